// Stand-in for WindowCompat's pre-30 path: lays content out behind the system bars unless it fits.
package insets;

import android.view.View;
import android.view.Window;

public final class DecorFitsLegacy {
    public static void setDecorFits(Window window, boolean fits) {
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int ui = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? ui & ~flags : ui | flags);
    }
}

// Stand-in for WindowCompat's API 30 path: whether the window's content fits inside the system bars.
package insets;

import android.view.Window;

public final class DecorFitsApi30 {
    public static void setDecorFits(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}

// Stand-in for ViewCompat.getWindowInsetsController: wraps the view's platform controller.
package insets;

import android.view.View;

public final class ViewInsets {
    public static InsetsController getController(View view) {
        return new InsetsController(view.getWindowInsetsController());
    }
}

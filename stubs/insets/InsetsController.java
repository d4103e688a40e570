// Stand-in for WindowInsetsControllerCompat: hides system bars through the platform controller.
package insets;

import android.view.WindowInsetsController;

public final class InsetsController {
    public final Impl impl;

    public InsetsController(WindowInsetsController controller) {
        impl = new Impl(controller);
    }

    /** Does nothing when the view has no controller. */
    public static final class Impl {
        public final WindowInsetsController controller;

        public Impl(WindowInsetsController controller) {
            this.controller = controller;
        }

        public void hide(int types) {
            if (controller != null)
                controller.hide(types);
        }

        public void applyBarsBehavior() {
            if (controller != null)
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}

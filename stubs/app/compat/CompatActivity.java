// Stand-in for the AppCompat activity: a FragmentActivity whose Toolbar becomes the framework action bar.
package app.compat;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public class CompatActivity extends FragmentActivity {
    public final Lifecycle lifecycle = new Lifecycle();

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public AppBar getAppBar() {
        return new AppBar(getActionBar());
    }

    /** The framework activity already does what the AppCompat delegate is asked for. */
    public Activity getDelegate() {
        return this;
    }

    public static final class AppBar {
        public final ActionBar bar;

        AppBar(ActionBar bar) {
            this.bar = bar;
        }

        public void setBackEnabled(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void setBackIcon(int resId) {
            bar.setHomeAsUpIndicator(resId);
        }
    }
}

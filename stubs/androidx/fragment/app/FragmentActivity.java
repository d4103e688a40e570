// Stand-in for the AndroidX FragmentActivity: its fragments follow its start, resume and pause, and share its menu.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * Only start, resume and pause reach the fragments; AndroidX FragmentActivity also passes stop and
 * destroy on to them.
 */
public class FragmentActivity extends Activity {
    public final Controller fragments = new Controller(new FragmentManager(this));

    public static final class Controller {
        public final FragmentManager manager;

        Controller(FragmentManager manager) {
            this.manager = manager;
        }

        public FragmentManager getManager() {
            return manager;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.manager.moveTo(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.manager.moveTo(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.manager.moveTo(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        for (Fragment fragment : fragments.manager.fragments)
            if (fragment.hasMenu && !fragment.hidden) {
                fragment.onCreateOptionsMenu(menu, getMenuInflater());
                show = true;
            }
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item))
            return true;
        for (Fragment fragment : new ArrayList<>(fragments.manager.fragments))
            if (fragment.hasMenu && !fragment.hidden && fragment.onOptionsItemSelected(item))
                return true;
        return false;
    }
}

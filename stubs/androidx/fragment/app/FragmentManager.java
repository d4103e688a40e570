// Stand-in for the AndroidX FragmentManager: adds fragments to an activity and moves them with its state.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    public static final int CREATED = 0, STARTED = 1, RESUMED = 2;
    /** The host activity. */
    public final FragmentActivity host;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public int state = CREATED;

    public FragmentManager(FragmentActivity activity) {
        host = activity;
    }

    /** A fragment added to a container gets its view there; it then catches up with the activity's state. */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.manager = this;
        fragments.add(fragment);
        if (container != null) {
            fragment.view = fragment.onCreateView(LayoutInflater.from(host), container);
            if (fragment.view != null)
                container.addView(fragment.view);
        }
        fragment.onAdded();
        if (state >= STARTED)
            fragment.onStart();
        if (state == RESUMED)
            fragment.onResume();
    }

    public void remove(Fragment fragment) {
        if (fragments.remove(fragment) && fragment.view != null && fragment.view.getParent() != null)
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        fragment.manager = null;
    }

    public void moveTo(int newState) {
        int old = state;
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (newState == STARTED && old == CREATED)
                fragment.onStart();
            else if (newState == RESUMED)
                fragment.onResume();
            else if (old == RESUMED)
                fragment.onPause();
        }
    }
}

// Stand-in for the AndroidX FragmentManager: adds fragments to an activity and moves them with its state.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    public static final int CREATED = 0, STARTED = 1, RESUMED = 2;
    /** The host activity. */
    public final v_2 j;
    public final ArrayList<r_2> fragments = new ArrayList<>();
    public int state = CREATED;

    public FragmentManager(v_2 activity) {
        j = activity;
    }

    /** A fragment added to a container gets its view there; it then catches up with the activity's state. */
    public void add(ViewGroup container, r_2 fragment) {
        fragment.s = this;
        fragments.add(fragment);
        if (container != null) {
            fragment.view = fragment.w(LayoutInflater.from(j), container);
            if (fragment.view != null)
                container.addView(fragment.view);
        }
        fragment.onAdded();
        if (state >= STARTED)
            fragment.F();
        if (state == RESUMED)
            fragment.D();
    }

    public void remove(r_2 fragment) {
        if (fragments.remove(fragment) && fragment.view != null && fragment.view.getParent() != null)
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        fragment.s = null;
    }

    public void moveTo(int newState) {
        int old = state;
        state = newState;
        for (r_2 fragment : new ArrayList<>(fragments)) {
            if (newState == STARTED && old == CREATED)
                fragment.F();
            else if (newState == RESUMED)
                fragment.D();
            else if (old == RESUMED)
                fragment.C();
        }
    }
}

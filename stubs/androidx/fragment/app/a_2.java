// Stand-in for the AndroidX fragment transaction: ops recorded by f(), run by d().
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class a_2 {
    public final FragmentManager manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void f(int containerViewId, r_2 fragment, String tag, int op) {
        ops.add(new Object[] {containerViewId, fragment});
    }

    /** Commits: each add op (the only op the app uses) puts the fragment in its container, none for id 0. */
    public void d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            int id = (Integer) op[0];
            manager.add(id == 0 ? null : (ViewGroup) manager.j.findViewById(id), (r_2) op[1]);
        }
        ops.clear();
    }
}

// Stand-in for the AndroidX fragment transaction: ops recorded by doAddOp(), run by commitInternal().
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerViewId, fragment});
    }

    /** Commits: each add op (the only op the app uses) puts the fragment in its container, none for id 0. */
    public void commitInternal(boolean allowStateLoss) {
        for (Object[] op : ops) {
            int id = (Integer) op[0];
            manager.add(id == 0 ? null : (ViewGroup) manager.host.findViewById(id), (Fragment) op[1]);
        }
        ops.clear();
    }
}

// Stand-in for the AndroidX Fragment: a view from w(), menu and start/resume/pause hooks run by its FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class r_2 {
    /** Has an options menu. */
    public boolean B;
    /** Set by each lifecycle hook, as the real one's "super was called" flag. */
    public boolean D;
    /** Hidden. */
    public boolean y;
    /** The manager it is added to; s.j is its activity. */
    public FragmentManager s;
    public View view;

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void F() {
    }

    public void D() {
    }

    public void C() {
    }

    public boolean B(MenuItem item) {
        return false;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /** Called once the manager has added it. */
    public void onAdded() {
    }

    public final v_2 j() {
        return s == null ? null : s.j;
    }

    public final Context l() {
        return j();
    }

    public final boolean r() {
        return s != null;
    }

    public final v_2 K() {
        if (j() == null)
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return j();
    }

    public final Context L() {
        return K();
    }
}

// Stand-in for the AndroidX Fragment: a view from onCreateView(), menu and start/resume/pause hooks run by its FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public boolean hasMenu;
    /** Set by each lifecycle hook, as the real one's "super was called" flag. */
    public boolean called;
    public boolean hidden;
    /** The manager it is added to; manager.host is its activity. */
    public FragmentManager manager;
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /** Called once the manager has added it. */
    public void onAdded() {
    }

    public final FragmentActivity getActivity() {
        return manager == null ? null : manager.host;
    }

    public final Context getContext() {
        return getActivity();
    }

    public final boolean isAdded() {
        return manager != null;
    }

    public final FragmentActivity requireActivity() {
        if (getActivity() == null)
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }
}

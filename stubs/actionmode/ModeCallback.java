// Stand-in for the compat action-mode callback.
package actionmode;

import android.view.MenuItem;

import menu.CompatMenu;

public interface ModeCallback {
    boolean onCreateActionMode(CompatActionMode mode, CompatMenu menu);
    boolean onPrepareActionMode(CompatActionMode mode, CompatMenu menu);
    boolean onActionItemClicked(CompatActionMode mode, MenuItem item);
    void onDestroyActionMode(CompatActionMode mode);
}

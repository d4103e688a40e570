// Stand-in for the compat menu-item type.
package menuitems;

import android.view.MenuItem;

public interface CompatMenuItem extends MenuItem {
}

// Stand-in for the compat menu type.
package menu;

import android.view.Menu;

public interface CompatMenu extends Menu {
}

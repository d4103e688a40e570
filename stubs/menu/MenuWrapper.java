// Stand-in for the compat-to-framework menu wrapper: each Menu method goes to the compat menu, items come back wrapped.
package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import menuitems.CompatMenuItem;

public class MenuWrapper implements Menu {
    public final Context context;
    public final CompatMenu menu;

    public MenuWrapper(Context context, CompatMenu menu) {
        this.context = context;
        this.menu = menu;
    }

    /**
     * Unlike appcompat's MenuWrapperICS, which caches one wrapper per compat item, this makes a
     * new wrapper on every call, so two lookups of one item give different objects.
     */
    MenuItem wrap(MenuItem item) { return item == null ? null : new MenuItemWrapper(context, (CompatMenuItem) item); }

    public MenuItem add(CharSequence t) { return wrap(menu.add(t)); }
    public MenuItem add(int t) { return wrap(menu.add(t)); }
    public MenuItem add(int g, int id, int o, CharSequence t) { return wrap(menu.add(g, id, o, t)); }
    public MenuItem add(int g, int id, int o, int t) { return wrap(menu.add(g, id, o, t)); }
    /**
     * Submenus come back as the compat submenu itself; appcompat's wrapper returns them wrapped
     * for the framework instead.
     */
    public SubMenu addSubMenu(CharSequence t) { return menu.addSubMenu(t); }
    public SubMenu addSubMenu(int t) { return menu.addSubMenu(t); }
    public SubMenu addSubMenu(int g, int id, int o, CharSequence t) { return menu.addSubMenu(g, id, o, t); }
    public SubMenu addSubMenu(int g, int id, int o, int t) { return menu.addSubMenu(g, id, o, t); }
    public int addIntentOptions(int g, int id, int o, ComponentName c, Intent[] specifics, Intent intent, int flags, MenuItem[] out) {
        MenuItem[] items = out == null ? null : new MenuItem[out.length];
        int n = menu.addIntentOptions(g, id, o, c, specifics, intent, flags, items);
        for (int i = 0; items != null && i < items.length; i++) out[i] = wrap(items[i]);
        return n;
    }
    public void removeItem(int id) { menu.removeItem(id); }
    public void removeGroup(int g) { menu.removeGroup(g); }
    public void clear() { menu.clear(); }
    public void setGroupCheckable(int g, boolean c, boolean e) { menu.setGroupCheckable(g, c, e); }
    public void setGroupVisible(int g, boolean v) { menu.setGroupVisible(g, v); }
    public void setGroupEnabled(int g, boolean e) { menu.setGroupEnabled(g, e); }
    public void setGroupDividerEnabled(boolean e) { menu.setGroupDividerEnabled(e); }
    public boolean hasVisibleItems() { return menu.hasVisibleItems(); }
    public MenuItem findItem(int id) { return wrap(menu.findItem(id)); }
    public int size() { return menu.size(); }
    public MenuItem getItem(int i) { return wrap(menu.getItem(i)); }
    public void close() { menu.close(); }
    public boolean performShortcut(int k, KeyEvent e, int f) { return menu.performShortcut(k, e, f); }
    public boolean isShortcutKey(int k, KeyEvent e) { return menu.isShortcutKey(k, e); }
    public boolean performIdentifierAction(int id, int f) { return menu.performIdentifierAction(id, f); }
    public void setQwertyMode(boolean q) { menu.setQwertyMode(q); }
}

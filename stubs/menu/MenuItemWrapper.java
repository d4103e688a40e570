// Stand-in for the compat-to-framework menu-item wrapper: each MenuItem method goes to the compat item.
package menu;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menuitems.CompatMenuItem;

public class MenuItemWrapper implements MenuItem {
    public final CompatMenuItem item;

    public MenuItemWrapper(Context context, CompatMenuItem item) {
        // The context is ignored and a null item accepted; AppCompat's wrapper throws
        // IllegalArgumentException on null.
        this.item = item;
    }

    public int getItemId() { return item.getItemId(); }
    public int getGroupId() { return item.getGroupId(); }
    public int getOrder() { return item.getOrder(); }
    public MenuItem setTitle(CharSequence t) { item.setTitle(t); return this; }
    public MenuItem setTitle(int t) { item.setTitle(t); return this; }
    public CharSequence getTitle() { return item.getTitle(); }
    public MenuItem setTitleCondensed(CharSequence t) { item.setTitleCondensed(t); return this; }
    public CharSequence getTitleCondensed() { return item.getTitleCondensed(); }
    public MenuItem setIcon(Drawable d) { item.setIcon(d); return this; }
    public MenuItem setIcon(int id) { item.setIcon(id); return this; }
    public Drawable getIcon() { return item.getIcon(); }
    public MenuItem setIntent(Intent i) { item.setIntent(i); return this; }
    public Intent getIntent() { return item.getIntent(); }
    public MenuItem setShortcut(char n, char a) { item.setShortcut(n, a); return this; }
    public MenuItem setShortcut(char n, char a, int nm, int am) { item.setShortcut(n, a, nm, am); return this; }
    public MenuItem setNumericShortcut(char n) { item.setNumericShortcut(n); return this; }
    public MenuItem setNumericShortcut(char n, int m) { item.setNumericShortcut(n, m); return this; }
    public char getNumericShortcut() { return item.getNumericShortcut(); }
    public int getNumericModifiers() { return item.getNumericModifiers(); }
    public MenuItem setAlphabeticShortcut(char a) { item.setAlphabeticShortcut(a); return this; }
    public MenuItem setAlphabeticShortcut(char a, int m) { item.setAlphabeticShortcut(a, m); return this; }
    public char getAlphabeticShortcut() { return item.getAlphabeticShortcut(); }
    public int getAlphabeticModifiers() { return item.getAlphabeticModifiers(); }
    public MenuItem setCheckable(boolean c) { item.setCheckable(c); return this; }
    public boolean isCheckable() { return item.isCheckable(); }
    public MenuItem setChecked(boolean c) { item.setChecked(c); return this; }
    public boolean isChecked() { return item.isChecked(); }
    public MenuItem setVisible(boolean v) { item.setVisible(v); return this; }
    public boolean isVisible() { return item.isVisible(); }
    public MenuItem setEnabled(boolean e) { item.setEnabled(e); return this; }
    public boolean isEnabled() { return item.isEnabled(); }
    public boolean hasSubMenu() { return item.hasSubMenu(); }
    /**
     * The compat submenu is returned as is, where AppCompat wraps it.
     */
    public SubMenu getSubMenu() { return item.getSubMenu(); }
    /**
     * The listener goes through unwrapped; AppCompat wraps it so the callback is handed this
     * wrapper.
     */
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { item.setOnMenuItemClickListener(l); return this; }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return item.getMenuInfo(); }
    public void setShowAsAction(int a) { item.setShowAsAction(a); }
    public MenuItem setShowAsActionFlags(int a) { item.setShowAsActionFlags(a); return this; }
    public MenuItem setActionView(View v) { item.setActionView(v); return this; }
    public MenuItem setActionView(int id) { item.setActionView(id); return this; }
    public View getActionView() { return item.getActionView(); }
    /**
     * Handed to the compat item as is; AppCompat wraps the provider and sets it as the item's
     * support action provider.
     */
    public MenuItem setActionProvider(ActionProvider p) { item.setActionProvider(p); return this; }
    public ActionProvider getActionProvider() { return item.getActionProvider(); }
    public boolean expandActionView() { return item.expandActionView(); }
    public boolean collapseActionView() { return item.collapseActionView(); }
    public boolean isActionViewExpanded() { return item.isActionViewExpanded(); }
    /**
     * Passed through unwrapped too; AppCompat wraps it the same way.
     */
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { item.setOnActionExpandListener(l); return this; }
    public MenuItem setContentDescription(CharSequence d) { item.setContentDescription(d); return this; }
    public CharSequence getContentDescription() { return item.getContentDescription(); }
    public MenuItem setTooltipText(CharSequence t) { item.setTooltipText(t); return this; }
    public CharSequence getTooltipText() { return item.getTooltipText(); }
    public MenuItem setIconTintList(ColorStateList l) { item.setIconTintList(l); return this; }
    public ColorStateList getIconTintList() { return item.getIconTintList(); }
    public MenuItem setIconTintMode(PorterDuff.Mode m) { item.setIconTintMode(m); return this; }
    public PorterDuff.Mode getIconTintMode() { return item.getIconTintMode(); }
}

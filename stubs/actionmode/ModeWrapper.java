// Stand-in for the compat-to-framework action-mode wrapper: each abstract ActionMode method goes to the wrapped compat mode.
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import menu.MenuWrapper;

/**
 * Unlike the AndroidX wrapper, tag and title-optional calls are not passed on and stay with the
 * framework ActionMode's own fields.
 */
public class ModeWrapper extends ActionMode {
    public final Context context;
    public final CompatActionMode wrapped;

    public ModeWrapper(Context context, CompatActionMode wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    public void setTitle(CharSequence t) { wrapped.setTitle(t); }
    public void setTitle(int id) { wrapped.setTitle(id); }
    public void setSubtitle(CharSequence s) { wrapped.setSubtitle(s); }
    public void setSubtitle(int id) { wrapped.setSubtitle(id); }
    public void setCustomView(View v) { wrapped.setCustomView(v); }
    public void invalidate() { wrapped.invalidate(); }
    public void finish() { wrapped.finish(); }
    public Menu getMenu() { return new MenuWrapper(context, wrapped.getMenu()); }
    public CharSequence getTitle() { return wrapped.getTitle(); }
    public CharSequence getSubtitle() { return wrapped.getSubtitle(); }
    public View getCustomView() { return wrapped.getCustomView(); }
    public MenuInflater getMenuInflater() { return wrapped.getMenuInflater(); }
}

// Stand-in for the compat action mode: the calls a framework ActionMode passes on.
package actionmode;

import android.view.MenuInflater;
import android.view.View;

import menu.CompatMenu;

public interface CompatActionMode {
    void setTitle(CharSequence title);
    void setTitle(int resId);
    void setSubtitle(CharSequence subtitle);
    void setSubtitle(int resId);
    void setCustomView(View view);
    void invalidate();
    void finish();
    CompatMenu getMenu();
    CharSequence getTitle();
    CharSequence getSubtitle();
    View getCustomView();
    MenuInflater getMenuInflater();
}

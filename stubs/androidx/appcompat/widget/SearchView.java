// Stand-in for the AppCompat search view: the platform SearchView, its iconified state kept in a field.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public boolean iconified;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconified = isIconified();
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        iconified = isIconified();
    }
}

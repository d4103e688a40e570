// Stand-in for the AppCompat search view: the platform SearchView; P follows its iconified state.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public boolean P;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        P = isIconified();
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        P = isIconified();
    }
}

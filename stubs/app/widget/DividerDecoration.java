// Stand-in for DividerItemDecoration: the divider drawn between a RecyclerView's rows.
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class DividerDecoration {
    public final int orientation;
    public Drawable drawable;

    public DividerDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // The theme's list divider until the app sets its own.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        drawable = a.getDrawable(0);
        a.recycle();
    }
}

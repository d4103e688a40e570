// Stand-in for DividerItemDecoration: the divider drawn between a RecyclerView's rows.
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DividerDecoration {
    public final int orientation;
    public Drawable drawable;

    /** The app sets drawable right after; until then nothing is drawn. */
    public DividerDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }
}

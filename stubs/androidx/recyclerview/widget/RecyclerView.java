// Stand-in for RecyclerView: one row per adapter item in a LinearLayout, with drawn dividers.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.widget.DividerDecoration;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public class RecyclerView extends LinearLayout {
    public RecyclerAdapter adapter;
    public final ArrayList<DividerDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the orientation is read, and the manager is not kept; AndroidX RecyclerView keeps its
     * layout manager and lets it lay out the rows.
     */
    public void setLayoutManager(LinearLayoutManager manager) {
        setOrientation(manager.orientation);
    }

    public void setHasFixedSize(boolean fixed) {
        // Every row is always laid out, so there is nothing to optimise.
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null)
            this.adapter.host = null;
        this.adapter = adapter;
        adapter.host = this;
        rebuild();
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(DividerDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /** Creates and binds every row again; each row but the last leaves room for the dividers. */
    public void rebuild() {
        removeAllViews();
        if (adapter == null)
            return;
        int n = adapter.getItemCount();
        // Every item gets a newly created and bound row on each rebuild. AndroidX creates holders
        // only for the rows in view and recycles them as the list scrolls.
        for (int i = 0; i < n; i++) {
            RecyclerViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            LayoutParams lp = holder.itemView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) holder.itemView.getLayoutParams() : generateDefaultLayoutParams();
            if (i < n - 1)
                for (DividerDecoration d : decorations)
                    if (d.orientation == VERTICAL)
                        lp.bottomMargin += size(d);
                    else
                        lp.rightMargin += size(d);
            addView(holder.itemView, lp);
        }
    }

    static int size(DividerDecoration d) {
        Drawable dr = d.drawable;
        return dr == null ? 0 : Math.max(d.orientation == VERTICAL ? dr.getIntrinsicHeight() : dr.getIntrinsicWidth(), 1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View row = getChildAt(i);
            int below = row.getBottom(), right = row.getRight();
            for (DividerDecoration d : decorations) {
                int s = size(d);
                if (s == 0)
                    continue;
                if (d.orientation == VERTICAL) {
                    d.drawable.setBounds(getPaddingLeft(), below, getWidth() - getPaddingRight(), below + s);
                    below += s;
                } else {
                    d.drawable.setBounds(right, getPaddingTop(), right + s, getHeight() - getPaddingBottom());
                    right += s;
                }
                d.drawable.draw(canvas);
            }
        }
    }
}

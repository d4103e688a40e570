// Stand-in for RecyclerView.Adapter: makes and binds rows; a notify rebuilds the attached list.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    /** The RecyclerView this adapter is set on, or null. */
    public RecyclerView host;

    public abstract int getItemCount();

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public void notifyDataSetChanged() {
        if (host != null)
            host.rebuild();
    }
}

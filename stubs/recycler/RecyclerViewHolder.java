// Stand-in for RecyclerView.ViewHolder: holds a row's view.
package recycler;

import android.view.View;

public class RecyclerViewHolder {
    public final View itemView;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }
}

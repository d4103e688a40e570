/*
 * Holds a list row's view and the title and number text views that HadithAdapter fills.
 */
package app.hadith;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

public final class HadithViewHolder extends RecyclerViewHolder {

	public TextView listText;
	public TextView numberText;

	public HadithViewHolder(View itemView) {
		super(itemView);
	}
}

/*
 * Opens the viewpager activity for a tapped list row. The extras carry the row position, a
 * reversed index and the list size. When a filter has narrowed the list, they also carry the order
 * number of the searched hadith.
 */
package app.hadith;

import android.content.Intent;
import android.view.View;

import com.syleza.blueprint_200_hadith.viewpager;

import app.model.Hadith;

public final class HadithClickListener implements View.OnClickListener {

	public final HadithAdapter    adapter;
	public final HadithViewHolder holder;
	public final int              position;


	public HadithClickListener(HadithAdapter adapter, HadithViewHolder holder, int position) {
		this.adapter  = adapter;
		this.holder   = holder;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(holder.itemView.getContext(), viewpager.class);

		intent.putExtra("number", position);
		// Counts from the end: with 200 items, position 0 gives 199 and position 199 gives 0.
		intent.putExtra("urdu_format", adapter.items.size() - (position + 1));

		//adapts position to the filtered arraylist when a search is done
		if ((adapter.filtered != null) && (adapter.filtered.size() < adapter.allItems.size())) {
			// A filtered list as large as allItems counts as no search, so this extra is left out.
			intent.putExtra("searchbarsql", ((Hadith) adapter.filtered.get(position)).orderNumber);
		}

		intent.putExtra("which arraylist to use", adapter.items.size());
		// NEW_TASK allows startActivity to be called on a context that is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		adapter.context.startActivity(intent);

	}
}

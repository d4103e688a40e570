/*
 * Backs a RecyclerView list of hadiths, filling each row's title and number in English or, when
 * the default locale's language is "ur", in Urdu. It keeps the live items list, a copy of the full
 * list taken at construction and a filtered field, and exposes a HadithFilter built around itself
 * for search. Each bound row gets a HadithClickListener holding the adapter, holder and position,
 * which reads these lists when the row is tapped.
 */
package app.hadith;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syleza.blueprint_200_hadith.R;

import java.util.ArrayList;
import java.util.Locale;

import app.model.Hadith;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import search.HadithFilter;

public final class HadithAdapter extends RecyclerAdapter implements Filterable {

	public final Context          context;
	/**
	 * One filter instance is created with the adapter and returned by every getFilter call.
	 */
	public final HadithFilter     filter = new HadithFilter(this);
	public final ArrayList        items;
	public final ArrayList        allItems;
	/**
	 * Not assigned in this class; HadithClickListener treats null as no active search.
	 */
	public       ArrayList        filtered;
	public       boolean          urdu;

	public HadithAdapter(Context context, ArrayList items) {
		this.context  = context;
		this.items    = items;
		// allItems is a separate copy, so later changes to items leave it as the unfiltered size
		// reference for HadithClickListener.
		this.allItems = new ArrayList(items);
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent) {
		View                 view   = LayoutInflater.from(this.context).inflate(R.layout.template_recyclerview, null);
		HadithViewHolder holder = new HadithViewHolder(view);

		holder.listText   = view.findViewById(R.id.list);
		holder.numberText = view.findViewById(R.id.number);

		return holder;
	}

	@Override
	public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
		HadithViewHolder viewHolder = (HadithViewHolder) holder;
		// English rows show the order number as a plain decimal string, so order number 12 becomes
		// "12".
		String           number     = Integer.toString(((Hadith) this.items.get(position)).orderNumber);

		Hadith hadith = (Hadith) this.items.get(position);
		// The locale is read on every bind, so rows bound after a language change use the new
		// language; the result is also kept in urdu.
		this.urdu = Locale.getDefault().getLanguage().equals("ur");

		if (this.urdu) {
			viewHolder.listText.setText(((Hadith) this.items.get(position)).urduTitle);
			// Urdu rows show the stored urduNumber string instead of the formatted order number.
			viewHolder.numberText.setText(hadith.urduNumber);
		} else {
			viewHolder.listText.setText(((Hadith) this.items.get(position)).title);
			viewHolder.numberText.setText(number);
		}

		// A new listener on each bind records the position as it is at this bind.
		viewHolder.itemView.setOnClickListener(new HadithClickListener(this, viewHolder, position));
	}

	@Override
	public final Filter getFilter() {
		return this.filter;
	}
}

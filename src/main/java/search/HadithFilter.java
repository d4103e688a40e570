/*
 * Narrows the adapter's full list to the hadith whose title contains the query: performFiltering
 * builds the kept list off the UI thread, and publishResults copies it into the adapter's
 * displayed items and redraws.
 */
package search;

import android.widget.Filter;

import app.hadith.HadithAdapter;
import app.model.Hadith;

import java.util.ArrayList;
import java.util.Locale;

/** Keeps the adapter's hadith whose title (the Urdu one under "ur") holds the query, ignoring case. */
public final class HadithFilter extends Filter {
    public final HadithAdapter adapter;

    public HadithFilter(HadithAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null query counts as empty, which keeps every item; lowering both sides makes "mERCy"
        // match "Sample: Mercy".
        String query = constraint == null ? "" : constraint.toString().toLowerCase();
        // Read on every run, so the title used follows the locale that is current at filtering
        // time.
        boolean urdu = Locale.getDefault().getLanguage().equals("ur");
        ArrayList<Hadith> kept = new ArrayList<>();
        for (Object item : adapter.allItems) {
            String title = urdu ? ((Hadith) item).urduTitle : ((Hadith) item).title;
            if (query.isEmpty() || title != null && title.toLowerCase().contains(query))
                kept.add((Hadith) item);
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filtered = (ArrayList) results.values;
        // The displayed list is cleared and refilled in place rather than replaced.
        adapter.items.clear();
        adapter.items.addAll(adapter.filtered);
        adapter.notifyDataSetChanged();
    }
}

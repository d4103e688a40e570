/*
 * Passes each change of the search text to the adapter's Filter, so the list narrows as the user
 * types; submitting adds nothing.
 */
package search;

import android.widget.SearchView.OnQueryTextListener;

import androidx.appcompat.widget.SearchView;

import app.hadith.HadithAdapter;

/** Kind 25: each change of the query text filters the adapter. */
public final class QueryTextListener implements OnQueryTextListener {
    public final Object owner;
    public final SearchView searchView;
    public final HadithAdapter adapter;
    public final int kind;

    public QueryTextListener(Object owner, SearchView searchView, HadithAdapter adapter, int kind) {
        this.owner = owner;
        this.searchView = searchView;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Filtering is asynchronous, and a new call cancels filter requests not yet run.
        adapter.getFilter().filter(newText);
        return false;
    }
}

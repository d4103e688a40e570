package search;

import android.widget.SearchView.OnCloseListener;

import androidx.appcompat.widget.SearchView;

/** Kind 27: closing the search clears the query (so the full list returns) and keeps the field open, unfocused. */
public final class SearchCloseListener implements OnCloseListener {
    public final Object owner;
    public final SearchView searchView;
    public final int kind;

    public SearchCloseListener(Object owner, SearchView searchView, int kind) {
        this.owner = owner;
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public final boolean onClose() {
        searchView.setQuery("", false);
        searchView.clearFocus();
        return true;
    }
}

package app.ui;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import app.hadith.HadithAdapter;

public interface SearchViewSetup {

    /**
     * Setup the search view
     * @param searchView Reference of search view object
     * @param activity Reference of activity object
     * @param adapter Reference of the adapter
     */
    default void setupSearchView(final SearchView searchView, final FragmentActivity activity,
                                 final HadithAdapter adapter) {

        // The focus listener is set before the calls below, so the focus changes they cause update
        // the background.
        final SearchFocusListener onFocusListener = new SearchFocusListener(searchView, activity);
        searchView.setOnQueryTextFocusChangeListener(onFocusListener);

        final search.QueryTextListener queryTextListener = new search.QueryTextListener(this, searchView,
                adapter, 25);
        searchView.setOnQueryTextListener(queryTextListener);
        // Opens the field and then drops focus, so it starts expanded but unfocused.
        searchView.setIconified(false);
        searchView.clearFocus();

        final search.SearchCloseListener onCloseListener = new search.SearchCloseListener(this, searchView, 27);
        searchView.setOnCloseListener(onCloseListener);
    }
}

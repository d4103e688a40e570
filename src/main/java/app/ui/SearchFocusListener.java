/*
 * Switches a SearchView's background between a selected and an unselected drawable as its query
 * field gains or loses focus. setupSearchView installs it as the query-text focus listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.syleza.blueprint_200_hadith.R;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;
    public final Activity activity;

    /**
     * The FragmentActivity is kept as a plain Activity and is only used as the Context for loading
     * drawables.
     */
    public SearchFocusListener(final SearchView searchView, final FragmentActivity activity) {
        this.searchView = searchView;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        final Context context = activity;
        // Each focus change loads a fresh drawable from the activity's resources.
        if (hasFocus)
            searchView.setBackground(context.getDrawable(R.drawable.searchview_select));
        else
            searchView.setBackground(context.getDrawable(R.drawable.searchview_unselect));
    }
}

package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatActivity;
import app.db.HadithDao;
import app.hadith.HadithAdapter;
import app.model.Hadith;
import app.widget.DividerDecoration;

import com.syleza.blueprint_200_hadith.R;

import java.util.ArrayList;
import java.util.Locale;

public class FavouritesFragment extends Fragment implements SearchViewSetup {
    public ArrayList<Hadith> items;
    public HadithDao database;
    public RecyclerView recyclerView;
    public HadithAdapter adapter;
    public LinearLayoutManager layoutManager;
    public SearchView searchView;
    public ImageView favouritesImage;

    @Override
    public final void onPause() {
        called = true;
        // Closes the database that onCreateView() opened; onResume() reopens it with
        // refreshDatabase.
        database.closeDatabase();
    }

    /**
     * Reloads the entries and builds a new adapter on every onResume() call, so the list matches
     * the current table.
     */
    @Override
    public final void onResume() {
        called = true;
        database.refreshDatabase();
        items = database.loadEntries();
        adapter = new HadithAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
        // The search view is wired again because the old listeners still hold the previous
        // adapter.
        setupSearchView(searchView, getActivity(), adapter);

        if(searchView != null) {
            // Collapses the field and drops focus on each onResume() call; the search hint is set
            // again only when the field is iconified.
            searchView.setIconified(true);
            searchView.clearFocus();
            if (searchView.iconified)
                searchView.setQueryHint(requireContext().getResources().getString(R.string.search));
        }
    }

    @Override
    public final void onStart() {
        called = true;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.favourites_recyclerview_fragment, container, false);
        favouritesImage = view.findViewById(R.id.favourites_image);
        // This DAO is created here, but onPause() and onResume() use it, so onCreateView() must run
        // before them.
        database = new HadithDao(getContext(), 13);
        recyclerView = view.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(1);

        if(!hasMenu) {
            hasMenu = true;
            if (isAdded() && !hidden)
                ((CompatActivity) manager.host)
                        .getDelegate().invalidateOptionsMenu();
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        final Boolean v = Locale.getDefault().getLanguage().equals("ur");
        if(v)
            favouritesImage.setImageDrawable(getContext().getDrawable(R.drawable.recyclerview_favourites_scroll_urdu));

        final DividerDecoration divider = new DividerDecoration(getContext(), layoutManager.orientation);
        final Drawable drawable = getActivity().getDrawable(R.drawable.divider_line);
        if (drawable == null)
            throw new IllegalArgumentException("Drawable cannot be null.");
        divider.drawable = drawable;
        recyclerView.addItemDecoration(divider);
        // onResume() reads this field, so it has to be set before onResume() runs.
        searchView = view.findViewById(R.id.searchview_favourites);
        return view;
    }
}

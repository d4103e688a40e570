package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.r_2;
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

public class FavouritesFragment extends r_2 implements SearchViewSetup {
    public ArrayList<Hadith> items;
    public HadithDao database;
    public RecyclerView recyclerView;
    public HadithAdapter adapter;
    public LinearLayoutManager layoutManager;
    public SearchView searchView;
    public ImageView favouritesImage;

    @Override
    public final void C() {
        D = true;
        // Closes the database that w() opened; D() reopens it with refreshDatabase.
        database.closeDatabase();
    }

    /**
     * Reloads the entries and builds a new adapter on every D() call, so the list matches the
     * current table.
     */
    @Override
    public final void D() {
        D = true;
        database.refreshDatabase();
        items = database.loadEntries();
        adapter = new HadithAdapter(l(), items);
        recyclerView.setAdapter(adapter);
        // The search view is wired again because the old listeners still hold the previous
        // adapter.
        setupSearchView(searchView, j(), adapter);

        if(searchView != null) {
            // Collapses the field and drops focus on each D() call; the search hint is set again
            // only when P holds.
            searchView.setIconified(true);
            searchView.clearFocus();
            if (searchView.P)
                searchView.setQueryHint(L().getResources().getString(R.string.search));
        }
    }

    @Override
    public final void F() {
        D = true;
    }

    @Override
    public final View w(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.favourites_recyclerview_fragment, container, false);
        favouritesImage = view.findViewById(R.id.favourites_image);
        // This DAO is created here, but C() and D() use it, so w() must run before them.
        database = new HadithDao(l(), 13);
        recyclerView = view.findViewById(R.id.recyclerview);
        l();
        layoutManager = new LinearLayoutManager(1);

        if(!B) {
            B = true;
            if (r() && !y)
                ((CompatActivity) s.j)
                        .getDelegate().invalidateOptionsMenu();
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        final Boolean v = Locale.getDefault().getLanguage().equals("ur");
        if(v)
            favouritesImage.setImageDrawable(l().getDrawable(R.drawable.recyclerview_favourites_scroll_urdu));

        final DividerDecoration divider = new DividerDecoration(l(), layoutManager.p);
        final Drawable drawable = j().getDrawable(R.drawable.divider_line);
        if (drawable == null)
            throw new IllegalArgumentException("Drawable cannot be null.");
        divider.drawable = drawable;
        recyclerView.g(divider);
        // D() reads this field, so it has to be set before D() runs.
        searchView = view.findViewById(R.id.searchview_favourites);
        return view;
    }
}

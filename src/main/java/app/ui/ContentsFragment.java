/*
 * Shows every entry in a searchable list and offers an information dialog from its options menu.
 * onCreateView() opens a HadithDao, seeds its table from DataStore.entries when empty, and loads
 * the rows into a HadithAdapter. That adapter then feeds the RecyclerView and the search view.
 * onPause() closes the DAO and onResume() refreshes it, so both depend on onCreateView() having
 * run first.
 */
package app.ui;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatActivity;
import app.data.DataStore;
import app.db.HadithDao;
import app.hadith.HadithAdapter;
import app.model.Hadith;
import app.widget.DividerDecoration;

import com.syleza.blueprint_200_hadith.R;

import java.util.ArrayList;
import java.util.Locale;

public class ContentsFragment extends Fragment implements SearchViewSetup {
    public RecyclerView recyclerView;
    public ImageView contentsImage;
    public LinearLayoutManager layoutManager;
    public HadithAdapter adapter;
    /**
     * Null until onCreateView() assigns it; onPause() and onResume() dereference it without a
     * check.
     */
    public HadithDao database;

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Only the information item does anything, and the method returns false for every item,
        // this one included.
        if (item.getItemId() == R.id.information_dialog) {
            final DialogFragment alertDialog = new InformationDialogFragment();
            final FragmentManager fm = getActivity().fragments.getManager();
            alertDialog.dismissed = false;
            alertDialog.shownByMe = true;
            // The dialog is added with no container id under the tag "alertdialog" in a
            // transaction built on the activity's fragment manager, then committed.
            final androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fm);
            transaction.doAddOp(0, alertDialog, "alertdialog", 1);
            transaction.commitInternal(false);
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The information_dialog item in contents_menu is what onOptionsItemSelected reacts to.
        inflater.inflate(R.menu.contents_menu, menu);
    }

    @Override
    public final void onPause() {
        called = true;
        // Closes the database that onCreateView() opened; onResume() calls refreshDatabase on the
        // same instance.
        database.closeDatabase();
    }

    @Override
    public final void onResume() {
        called = true;
        database.refreshDatabase();
    }

    @Override
    public final void onStart() {
        called = true;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.contents_recyclerview_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        contentsImage = view.findViewById(R.id.contents_image);
        final ArrayList<Hadith> list = DataStore.entries;
        // A new DAO is made on each onCreateView() call, replacing the one held in the field.
        database = new HadithDao(getContext(), 12);
        // Fill the table from the bundled entries on first run
        if (DatabaseUtils.queryNumEntries((SQLiteDatabase) database.tertiary, "Contents_Table") == 0L)
            for (final Hadith item : list)
                try {
                    // Insert failures are printed and skipped, so one bad entry doesn't stop the
                    // rest. A partly filled table is no longer empty, so later runs don't seed it
                    // again.
                    database.insertEntry(item);
                }
                catch (SQLiteException e) {
                    e.printStackTrace();
                }
        // The adapter shows what the table holds after seeding, not DataStore.entries directly.
        final ArrayList<Hadith> dbList = database.loadEntries();
        adapter = new HadithAdapter(getContext(), dbList);

        // hasMenu is set before the menu is invalidated, so later onCreateView() calls skip this
        // block.
        if(!hasMenu) {
            hasMenu = true;
            if (isAdded() && !hidden)
                ((CompatActivity) manager.host)
                        .getDelegate().invalidateOptionsMenu();
        }

        // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        layoutManager.w = true;
        // The Urdu locale only swaps the header image; other languages keep the layout's drawable.
        final Boolean v = Locale.getDefault().getLanguage().equals("ur");

        if(v)
            contentsImage.setImageDrawable(getContext().getDrawable(R.drawable.recyclerview_contents_scroll_urdu));
        recyclerView.setAdapter(adapter);

        // The divider takes the layout manager's orientation, so it is drawn between the vertical
        // rows.
        final DividerDecoration divider = new DividerDecoration(getContext(), layoutManager.orientation);
        final Drawable drawable = getActivity().getDrawable(R.drawable.divider_line);
        // A divider_line that fails to resolve stops view creation with IllegalArgumentException.
        if (drawable == null)
            throw new IllegalArgumentException("Drawable cannot be null.");
        divider.drawable = drawable;
        recyclerView.addItemDecoration(divider);

        final SearchView searchView = view.findViewById(R.id.searchview_contents);
        // The query listener gets the same adapter the list shows.
        setupSearchView(searchView, getActivity(), adapter);
        return view;
    }
}

/*
 * Robolectric checks of the main screen's lists: the contents page shows the bundled entries once,
 * in Urdu with Urdu numbers, titles and header art, the favourites page reloads on resume, and the
 * search box filters by title and restores every row when closed.
 */
package app.ui;

import static com.syleza.blueprint_200_hadith.Screens.page;
import static com.syleza.blueprint_200_hadith.Screens.settle;
import static com.syleza.blueprint_200_hadith.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;

import androidx.appcompat.widget.SearchView;

import app.data.DataStore;
import app.db.HadithDao;

import com.syleza.blueprint_200_hadith.R;
import com.syleza.blueprint_200_hadith.Screens;
import com.syleza.blueprint_200_hadith.tabbed_activity;

import database.SqliteOpenHelper;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * In DataStore order, matching entry numbers 1, 2, 51, 101 and 151.
     */
    static final String[] TITLES = {"Sample: Intention", "Sample: Mercy", "Sample: Patience", "Sample: Knowledge", "Sample: Charity"};

    @After
    public void english() {
        // The default locale is JVM-wide, so a test that switches to Urdu would otherwise leak it
        // into later tests.
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void contentsListsTheBundledEntriesOnce() {
        ContentsFragment contents = (ContentsFragment) page(Screens.main(), 0);
        assertEquals(Arrays.asList(TITLES), texts(contents.recyclerView, R.id.list));
        assertEquals(Arrays.asList("1", "2", "51", "101", "151"), texts(contents.recyclerView, R.id.number));
        // A second launch must not copy the entries again, so the table still holds five rows.
        Screens.main();
        assertEquals(5, DatabaseUtils.queryNumEntries(
                new SqliteOpenHelper(RuntimeEnvironment.getApplication(), 0).getReadableDatabase(), "Contents_Table"));
    }

    @Test
    public void urduListShowsUrduNumbersTitlesAndHeader() {
        // Set before launching so the screen is built in Urdu.
        Locale.setDefault(new Locale("ur"));
        ContentsFragment contents = (ContentsFragment) page(Screens.main(), 0);
        assertEquals(DataStore.entries.get(2).urduTitle, texts(contents.recyclerView, R.id.list).get(2));
        // Index 2 is entry 51, shown in Urdu digits.
        assertEquals("۵۱", texts(contents.recyclerView, R.id.number).get(2));
        assertEquals(R.drawable.recyclerview_contents_scroll_urdu,
                shadowOf(contents.contentsImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesReloadWhenTheScreenResumes() {
        ActivityController<tabbed_activity> controller = Robolectric.buildActivity(tabbed_activity.class).setup();
        FavouritesFragment favourites = (FavouritesFragment) page(controller.get(), 1);
        assertEquals(0, favourites.recyclerView.getChildCount());
        // Index 3 is entry 101; kind 13 writes it where the favourites page reads from.
        new HadithDao(RuntimeEnvironment.getApplication(), 13).insertEntry(DataStore.entries.get(3));
        // Pausing and resuming makes the page load the new row.
        controller.pause().resume();
        assertEquals(Arrays.asList(TITLES[3]), texts(favourites.recyclerView, R.id.list));
    }

    @Test
    public void searchFiltersByTitleAndClosingShowsEveryRow() throws Exception {
        ContentsFragment contents = (ContentsFragment) page(Screens.main(), 0);
        SearchView search = contents.view.findViewById(R.id.searchview_contents);
        // Focus switches the field's background to the selected drawable.
        search.requestFocus();
        assertEquals(R.drawable.searchview_select, shadowOf(search.getBackground()).getCreatedFromResId());
        search.setQuery("mERCy", false);
        // Filtering runs asynchronously, so the rows are awaited rather than read at once.
        settle(() -> contents.recyclerView.getChildCount() == 1);
        assertEquals(Arrays.asList(TITLES[1]), texts(contents.recyclerView, R.id.list));
        // The first close click clears the non-empty query, which filters again back to all five
        // rows.
        search.findViewById(search.getResources().getIdentifier("search_close_btn", "id", "android")).performClick();
        settle(() -> contents.recyclerView.getChildCount() == 5);
        // With the query now empty, the close click calls the close listener, whose true answer
        // keeps the field expanded; it also drops focus, restoring the unselected background.
        search.findViewById(search.getResources().getIdentifier("search_close_btn", "id", "android")).performClick();
        assertFalse(search.isIconified());
        assertFalse(search.hasFocus());
        assertEquals(R.drawable.searchview_unselect, shadowOf(search.getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList(TITLES), texts(contents.recyclerView, R.id.list));
    }
}

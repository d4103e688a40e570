/*
 * Robolectric tests of the hadith reader (viewpager). Each test starts the main screen, taps a row
 * of its contents, search or favourites list, and builds the reader from the intent that tap
 * started. They then check the title and translation shown, the toolbar colour for a chapter's
 * band, swiping to the next page, the favourite toggle against Favourites_Table, the back arrow
 * and the Urdu order. The default locale is JVM-wide state, so it is put back to English after
 * every test.
 */
package com.syleza.blueprint_200_hadith;

import static com.syleza.blueprint_200_hadith.Screens.page;
import static com.syleza.blueprint_200_hadith.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;

import app.data.DataStore;
import app.db.HadithDao;
import app.ui.ContentsFragment;
import app.ui.FavouritesFragment;

import database.SqliteOpenHelper;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Expected toolbar colours as ARGB ints. The band test pins which chapters take each one: 0-50
     * maroon, 51-100 blue, 101-150 purple and 151-200 orange.
     */
    static final int MAROON = 0xFF800000, BLUE = 0xFF1565C0, PURPLE = 0xFF6A1B9A, ORANGE = 0xFFE65100;

    /**
     * The Urdu test changes the default locale for the whole JVM. Without this reset, later tests
     * that expect English text would inherit it.
     */
    @After
    public void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Taps a row of a list on the main screen and opens the reader it asks for. */
    static viewpager open(tabbed_activity main, View row) {
        row.performClick();
        // The click only records an Intent on the main activity's shadow, because Robolectric
        // starts no activity by itself. The reader is built from that intent, and setup() runs
        // create, start and resume.
        viewpager reader = Robolectric.buildActivity(viewpager.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the main-looper tasks that are already due, so work posted while the pages were set
        // up is done before the assertions.
        Screens.idle(0);
        return reader;
    }

    /**
     * The row is a child index in the contents list, not a hadith number.
     */
    static viewpager openContents(int row) {
        tabbed_activity main = Screens.main();
        return open(main, ((ContentsFragment) page(main, 0)).recyclerView.getChildAt(row));
    }

    static int colour(viewpager reader) {
        // Assumes the toolbar background is a ColorDrawable; any other background makes the cast
        // throw.
        return ((ColorDrawable) reader.toolbar.getBackground()).getColor();
    }

    /**
     * Counts the stored favourites whose Order_number_English equals the number. It reads through
     * a new helper, so it sees what the reader wrote.
     */
    static long favourites(int number) {
        return DatabaseUtils.queryNumEntries(new SqliteOpenHelper(RuntimeEnvironment.getApplication(), 1)
                .getReadableDatabase(), "Favourites_Table", "Order_number_English=?", new String[] {"" + number});
    }

    @Test
    public void tappedRowOpensItsPageAndASwipeTheNextInItsBandColours() {
        // Row 1 is the entry numbered 2, which falls in the maroon band.
        viewpager reader = openContents(1);
        assertEquals("Sample: Mercy", text(reader.viewPager, R.id.narrator_text));
        assertEquals(MAROON, colour(reader));
        long t = SystemClock.uptimeMillis();
        // A drag from x=400 to x=100 within 100 ms flings the pager to the next page. The sample
        // list goes 1, 2, 51, 101, 151, so entry 2 is followed by entry 51, whose toolbar is blue.
        reader.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        reader.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, 300, 0));
        reader.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals("Sample: Patience", text(reader.viewPager, R.id.narrator_text));
        assertEquals("Sample English translation of entry 51.", text(reader.viewPager, R.id.english_text));
        assertEquals(BLUE, colour(reader));
    }

    @Test
    public void rowOfASearchOpensThatHadithAlone() throws Exception {
        tabbed_activity main = Screens.main();
        ContentsFragment contents = (ContentsFragment) page(main, 0);
        ((SearchView) contents.view.findViewById(R.id.searchview_contents)).setQuery("knowledge", false);
        // The filter runs on a worker thread. settle polls every 10 ms, at most 300 times, until
        // only the matching row is left.
        Screens.settle(() -> contents.recyclerView.getChildCount() == 1);
        viewpager reader = open(main, contents.recyclerView.getChildAt(0));
        // The reader is handed only the matched entry, so it has a single page to show.
        assertEquals(1, reader.searchAdapter.getCount());
        assertEquals("Sample: Knowledge", text(reader.viewPager, R.id.narrator_text));
        assertEquals(PURPLE, colour(reader));
    }

    @Test
    public void toggleAddsAndRemovesTheFavourite() {
        // Row 0 is entry number 1, which is why favourites(1) is counted.
        viewpager reader = openContents(0);
        ToggleButton toggle = reader.viewPager.findViewById(R.id.favourite_toggle);
        toggle.performClick();
        assertEquals(1, favourites(1));
        assertEquals("This hadith has been added to favourites section", ShadowToast.getTextOfLatestToast());
        // A second reader opened on the same row shows the toggle checked, so the state comes from
        // the stored table and not from the first view.
        assertTrue(((ToggleButton) openContents(0).viewPager.findViewById(R.id.favourite_toggle)).isChecked());
        // Clicking the first reader's toggle again deletes the row it added.
        toggle.performClick();
        assertEquals(0, favourites(1));
        assertEquals("This hadith has been removed from the favourites section.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowClosesTheReader() {
        viewpager reader = openContents(0);
        // android.R.id.home is the toolbar's up arrow.
        shadowOf(reader).clickMenuItem(android.R.id.home);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void bandsChangeAtTheirEdgesAndOutsideNothingChanges() {
        viewpager reader = openContents(0);
        // Pairs of {chapter, expected colour} taken on both sides of every band edge.
        int[][] edges = {{51, BLUE}, {50, MAROON}, {101, PURPLE}, {100, BLUE}, {151, ORANGE}, {150, PURPLE}, {200, ORANGE}, {0, MAROON}};
        for (int[] edge : edges) {
            reader.applyToolbarTheme(edge[0]);
            assertEquals("chapter " + edge[0], edge[1], colour(reader));
        }
        // 201 and -1 lie outside 0-200. The toolbar keeps the maroon set by the last pair (chapter
        // 0), which shows that out-of-range chapters change nothing.
        reader.applyToolbarTheme(201);
        reader.applyToolbarTheme(-1);
        assertEquals(MAROON, colour(reader));
    }

    @Test
    public void favouritesRowOpensTheFavouritesList() {
        // The entry is stored before the main screen is built, so it is the favourites list's only
        // row when that list loads.
        new HadithDao(RuntimeEnvironment.getApplication(), 13).insertEntry(DataStore.entries.get(4));
        tabbed_activity main = Screens.main();
        viewpager reader = open(main, ((FavouritesFragment) page(main, 1)).recyclerView.getChildAt(0));
        assertEquals(1, reader.viewPager.getAdapter().getCount());
        assertEquals("Sample: Charity", text(reader.viewPager, R.id.narrator_text));
    }

    @Test
    public void urduReaderOpensTheTappedHadithInItsDescendingList() {
        // Set before the main screen is built, so its list and the reader both use the Urdu order.
        Locale.setDefault(new Locale("ur"));
        viewpager reader = openContents(1);
        // The five entries in descending order are 151, 101, 51, 2, 1. Entry 2 (index 1 of
        // DataStore.entries) therefore sits at page 3.
        assertEquals(3, reader.viewPager.getCurrentItem());
        assertEquals(DataStore.entries.get(1).urduTitle, text(reader.viewPager, R.id.narrator_text));
        assertEquals(DataStore.entries.get(1).urduTranslation, text(reader.viewPager, R.id.english_text));
    }
}

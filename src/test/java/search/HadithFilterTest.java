/*
 * Tests HadithAdapter's title filter by calling performFiltering and publishResults directly on
 * the test thread, skipping the worker thread. The test then reads the orderNumber of each item
 * left in the adapter. The sample entries are numbered 1, 2, 51, 101 and 151, and the locale is
 * reset after each test.
 */
package search;

import static org.junit.Assert.assertEquals;

import app.data.DataStore;
import app.hadith.HadithAdapter;
import app.model.Hadith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HadithFilterTest {
    final HadithAdapter adapter = new HadithAdapter(null, new ArrayList<>(DataStore.entries));

    @After
    public void english() {
        Locale.setDefault(Locale.ENGLISH);
    }

    List<Integer> filter(String query) {
        adapter.filter.publishResults(query, adapter.filter.performFiltering(query));
        List<Integer> numbers = new ArrayList<>();
        for (Object item : adapter.items)
            numbers.add(((Hadith) item).orderNumber);
        return numbers;
    }

    @Test
    public void keepsTitlesHoldingTheQueryIgnoringCase() {
        assertEquals(Arrays.asList(2), filter("MERCY"));
        assertEquals(Arrays.asList(), filter("no such title"));
        // An empty query keeps all five entries in their original order.
        assertEquals(Arrays.asList(1, 2, 51, 101, 151), filter(""));
    }

    @Test
    public void urduLocaleMatchesUrduTitles() {
        Locale.setDefault(new Locale("ur"));
        assertEquals(Arrays.asList(51), filter("صبر"));
        // Under the Urdu locale only Urdu titles are searched, so an English title matches
        // nothing.
        assertEquals(Arrays.asList(), filter("Patience"));
    }
}

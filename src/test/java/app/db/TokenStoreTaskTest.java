/*
 * Checks that each call returns a new subscriber over one shared store, loaded from the "queue"
 * string in the preferences file, and that pollToken reads the head "sender!token" entry without
 * removing it.
 */
package app.db;

import static org.junit.Assert.*;

import android.app.Application;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenStoreTaskTest {
    @Test
    public void callsShareOneStoreReadFromPreferencesAndPollPeeksPairs() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("queue", "a!b,c!d").commit();
        // Clearing the static reference forces the store to be built again from the preferences
        // just written.
        PendingTokenStore.sTokenRef = null;
        TokenStoreTask task = new TokenStoreTask(app, null, null, null, null);
        TokenSubscriber first = (TokenSubscriber) task.call();
        TokenSubscriber second = (TokenSubscriber) task.call();
        assertNotSame(first, second);
        assertSame(first.store, second.store);

        TokenPair pair = first.store.pollToken();
        assertEquals("a", pair.sender);
        assertEquals("b", pair.token);
        ArrayDeque<String> queue = first.store.tokenQueue.queue;
        // The queue comes from splitting on commas, and both entries remain after the poll.
        assertEquals(List.of("a!b", "c!d"), new ArrayList<>(queue));

        queue.clear();
        // A head entry with other than two parts, or an empty queue, yields null.
        queue.add("a!b!c");
        assertNull(first.store.pollToken());
        queue.clear();
        assertNull(first.store.pollToken());
    }
}

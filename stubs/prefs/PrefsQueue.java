// Stand-in for the preference-backed queue: entries kept under one key, comma-separated.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PrefsQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public static PrefsQueue create(SharedPreferences prefs, Executor executor) {
        PrefsQueue q = new PrefsQueue();
        for (String entry : prefs.getString("queue", "").split(",")) {
            if (!entry.isEmpty()) q.queue.add(entry);
        }
        return q;
    }
}

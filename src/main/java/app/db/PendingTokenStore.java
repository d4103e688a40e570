package app.db;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

import prefs.PrefsQueue;

public final class PendingTokenStore {
    /**
     * Weak, so the store can be collected once nothing holds it; TokenStoreTask recreates it under
     * the class lock.
     */
    public static WeakReference sTokenRef;
    public PrefsQueue tokenQueue;

    /**
     * Returns the token pair at the head of the queue without removing it, or null if the
     * queue is empty or the entry is not a sender/token pair.
     */
    public final synchronized TokenPair pollToken() {
        PrefsQueue prefsQueue = this.tokenQueue;
        String head;
        synchronized ((ArrayDeque) prefsQueue.queue) {
            head = (String) ((ArrayDeque) prefsQueue.queue).peek();
        }
        Pattern format = TokenPair.FORMAT;
        boolean empty = TextUtils.isEmpty(head);
        TokenPair pair = null;
        if (!empty) {
            // The -1 limit keeps trailing empty parts, so "a!" gives an empty token while "a!b!c"
            // has three parts and yields null.
            String[] parts = head.split("!", -1);
            if (parts.length == 2) {
                pair = new TokenPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}

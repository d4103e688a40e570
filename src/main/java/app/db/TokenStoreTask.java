/*
 * Builds a TokenSubscriber around one process-wide PendingTokenStore. The store is reachable only
 * through a static WeakReference, so it is reused while other code keeps a strong reference to it
 * and is rebuilt from a shared preferences file after it is collected. Lookup and creation run
 * under the PendingTokenStore class lock, so concurrent calls agree on one store.
 */
package app.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import fcm.TokenMetadata;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import prefs.PrefsQueue;

import rpc.RpcRegistry;

public final class TokenStoreTask implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final TokenMetadata tokenStore;
    public final RpcRegistry registry;

    /**
     * The executor serves both the preference queue and the subscriber.
     */
    public TokenStoreTask(Context context, RpcRegistry registry, TokenMetadata tokenStore, FirebaseMessaging messaging, ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.tokenStore = tokenStore;
        this.registry = registry;
    }

    /** Builds a subscriber on the shared pending token store, creating the store if it was collected. */
    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        TokenMetadata tokenStore = this.tokenStore;
        RpcRegistry registry = this.registry;
        PendingTokenStore store;
        // Under the class lock, no second thread can see an empty or collected reference and
        // create a competing store.
        synchronized (PendingTokenStore.class) {
            Reference weak = PendingTokenStore.sTokenRef;
            if (weak != null) {
                // get returns null once the store has been collected, which also sends the code
                // down the rebuild path.
                store = (PendingTokenStore) weak.get();
            } else {
                store = null;
            }
            if (store == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PendingTokenStore();
                // Assigning the queue under the store's own monitor, which the synchronized
                // pollToken also takes, means a reader that locks the store sees the queue set.
                synchronized (store) {
                    store.tokenQueue = PrefsQueue.create(sharedPreferences, executor);
                }
                // A fresh weak reference replaces the stale or missing one.
                PendingTokenStore.sTokenRef = new WeakReference<>(store);
            }
        }
        return new TokenSubscriber(messaging, tokenStore, store, registry, context, executor);
    }
}

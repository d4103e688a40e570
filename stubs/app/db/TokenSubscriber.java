// Stand-in for the token subscriber: holds what TokenStoreTask hands it.
package app.db;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import fcm.TokenMetadata;

import java.util.concurrent.ScheduledExecutorService;

import rpc.RpcRegistry;

public final class TokenSubscriber {
    public final FirebaseMessaging messaging;
    public final TokenMetadata metadata;
    public final PendingTokenStore store;
    public final RpcRegistry registry;
    public final Context context;
    public final ScheduledExecutorService executor;

    public TokenSubscriber(FirebaseMessaging messaging, TokenMetadata metadata, PendingTokenStore store, RpcRegistry registry, Context context, ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.registry = registry;
        this.context = context;
        this.executor = executor;
    }
}

// Stand-in for the messaging service: a token made and kept locally.
package com.google.firebase.messaging;

import core.CoreApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    public final CoreApp app;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    FirebaseMessaging(CoreApp app) {
        this.app = app;
    }

    public static FirebaseMessaging getInstance(CoreApp app) {
        return (FirebaseMessaging) app.components.computeIfAbsent(FirebaseMessaging.class, c -> new FirebaseMessaging(app));
    }

    /**
     * Returns a locally kept id directly; the library returns a Task.
     */
    public String getToken() {
        return app.keptId("messaging_token");
    }
}

/*
 * Launches the main screen, optionally with a store package installed, waits for the messaging
 * token fetch and the main looper, and then checks what was logged or started: the token, the
 * installation id, error -9 when no store is present, and the update flow when a newer version is
 * offered.
 */
package com.syleza.blueprint_200_hadith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import core.CoreApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import update.UpdateComponents;
import updatecore.UpdateRequest;

@RunWith(RobolectricTestRunner.class)
public class MainScreenServicesTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Static state from earlier tests would otherwise leak: the cached update component and the
     * offered version.
     */
    @Before
    public void reset() {
        UpdateComponents.component = null;
        UpdateRequest.offered = 0;
    }

    tabbed_activity start(boolean store) throws Exception {
        if (store) {
            PackageInfo info = new PackageInfo();
            // Installing this package gives the update check a store to ask.
            info.packageName = "com.android.vending";
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        tabbed_activity activity = Robolectric.buildActivity(tabbed_activity.class).setup().get();
        // The token task must finish before the main looper is idled, or its success callback
        // would not yet be queued.
        FirebaseMessaging.getInstance(CoreApp.getDefault()).executor.submit(() -> {}).get(); // token fetched
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String log(String tag) {
        // Gives the first message under the tag, or null when nothing was logged.
        return ShadowLog.getLogsForTag(tag).isEmpty() ? null : ShadowLog.getLogsForTag(tag).get(0).msg;
    }

    @Test
    public void tokenIsLogged() throws Exception {
        start(false);
        assertEquals(FirebaseMessaging.getInstance(CoreApp.getDefault()).getToken(), log("TAG for token"));
    }

    @Test
    public void installationIdIsLogged() throws Exception {
        start(false);
        assertEquals("Installation id: " + CoreApp.getDefault().keptId("installation_id"), log("Installations"));
    }

    @Test
    public void withoutStoreTheListenerGetsError9() throws Exception {
        start(false);
        assertEquals("update check failed: -9", log("UpdateInfo"));
    }

    @Test
    public void withStoreAndNoNewerVersionNothingStarts() throws Exception {
        tabbed_activity activity = start(true);
        // No log and no started activity: the check succeeded and the offered version was not
        // newer.
        assertNull(log("UpdateInfo"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newerVersionStartsTheUpdateFlow() throws Exception {
        // One above the installed version code, so the listener's comparison starts the flow.
        UpdateRequest.offered = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode() + 1;
        Intent started = shadowOf(start(true)).getNextStartedActivity();
        assertEquals("com.android.vending", started.getPackage());
    }
}

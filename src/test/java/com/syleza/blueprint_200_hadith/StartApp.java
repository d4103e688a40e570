/*
 * Prints, and does not assert, what the app shows at start. It finds the launcher activity from
 * the manifest's launch intent and runs it. It then lets 1600 ms of main-looper time pass so that
 * tasks the launcher posted within that delay run. The main screen is built from the intent the
 * launcher started, and the test prints its class, toolbar title, tabs (marking the selected one)
 * and the number and title of each row on the first page.
 */
package com.syleza.blueprint_200_hadith;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start under its host, Robolectric (see the README); not part of the default test run. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class must be on the test classpath; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launcher: " + launcher.getSimpleName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The main screen is built from the intent the launcher itself started, not from a new
        // one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        tabbed_activity main = Robolectric.buildActivity(tabbed_activity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen: " + main.getClass().getSimpleName());
        System.out.println("Toolbar: " + main.getActionBar().getTitle());
        for (int i = 0; i < main.tabLayout.getChildCount(); i++)
            System.out.println("Tab " + i + ": " + ((TextView) main.tabLayout.getTabAt(i).view).getText()
                    + (main.tabLayout.getSelectedTabPosition() == i ? " (selected)" : ""));
        // The list is looked up in the first child of the view pager, which is the first tab's
        // page.
        RecyclerView rows = main.viewPager.getChildAt(0).findViewById(R.id.recyclerview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.number)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.list)).getText());
        }
    }
}

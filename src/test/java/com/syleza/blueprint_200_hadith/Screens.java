package com.syleza.blueprint_200_hadith;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helper: starts the app's screens under Robolectric and reads what they show. */
public final class Screens {
    public static tabbed_activity main() {
        return Robolectric.buildActivity(tabbed_activity.class).setup().get();
    }

    public static Fragment page(tabbed_activity main, int index) {
        return main.fragments.getManager().fragments.get(index);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread's tasks due until the given uptime (showing a window's animations moves the clock). */
    public static void idleUntil(long uptimeMillis) {
        idle(uptimeMillis - SystemClock.uptimeMillis());
    }

    /** Lets the list filter's worker thread finish and its result reach the main thread. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static List<String> texts(ViewGroup rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

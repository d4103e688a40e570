package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.syleza.blueprint_200_hadith.tabbed_activity;

/** The app's delayed tasks, chosen by kind. */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19: {
                // The splash screen opens the main screen and closes itself.
                Activity splash = (Activity) target;
                splash.startActivity(new Intent(splash, tabbed_activity.class));
                splash.finish();
                return;
            }
            case 20:
                // The information dialog closes itself.
                ((DialogFragment) target).dismiss();
                return;
            default:
                ((tabbed_activity) target).tabLayout.getTabAt(tabbed_activity.defaultIndex).select();
        }
    }
}

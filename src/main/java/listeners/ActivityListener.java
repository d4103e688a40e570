package listeners;

import android.util.Log;

import tasks.SuccessListener;

/** Merged callbacks; kind 8 logs the installation id it receives. */
public final class ActivityListener implements SuccessListener {
    // The activity is not needed to log the id.
    public ActivityListener(int kind, Object owner) {
    }

    @Override
    public void onSuccess(Object id) {
        Log.d("Installations", "Installation id: " + id);
    }
}

/*
 * Handles the update check's answer: a failed task only logs its InstallError code, and a success
 * starts the update flow only when the offered version is higher than the installed one.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import errors.InstallError;
import tasks.CompleteListener;
import tasks.TaskResult;
import update.UpdateManager;

/** Merged callbacks; kind 17 handles the update check's answer. */
public final class UpdateInfoListener implements CompleteListener {
    public final Activity activity;
    public final UpdateManager manager;

    /**
     * The kind is not kept; only the activity and the manager are used.
     */
    public UpdateInfoListener(Activity activity, int kind, UpdateManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(TaskResult task) {
        if (task.error != null) {
            Log.e("UpdateInfo", "update check failed: " + ((InstallError) task.error).code);
        } else if ((Long) task.result > manager.service.versionOf(activity.getPackageName())) {
            manager.startUpdateFlow(activity);
        }
    }
}

// Stand-in for the messaging library's merged runnable; only kind 13 is used: it fetches the token into the source.
package compat;

import com.google.firebase.messaging.FirebaseMessaging;
import tasks.TaskSource;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object target;

    public TaskRunnable(Object owner, int kind, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        ((TaskSource) target).task.setResult(((FirebaseMessaging) owner).getToken());
    }
}

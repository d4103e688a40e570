// Stand-in for the installations service: an id made locally once and kept.
package installations;

import core.CoreApp;
import tasks.TaskResult;

public final class Installations implements InstallationsApi {
    public static final Object lock = new Object();
    public final CoreApp app;

    public Installations(CoreApp app) {
        this.app = app;
    }

    @Override
    public TaskResult fetchId() {
        TaskResult task = new TaskResult();
        synchronized (lock) {
            task.setResult(app.keptId("installation_id"));
        }
        return task;
    }
}

// Stand-in for an update-info request: the store answers the version it offers (the installed one unless set).
package updatecore;

import tasks.TaskSource;
import update.UpdateService;

public final class UpdateRequest implements Runnable {
    // The version code the stand-in store offers; 0 means the installed one (no update).
    public static long offered;
    UpdateService service;
    TaskSource source;
    String packageName;
    UpdateRequest inner;

    public UpdateRequest(UpdateService service, TaskSource source, String packageName, TaskSource result) {
        this.service = service;
        this.source = result;
        this.packageName = packageName;
    }

    // The request as posted to the connector, which runs the inner request once connected.
    public UpdateRequest(ServiceConnector connector, TaskSource source, TaskSource result, UpdateRequest inner) {
        this.inner = inner;
    }

    @Override
    public void run() {
        if (inner != null) inner.run();
        else source.task.setResult(offered != 0 ? offered : service.versionOf(packageName));
    }
}

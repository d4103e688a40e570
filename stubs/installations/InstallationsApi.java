// Stand-in for the installations service's API.
package installations;

import tasks.TaskResult;

public interface InstallationsApi {
    TaskResult fetchId();
}

// Stand-in for the store's update service: reachable only when the store app is installed.
package update;

import android.content.Context;
import android.content.pm.PackageManager;

import updatecore.ServiceConnector;
import updatecore.UpdateLogger;

public final class UpdateService {
    public static final String STORE = "com.android.vending";
    public static final UpdateLogger LOG = new UpdateLogger("AppUpdateService : ");
    public final Context context;
    public final ServiceConnector connector;

    public UpdateService(Context context) {
        this.context = context;
        connector = versionOf(STORE) < 0 ? null : new ServiceConnector();
    }

    // The installed version code of a package, or -1 when it is not installed.
    public long versionOf(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}

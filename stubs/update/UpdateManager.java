// Stand-in for the app update manager: its service and the update flow (the store's page for this app).
package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        service = new UpdateService(context);
    }

    public void startUpdateFlow(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .setPackage(UpdateService.STORE));
    }
}

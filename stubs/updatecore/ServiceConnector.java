// Stand-in for the connection to the store's update service: requests run on the main looper.
package updatecore;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnector {
    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}

// Stand-in for a merged handler callback; kind 2 belongs to a HadithDao of kind 8.
package callbacks;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public HandlerCallback(int kind, Object owner) {
    }

    // The owner defines no message of its own, so every message is left to the handler.
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}

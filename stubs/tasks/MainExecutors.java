// Stand-in for the tasks library's main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
    public static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
}

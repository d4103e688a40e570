// Stand-in for the reactive library's DisposableHelper; DISPOSED marks a disposed holder.
package helpers;

import disposable.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public enum SubscriptionHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    // A second upstream is refused and disposed.
    public static boolean validate(Disposable current, Disposable next) {
        // RxJava also reports this as a protocol violation; this stub stays silent.
        if (current == null) return true;
        next.dispose();
        return false;
    }

    public static boolean setOnce(AtomicReference holder, Disposable d) {
        // Same here: no report.
        if (holder.compareAndSet(null, d)) return true;
        d.dispose();
        return false;
    }

    public static void replace(AtomicReference holder, Disposable d) {
        for (;;) {
            Object c = holder.get();
            if (c == DISPOSED) {
                d.dispose();
                return;
            }
            if (holder.compareAndSet(c, d)) return;
        }
    }

    public static void dispose(AtomicReference holder) {
        Object c = holder.getAndSet(DISPOSED);
        if (c != DISPOSED && c != null) ((Disposable) c).dispose();
    }
}

// Stand-in for the reactive library's DeferredScalarSubscription: one value, sent once requested.
package subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import rx.reactivestreams.Subscriber;
import rx.reactivestreams.Subscription;

// State: 0 nothing yet, 1 value waiting, 2 requested, 3 done, 4 cancelled.
public abstract class DeferredScalarSubscription extends AtomicInteger implements Subscription {
    public final Subscriber downstream;
    public Object value;

    public DeferredScalarSubscription(Subscriber downstream) {
        this.downstream = downstream;
    }

    public final void complete(Object v) {
        for (;;) {
            int s = get();
            if (s == 2) {
                if (compareAndSet(2, 3)) emit(v);
            } else if (s == 0) {
                value = v;
                if (!compareAndSet(0, 1)) continue;
            }
            return;
        }
    }

    /**
     * The count n is ignored here, whereas RxJava validates it and reports non-positive requests
     * to RxJavaPlugins.
     */
    @Override
    public void request(long n) {
        for (;;) {
            int s = get();
            if (s == 1) {
                if (compareAndSet(1, 3)) {
                    Object v = value;
                    value = null;
                    emit(v);
                }
            } else if (s == 0 && !compareAndSet(0, 2)) {
                continue;
            }
            return;
        }
    }

    void emit(Object v) {
        downstream.onNext(v);
        if (get() != 4) downstream.onComplete();
    }
}

// Stand-in for the reactive library's inner single observers, chosen by kind.
package observers;

import core.Sink;
import disposable.Disposable;
import helpers.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicReference;
import rx.operators.DispatchingSource;
import util.Preconditions;

// 0: the fallback of a resume-on-error parent; 1: an error becomes the parent's value;
// 2: a success becomes whether it equals the parent's value.
public final class InnerSubscriber implements Sink {
    public final Object parent;
    public final Sink downstream;
    public final int kind;

    public InnerSubscriber(Object parent, Sink downstream, int kind) {
        this.parent = parent;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kind 0: downstream already has the parent, which now holds the fallback's disposable.
        if (kind == 0) SubscriptionHelper.replace((AtomicReference) parent, d);
        else downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(kind == 2 ? Preconditions.areEqual(value, ((DispatchingSource) parent).value) : value);
    }

    @Override
    public void onError(Throwable error) {
        if (kind == 1) downstream.onSuccess(((DispatchingSource) parent).value);
        else downstream.onError(error);
    }
}

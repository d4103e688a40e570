/*
 * Emits a stored Boolean to each subscriber: an empty subscription first, then one success
 * carrying that value.
 */
package rx.operators;

import core.Sink;
import core.Source;
import helpers.EmptySubscription;

public final class BooleanSource extends Source {

	public final Object value;

	public BooleanSource(Boolean bool) {
		this.value = bool;
	}

	@Override
	public final void subscribeActual(Sink sink) {
		sink.onSubscribe(EmptySubscription.INSTANCE);
		sink.onSuccess(this.value);
	}
}

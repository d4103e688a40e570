/*
 * Bridges a single-value Sink to a reactive-streams Subscriber. A success completes the deferred
 * scalar subscription with that value, and an error goes straight downstream. Cancelling sets the
 * state to 4, drops the held value and disposes the upstream.
 */
package rx.operators;

import core.Sink;
import disposable.Disposable;
import helpers.SubscriptionHelper;
import rx.reactivestreams.Subscriber;
import subscriptions.DeferredScalarSubscription;

public final class ForwardingSubscriber extends DeferredScalarSubscription implements Sink
{
	public Disposable upstream;

	public ForwardingSubscriber(Subscriber subscriber)
	{
		super(subscriber);
	}

	@Override
	public final void onError(Throwable t)
	{
		this.downstream.onError(t);
	}

	@Override
	public final void onSuccess(Object o) { complete(o); }

	@Override
	public final void onSubscribe(Disposable disposable)
	{
		// Only an upstream that validate accepts is stored, and only then is this object handed
		// downstream as the subscription.
		if (SubscriptionHelper.validate(this.upstream, disposable))
		{
			this.upstream = disposable;
			this.downstream.onSubscribe(this);
		}
	}

	@Override
	public final void cancel()
	{
		set(4);
		this.value = null;
		// upstream is set only in onSubscribe, so cancel relies on that having run first.
		this.upstream.dispose();
	}
}

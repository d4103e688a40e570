/*
 * Passes a single source's success downstream. On error it asks mapper for a fallback source and
 * subscribes to it through an InnerSubscriber bound to this object. Extending AtomicReference lets
 * this object hold the upstream Disposable for setOnce and dispose.
 */
package rx.operators;

import core.Sink;
import core.Source;
import disposable.Disposable;
import exceptions.CompositeException;
import functions.MapperFunction;
import helpers.SubscriptionHelper;
import objects.ObjectHelper;
import observers.InnerSubscriber;

import util.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnErrorSubscriber extends AtomicReference implements Sink, Disposable
{
	public final Sink downstream;
	public final MapperFunction mapper;

	public ResumeOnErrorSubscriber(Sink sink, MapperFunction nextFunction)
	{
		this.downstream = sink;
		this.mapper = nextFunction;
	}

	@Override
	public final void onError(Throwable throwable)
	{
		Sink downstream = this.downstream;
		Source source;
		try
		{
			Object next = this.mapper.apply(throwable);
			// A null fallback throws here and is caught below, so it reaches downstream the same
			// way a mapper failure does.
			ObjectHelper.requireNonNull(next, "The nextFunction returned a null SingleSource.");
			source = (Source) next;
		} catch (Throwable throwable2)
		{
			Preconditions.throwIfFatal(throwable2);
			// Downstream sees the original error and the mapper's error together.
			downstream.onError(new CompositeException(throwable, throwable2));
			return;
		}
		// Subscribing happens outside the try, so an exception thrown by subscribe is not combined
		// with the original error.
		source.subscribe(new InnerSubscriber(this, downstream, 0));
	}

	@Override
	public final void onSubscribe(Disposable disposable)
	{
		// Downstream receives this object as its disposable only for the first upstream that
		// setOnce stores.
		if (SubscriptionHelper.setOnce(this, disposable))
		{
			this.downstream.onSubscribe(this);
		}
	}

	@Override
	public final void onSuccess(Object o)
	{
		this.downstream.onSuccess(o);
	}

	@Override
	public final void dispose()
	{
		SubscriptionHelper.dispose(this);
	}
}

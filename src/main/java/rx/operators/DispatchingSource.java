/*
 * Subscribes to the wrapped source each time a downstream sink subscribes, and chooses the
 * intermediate subscriber by kind. Kinds 0 and 1 pass this operator to an InnerSubscriber in modes
 * 1 and 2. Any other kind resumes after errors through ResumeOnErrorSubscriber, using value as its
 * mapper.
 */
package rx.operators;

import core.Sink;
import core.Source;
import functions.MapperFunction;
import observers.InnerSubscriber;

public final class DispatchingSource extends Source {

	public final int kind;
	public final Source source;
	public final Object value;

	/**
	 * value is cast to MapperFunction only for kinds other than 0 and 1.
	 */
	public DispatchingSource(Source source, Object obj, int i) {
		this.kind = i;
		this.source = source;
		this.value = obj;
	}

	@Override
	public final void subscribeActual(Sink sink) {
		int i = this.kind;
		Source lambda = this.source;
		
		// the kind selects which subscriber wraps the downstream sink
		switch (i) {
			case 0: {
				lambda.subscribe(new InnerSubscriber(this, sink, 1));
				return;
			}
			case 1: {
				lambda.subscribe(new InnerSubscriber(this, sink, 2));
				return;
			}
			default: {
				lambda.subscribe(new ResumeOnErrorSubscriber(sink, (MapperFunction) this.value));
				return;
			}
		}
	}
}

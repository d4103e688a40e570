/*
 * Declares the four signal callbacks of a reactive-streams style consumer.
 */
package rx.reactivestreams;

public interface Subscriber
{
	void onError(Throwable t);

	void onComplete();

	void onNext(Object t);

	void onSubscribe(Subscription subscription);
}

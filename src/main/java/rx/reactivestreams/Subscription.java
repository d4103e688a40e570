/*
 * Declares how a consumer cancels a stream or requests n more items.
 */
package rx.reactivestreams;

public interface Subscription
{
	void cancel();

	void request(long n);
}

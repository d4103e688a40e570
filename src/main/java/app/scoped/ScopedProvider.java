package app.scoped;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation which ensures that each lookup invocation
 * will result in the delegate being invoked exactly once. The result is then
 * stored and returned for all subsequent lookups.
 */
public final class ScopedProvider implements Provider {

	/**
	 * Sentinel for "not computed yet"; it is a separate object, so a delegate returning null still
	 * counts as computed.
	 */
	public static final Object UNSET = new Object();

	public volatile Provider delegate;
	public volatile Object value;


	public ScopedProvider() {
	}

	/**
	 * Wraps a {@link Provider} such that each lookup invocation
	 * will result in the delegate being invoked exactly once. The result is then
	 * stored and returned for all subsequent lookups.
	 */
	public static Provider of(Provider delegate) {
		// avoid double scoping if the binding is already scoped
		if (delegate instanceof ScopedProvider) {
			return delegate;
		}

		ScopedProvider scopedProvider = new ScopedProvider();

		scopedProvider.value = UNSET;
		scopedProvider.delegate = delegate;

		return scopedProvider;
	}

	@Override
	public final Object get() {
		// Single volatile read on the fast path; once value is set, no lock is taken again.
		Object localValue = value;

		if (localValue == UNSET) {
			synchronized (this) {
				// Re-read under the lock, because another thread may have stored the value while
				// this one waited.
				localValue = value;

				if (localValue == UNSET) {
					localValue = delegate.get();
					// delegate.get() can re-enter get() on the same thread (the lock is reentrant)
					// and store a value; two different results mean a cycle.
					Object temp = value;

					if (temp != UNSET && temp != localValue) {
						throw new IllegalStateException(
								"Scoped provider was invoked recursively returning different results: " +
										temp + " & " +
										localValue + ". This is likely due to a circular dependency."
						);
					}

					value = localValue;

					// The delegate is never called once value is set, so drop it and let it be
					// collected.
					delegate = null;
				}
			}
		}

		return localValue;
	}
}

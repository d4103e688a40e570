/*
 * Wraps a ScopedBinding so its first value is cached and returned by later get() calls. of()
 * builds the wrapper with the UNINITIALIZED sentinel and the delegate, and get() uses
 * double-checked locking on that sentinel, calling the delegate at most once per successful
 * initialisation and then dropping it.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheckProvider implements ScopedBinding {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(ScopedBinding provider) {
        // An existing wrapper is returned as is, so wrapping twice never nests two caches.
        if ((Object) provider instanceof DoubleCheckProvider)
            return provider;
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
        // The sentinel, not null, marks "not computed", so a delegate returning null is cached
        // too.
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = provider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                localInstance = instance;
                if (localInstance == UNINITIALIZED) {
                    localInstance = delegate.get();
                    // The monitor is reentrant, so a recursive get() on this thread may already
                    // have stored a value; a different one throws, the same one is accepted.
                    Object negated = instance;
                    if (negated != UNINITIALIZED && negated != localInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively "
                                + "returning different results: " + negated + " & " + localInstance
                                + ". This is likely due to a circular dependency.");
                    }
                    instance = localInstance;
                    // Later calls never reach the delegate, because instance is no longer the
                    // sentinel.
                    delegate = null;
                }
            }
        }
        return localInstance;
    }
}

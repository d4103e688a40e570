/*
 * Marker subtype of Provider that DoubleCheckProvider.of accepts and wraps.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedBinding extends Provider {
}

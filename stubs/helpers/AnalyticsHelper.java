// Stand-in for a library's shared analytics helper; held once by app.registry.AnalyticsInstances.
package helpers;

public final class AnalyticsHelper {
}

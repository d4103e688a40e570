// Stand-in for a library's shared network helper; held once by app.registry.NetworkInstances.
package helpers;

public final class NetworkHelper {
}

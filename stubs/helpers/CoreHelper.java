// Stand-in for a library's shared core helper; held once by app.registry.CoreInstances.
package helpers;

public final class CoreHelper {
}

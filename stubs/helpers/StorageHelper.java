// Stand-in for a library's shared storage helper; held once by app.registry.StorageInstances.
package helpers;

public final class StorageHelper {
}

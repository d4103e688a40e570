// Stand-in for a pooled item (type only).
package pools;

public class PooledItem {
}

// Stand-in for an object pool: up to `size` spare objects.
package pools;

public class ObjectPool {
    public final Object[] items;
    public final int kind;

    public ObjectPool(int size, int kind) {
        items = new Object[size];
        this.kind = kind;
    }
}

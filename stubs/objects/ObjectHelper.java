// Stand-in for the reactive library's ObjectHelper.
package objects;

public final class ObjectHelper {
    public static Object requireNonNull(Object o, String message) {
        if (o == null) throw new NullPointerException(message);
        return o;
    }
}

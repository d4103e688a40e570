// Stand-in for Kotlin's Intrinsics and the reactive library's fatal-error check.
package util;

import java.util.Objects;

public final class Preconditions {
    /**
     * The message omits the calling method that Kotlin's Intrinsics names before the parameter.
     */
    public static void checkNotNull(Object o, String name) {
        if (o == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}

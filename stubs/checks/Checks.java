// Stand-in for the argument precondition helper.
package checks;

public final class Checks {
    public static void argument(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }
}

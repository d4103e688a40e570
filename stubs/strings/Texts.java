// Stand-in for the string-concatenation helper.
package strings;

public final class Texts {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}

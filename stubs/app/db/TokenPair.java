// Stand-in for a pending sender/token pair, written "sender!token".
package app.db;

import java.util.regex.Pattern;

public final class TokenPair {
    public static final Pattern FORMAT = Pattern.compile("([^!]*)!([^!]*)");
    public final String sender;
    public final String token;

    public TokenPair(String sender, String token) {
        this.sender = sender;
        this.token = token;
    }
}

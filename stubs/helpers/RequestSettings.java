// Stand-in for the request library's settings: the level its presets read.
package helpers;

public final class RequestSettings {
    public static int level;
}

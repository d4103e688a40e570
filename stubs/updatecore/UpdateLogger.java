// Stand-in for the update library's logger (tag PlayCore).
package updatecore;

import android.util.Log;

import java.util.Locale;

public final class UpdateLogger {
    public final String prefix;

    public UpdateLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String format, Object[] args) {
        return prefix + String.format(Locale.US, format, args);
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(prefix, format, args));
    }
}

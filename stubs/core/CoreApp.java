// Stand-in for the default Firebase app: the application context and its components.
package core;

import android.app.AppGlobals;
import android.content.Context;
import android.content.SharedPreferences;

import installations.Installations;
import installations.InstallationsApi;

import java.util.HashMap;
import java.util.UUID;

public final class CoreApp {
    public static CoreApp def;
    public final Context context;
    public final HashMap<Class, Object> components = new HashMap<>();

    public CoreApp(Context context) {
        this.context = context;
        components.put(InstallationsApi.class, new Installations(this));
    }

    // One default app per application (a test run starts a new application per test).
    public static synchronized CoreApp getDefault() {
        Context app = AppGlobals.getInitialApplication();
        if (def == null || def.context != app) def = new CoreApp(app);
        return def;
    }

    // Nothing deletes this app, so it is always alive.
    public void checkAlive() {
    }

    // An id made once and kept in the app's preferences under the given name.
    public String keptId(String name) {
        SharedPreferences prefs = context.getSharedPreferences("core_app", 0);
        String id = prefs.getString(name, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(name, id).apply();
        }
        return id;
    }
}

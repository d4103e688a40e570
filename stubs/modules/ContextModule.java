// Stand-in for the update library's context module: the context its component is built from.
package modules;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}

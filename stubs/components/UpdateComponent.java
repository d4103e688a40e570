// Stand-in for the update library's component: provides one UpdateManager.
package components;

import android.content.Context;

import app.scoped.ScopedProvider;
import javax.inject.Provider;
import modules.ContextModule;
import update.UpdateManager;

public final class UpdateComponent {
    public final Provider managerProvider;

    public UpdateComponent(ContextModule module) {
        Context context = module.context;
        managerProvider = ScopedProvider.of(() -> new UpdateManager(context));
    }
}

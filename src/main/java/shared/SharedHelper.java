/*
 * One class with two roles: build wraps the module, which must be set first, in a new
 * UpdateComponent, and onSuccess logs a messaging token under the owner's token_tag.
 */
package shared;

import android.util.Log;

import com.syleza.blueprint_200_hadith.tabbed_activity;

import components.UpdateComponent;
import modules.ContextModule;
import tasks.SuccessListener;

/** Merged callbacks: kind 0 builds the update component, kind 14 logs the messaging token. */
public final class SharedHelper implements SuccessListener {
    public final Object owner;
    public ContextModule module;

    public SharedHelper(int kind) {
        this(kind, null);
    }

    public SharedHelper(int kind, Object owner) {
        this.owner = owner;
    }

    public UpdateComponent build() {
        return new UpdateComponent(module);
    }

    @Override
    public void onSuccess(Object token) {
        // The owner must be a tabbed_activity; the kind-only constructor leaves it null.
        Log.d(((tabbed_activity) owner).token_tag, (String) token);
    }
}

// Stand-in for AndroidX ViewModelProvider, for its Factory type.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public final class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, MutableCreationExtras extras);
    }
}

// Stand-in for AndroidX ViewModelProvider.Factory.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public interface o0_2 {
    ViewModel create(Class modelClass, MutableCreationExtras extras);
}

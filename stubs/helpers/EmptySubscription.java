// Stand-in for the reactive library's EmptyDisposable: nothing to dispose.
package helpers;

import disposable.Disposable;

public enum EmptySubscription implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}

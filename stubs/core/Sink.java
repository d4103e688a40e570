// Stand-in for the reactive library's single observer.
package core;

import disposable.Disposable;

public interface Sink {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable error);
}

// Stand-in for the reactive library's single source.
package core;

public abstract class Source {
    public final void subscribe(Sink sink) {
        subscribeActual(sink);
    }

    public abstract void subscribeActual(Sink sink);
}

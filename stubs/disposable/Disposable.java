// Stand-in for the reactive library's Disposable.
package disposable;

public interface Disposable {
    void dispose();
}

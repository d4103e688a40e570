// Stand-in for LinearLayoutManager: the list's orientation and a flag the app sets (w).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public int orientation;
    public boolean w;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}

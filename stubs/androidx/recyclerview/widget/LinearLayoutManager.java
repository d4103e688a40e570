// Stand-in for LinearLayoutManager: the list's orientation (p) and a flag the app sets (w).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public int p;
    public boolean w;

    public LinearLayoutManager(int orientation) {
        p = orientation;
    }
}

// Stand-in for a fragment animation effect that can be completed.
package androidx.fragment.app;

public class f_2 {
    public boolean completed;

    public void b() {
        completed = true;
    }
}

// Stand-in for the animation-end callback of the fragment library.
package anim;

public interface StopListener {
    void onStop();
}

// Stand-in for a fragment animation effect that can be completed.
package androidx.fragment.app;

public class AnimationInfo {
    public boolean completed;

    public void completeSpecialEffect() {
        completed = true;
    }
}

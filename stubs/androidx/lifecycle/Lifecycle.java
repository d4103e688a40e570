// Stand-in for the AndroidX Lifecycle handed to FragmentStateAdapter; the fragment manager follows the activity itself.
package androidx.lifecycle;

public class Lifecycle {
}

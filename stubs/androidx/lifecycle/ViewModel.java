// Stand-in for AndroidX ViewModel.
package androidx.lifecycle;

public class ViewModel {
}

// Stand-in for the owner of a fragment animation effect (type only).
package androidx.fragment.app;

public class SpecialEffectsController {
}

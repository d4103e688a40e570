// Stand-in for AndroidX's shared ViewModel initializer: a new ViewModel per call.
package androidx.lifecycle;

import function.UnaryFunction;

public final class i0_2 implements UnaryFunction {
    public static final i0_2 a = new i0_2();

    @Override
    public Object invoke(Object extras) {
        return new ViewModel();
    }
}

// Stand-in for AndroidX's shared ViewModel initializer: a new ViewModel per call.
package androidx.lifecycle;

import function.UnaryFunction;

public final class SharedInitializer implements UnaryFunction {
    public static final SharedInitializer INSTANCE = new SharedInitializer();

    @Override
    public Object invoke(Object extras) {
        return new ViewModel();
    }
}

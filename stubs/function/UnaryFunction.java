// Stand-in for Kotlin's Function1.
package function;

public interface UnaryFunction {
    Object invoke(Object arg);
}

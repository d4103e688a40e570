// Stand-in for the reactive library's Function.
package functions;

public interface MapperFunction {
    Object apply(Object t) throws Exception;
}

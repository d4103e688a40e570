// Stand-in for the reactive library's CompositeException: several errors as one.
package exceptions;

import java.util.Arrays;
import java.util.List;

public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(Throwable... errors) {
        super(errors.length + " exceptions occurred.");
        exceptions = Arrays.asList(errors);
    }
}

/*
 * Runs the same checks on ScopedProvider.of and DoubleCheckProvider.of: the delegate runs once and
 * even a null result is cached, wrapping an already wrapped provider returns it unchanged, and a
 * re-entrant get fails only when it yields a different object.
 */
package app.scoped;

import static org.junit.Assert.*;

import app.di.DoubleCheckProvider;
import app.di.ScopedBinding;
import java.util.List;
import java.util.function.Function;
import javax.inject.Provider;
import org.junit.Test;

public class ScopedProvidersTest {
    static final List<Function<ScopedBinding, Provider>> WRAPS = List.of(ScopedProvider::of, DoubleCheckProvider::of);

    @Test
    public void delegateRunsOnceAndItsNullIsKept() {
        for (var wrap : WRAPS) {
            int[] calls = {0};
            Provider p = wrap.apply(() -> { calls[0]++; return null; });
            assertNull(p.get());
            assertNull(p.get());
            assertEquals(1, calls[0]);
        }
        Provider s = ScopedProvider.of(Object::new);
        assertSame(s, ScopedProvider.of(s));
        Provider d = DoubleCheckProvider.of(Object::new);
        assertSame(d, DoubleCheckProvider.of((ScopedBinding) d));
    }

    @Test
    public void recursiveCallThrowsOnlyWithAnotherResult() {
        for (var wrap : WRAPS) {
            Provider[] p = new Provider[2];
            int[] n = {0, 0};
            // The inner get returns one new Object and the outer call then produces another, so
            // the two results differ and get throws.
            p[0] = wrap.apply(() -> { if (n[0]++ == 0) p[0].get(); return new Object(); });
            assertThrows(IllegalStateException.class, p[0]::get);
            // Both calls return the same literal, so the nested result is accepted.
            p[1] = wrap.apply(() -> { if (n[1]++ == 0) p[1].get(); return "same"; });
            assertEquals("same", p[1].get());
        }
    }
}

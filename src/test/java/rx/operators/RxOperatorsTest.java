/*
 * Tests DispatchingSource, BooleanSource and ForwardingSubscriber. Rec appends every signal it
 * receives in arrival order, so tests compare whole lists or read fixed positions. Index 0 holds
 * the disposable or subscription, and index 1 holds the first value or error. src builds a
 * one-shot source that subscribes, then fails if its signal is a Throwable and succeeds with it
 * otherwise.
 */
package rx.operators;

import static org.junit.Assert.*;

import core.Sink;
import core.Source;
import disposable.Disposable;
import exceptions.CompositeException;
import functions.MapperFunction;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import rx.reactivestreams.Subscriber;
import rx.reactivestreams.Subscription;

public class RxOperatorsTest {
    /**
     * dispose() appends "disposed", so a Rec handed to a source as its upstream disposable shows
     * whether and how often it was disposed.
     */
    static class Rec extends ArrayList<Object> implements Sink, Subscriber, Disposable {
        public void onSubscribe(Disposable d) { add(d); }
        public void onSubscribe(Subscription s) { add(s); }
        public void onSuccess(Object v) { add(v); }
        public void onNext(Object v) { add(v); }
        public void onComplete() { add("done"); }
        public void onError(Throwable e) { add(e); }
        public void dispose() { add("disposed"); }
    }

    /**
     * One shared instance, so tests can find it by identity inside a composite error.
     */
    static final Exception ERR = new Exception();

    // Fails if signal is a Throwable, else succeeds with it.
    static Source src(Disposable d, Object signal) {
        return new Source() {
            public void subscribeActual(Sink s) {
                s.onSubscribe(d);
                if (signal instanceof Throwable) s.onError((Throwable) signal); else s.onSuccess(signal);
            }
        };
    }

    static Rec run(Source s) {
        Rec r = new Rec();
        s.subscribe(r);
        return r;
    }

    static List<Throwable> resumeErrors(MapperFunction mapper) {
        // Runs kind 2 on a failing source. The signal after onSubscribe must be a
        // CompositeException, otherwise the cast throws.
        return ((CompositeException) run(new DispatchingSource(src(new Rec(), ERR), mapper, 2)).get(1)).exceptions;
    }

    @Test
    public void dispatchingKindsAnswerWithTheirValue() {
        // With kind 0, the failing source's error is answered with the given value "v".
        assertEquals("v", run(new DispatchingSource(src(new Rec(), ERR), "v", 0)).get(1));
        // With kind 1 and BooleanSource(true), the answer is false.
        assertEquals(false, run(new DispatchingSource(new BooleanSource(true), "x", 1)).get(1));
    }

    @Test
    public void otherKindsResumeWithTheMappersSource() {
        Rec up = new Rec(), fb = new Rec();
        // The mapper turns the error into a source that succeeds with 7. Disposing what the
        // downstream got disposes that fallback, while the finished upstream is never disposed.
        Rec r = run(new DispatchingSource(src(up, ERR), (MapperFunction) e -> src(fb, 7), 2));
        assertEquals(7, r.get(1));
        ((Disposable) r.get(0)).dispose();
        assertEquals(List.of("disposed"), fb);
        assertEquals(List.of(), up);
    }

    @Test
    public void failingOrNullMapperGivesBothErrors() {
        RuntimeException x = new RuntimeException();
        // The composite lists the upstream error first and the mapper's exception second.
        assertEquals(List.of(ERR, x), resumeErrors(e -> { throw x; }));
        // A null from the mapper shows up as a NullPointerException in second place.
        assertTrue(resumeErrors(e -> null).get(1) instanceof NullPointerException);
        // An OutOfMemoryError from the mapper is not wrapped; it escapes subscribe.
        assertThrows(OutOfMemoryError.class, () -> resumeErrors(e -> { throw new OutOfMemoryError(); }));
    }

    @Test
    public void booleanSourceValueReachesSubscriberOnceRequested() {
        Rec down = new Rec();
        var fs = new ForwardingSubscriber(down);
        new BooleanSource(true).subscribe(fs);
        // Before any request, only the subscription reaches the downstream; the value waits for
        // demand.
        assertEquals(List.of(fs), down);
        fs.request(1);
        // A request of 1 delivers true and then completion.
        assertEquals(List.of(fs, true, "done"), down);
    }

    @Test
    public void secondUpstreamIsRefusedAndCancelDisposes() {
        Rec down = new Rec(), up = new Rec(), second = new Rec();
        var fs = new ForwardingSubscriber(down);
        fs.onSubscribe(up);
        // The second upstream is disposed straight away and the first is kept, which is why cancel
        // disposes only up.
        fs.onSubscribe(second);
        assertEquals(List.of("disposed"), second);
        fs.cancel();
        assertEquals(List.of("disposed"), up);
    }
}

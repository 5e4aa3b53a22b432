/*
 * Wraps a continuation with the interceptor found in its coroutine context, building the wrapper
 * only on the first intercepted call and caching it in a transient field. releaseIntercepted hands
 * that wrapper back to the same interceptor and then stores a completed marker, so a later
 * intercepted call returns the marker and does not build a new wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class InterceptingContinuation extends CreateCoroutine {
    private final s51 _context;
    private transient Continuation<Object> intercepted;

    public InterceptingContinuation(s51 coroutineContext, Continuation continuation2) {
        super(continuation2);
        this._context = coroutineContext;
    }

    @Override
    public s51 getContext() {
        s51 coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        if (continuation2 == null) {
            g41 interceptor = (g41) getContext().get(ThemeColorProvider.firstInstance);
            // With no interceptor in the context, or one that returns null, the continuation
            // stands for itself and nothing is released later.
            if (interceptor == null || (continuation2 = interceptor.interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        if (!(continuation2 == null || continuation2 == this)) {
            CoroutineContextElement element = getContext().get(ThemeColorProvider.firstInstance);
            // Once a distinct wrapper exists, the interceptor must still be in the context;
            // otherwise checkNotNull throws.
            Intrinsics.checkNotNull(element);
            ((g41) element).releaseInterceptedContinuation(continuation2);
        }
        this.intercepted = EmptyContinuation.ALREADY_COMPLETE;
    }

    public InterceptingContinuation(Continuation continuation2) {
        // A null continuation gives a null context, and getContext then throws.
        this(continuation2 != null ? continuation2.getContext() : null, continuation2);
    }
}

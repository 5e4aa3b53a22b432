/*
 * Starts a coroutine whose body is function2 with this coroutine as receiver and completion.
 * onStart resumes the intercepted continuation with Unit. A throwable from that resume is reported
 * through resumeWith as a failure before being rethrown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class LaunchCoroutine extends AbstractCoroutine {
    public final Continuation continuation;

    public LaunchCoroutine(CoroutineContext coroutineCtx, Function2 function2) {
        super(coroutineCtx, true, false);
        // Created once in the constructor, so each onStart call resumes this same continuation.
        this.continuation = Preconditions2.createContinuation(this, this, function2);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.continuation;
        try {
            Preconditions2.resumeCancellableWith(Preconditions2.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable e) {
            // Report the failure to this coroutine before rethrowing
            resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}

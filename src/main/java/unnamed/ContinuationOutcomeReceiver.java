/*
 * Bridges an Android OutcomeReceiver callback to a Kotlin coroutine continuation, resuming it with
 * the result or with a failure built from the error. The AtomicBoolean it extends starts false and
 * flips to true once, so only the first of onResult or onError resumes the continuation, and later
 * calls do nothing.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }

    @Override
    public final void onResult(Object result) {
        // compareAndSet lets one callback through even if both race on different threads, since
        // resuming a continuation twice is an error.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(th));
        }
    }
}

/*
 * Coroutine frame that stores the resumed value and re-enters Preconditions2.runSuspending with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public ValueProvider function;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return Preconditions2.runSuspending(null, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}

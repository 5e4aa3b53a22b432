/*
 * Holds the suspended state of a withTimeoutOrNull call. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls withTimeoutOrNull again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutOrNullContinuation extends ContinuationImpl {
    public int label;
    public final androidx.compose.ui.input.pointer.b scope;
    public Object result;

    public TimeoutOrNullContinuation(androidx.compose.ui.input.pointer.b bVar, Continuation continuation2) {
        super(continuation2);
        this.scope = bVar;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.withTimeoutOrNull(0L, null, this);
    }
}

/*
 * Continuation for the suspend call a on a j1 instance; it keeps lastSource, the resume result and
 * the state label between suspensions.
 */
package unnamed;

import androidx.paging.j1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingFetchContinuation
extends ContinuationImpl {
    public j1 lastSource;
    public Object result;
    public int label;
    public final j1 this$0;

    public PagingFetchContinuation(j1 source, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags resumption before a is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}

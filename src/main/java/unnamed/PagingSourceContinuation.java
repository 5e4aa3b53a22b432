/*
 * Holds the suspended state of the paging source's a call. On resume it stores the result, sets
 * label's sign bit, and calls a again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PagingSourceContinuation extends ContinuationImpl {
    public int label;
    public final androidx.paging.j1 pagingSource;
    public Object result;
    public androidx.paging.j1 source;

    public PagingSourceContinuation(androidx.paging.j1 j1, Continuation continuation2) {
        super(continuation2);
        this.pagingSource = j1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pagingSource.a(null, this);
    }
}

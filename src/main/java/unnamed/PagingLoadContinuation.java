/*
 * Holds the resume state of a call to RxPagingSource.load. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls load again with a null first argument and this
 * continuation.
 */
package unnamed;

import androidx.paging.rxjava2.RxPagingSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingLoadContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public final RxPagingSource source;
    public int label;

    public PagingLoadContinuation(RxPagingSource rxPagingSource, Continuation continuation2) {
        super(continuation2);
        this.source = rxPagingSource;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.source.load(null, this);
    }
}

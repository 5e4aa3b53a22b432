/*
 * Suspension state for the paging collector's a method: it keeps the resume result and a label,
 * and resuming re-enters a with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingCollectContinuation extends ContinuationImpl {
    public androidx.paging.l collector;
    public CoroutineOwner scope;
    public Object result;
    public int label;
    public final androidx.paging.l flowCollector;

    public PagingCollectContinuation(androidx.paging.l pagingCollector, ContinuationImpl interceptingContinuation) {
        super(interceptingContinuation);
        this.flowCollector = pagingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.a(this);
    }
}

/*
 * Continuation frame for a suspending call on owner. Each resume stores the incoming result and
 * sets the sign bit of stateBits. It then re-enters owner.a with a null first argument and this
 * frame, which keeps the fields that persist between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PagingContinuation extends ContinuationImpl {
    public JobHandle collectorRef;
    public SuspendJob iteratorRef;
    public final androidx.paging.k1 owner;
    public Object result;
    public androidx.paging.k1 sourceRef;
    /**
     * invokeSuspend sets the sign bit on every resume. The remaining bits are not touched here.
     */
    public int stateBits;

    public PagingContinuation(androidx.paging.k1 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this continuation as being resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

/*
 * Coroutine continuation that, when resumed, stores the result, sets the sign bit of labelBits and
 * calls the owner's b with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public e07 cachedState;
    public d26 cachedContext;
    public Object result;
    public int labelBits;
    public final e07 owner;

    public ResumableContinuation(e07 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, leaving the lower label bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}

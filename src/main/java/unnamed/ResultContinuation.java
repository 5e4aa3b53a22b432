/*
 * Continuation for the suspend function FlowProcessor.process. Each resume stores the result, sets
 * the top bit of flags and calls process again with this object, so the call continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public FlowProcessor owner;
    public Object result;

    public int flags;
    public final FlowProcessor outer;

    public ResultContinuation(FlowProcessor processor, Continuation completion) {
        super(completion);
        this.outer = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return FlowProcessor.process(this.outer, this);
    }
}

/*
 * Continuation for a suspended FlowTransform2.emit call that keeps the collector, iterator and
 * state across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl
{
    public FlowTransform2 collector;
    public ObjectHolder iterator;
    public Object value;
    public int stateBits;
    public final FlowTransform2 flow;
    
    public EmitContinuation2(final FlowTransform2 flow, final Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // On resume, emit is re-entered with a null value, and the sign bit of stateBits is set on
        // each resume.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Continuation used when emitting 0 to a FlowCollector suspends: invokeSuspend records the resumed
 * result, sets label's top bit and re-enters emit with this same object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CoroutineStateMachine extends ContinuationImpl
{
    public final FlowCollector source;
    public int label;
    public Object result;

    public CoroutineStateMachine(FlowCollector flow, Continuation continuation)
    {
        super(continuation);
        source = flow;
    }

    @Override
    public final Object invokeSuspend(Object param)
    {
        result = param;
        label |= 0x80000000;
        return source.emit(0, this);
    }
}

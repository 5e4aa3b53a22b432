/*
 * Continuation for a suspending collect on an ExceptionCatchingFlow, in the Kotlin state-machine
 * form. invokeSuspend records the result, sets the sign bit of state to flag a resumed call, and
 * calls flow.collect again with this object so collection continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl {

    public final ExceptionCatchingFlow flow;

    public Object result;
    public int state;
    public ExceptionCatchingFlow savedFlow;
    public FlowCollector savedCollector;

    public FlowCollectContinuation2(ExceptionCatchingFlow exceptionCatchingFlow, Continuation continuation) {
        super(continuation);
        this.flow = exceptionCatchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}

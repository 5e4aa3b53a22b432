/*
 * Continuation object for a suspending emit on the wrapped collector, in the Kotlin coroutine
 * state-machine form.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public FlowCollector collector;
    public Object result;
    public int state;
    public Object savedArg;

    public EmitContinuation(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumed call, so that emit, re-entered below with this
        // object, continues from its saved state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

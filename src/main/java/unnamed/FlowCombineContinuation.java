/*
 * Continuation for a suspended emit on owner. When resumed, invokeSuspend stores the result, sets
 * the sign bit of state, and calls owner.emit(null, this) again with this same continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCombineContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final FlowCollector owner;

    public FlowCombineContinuation(FlowCollector flowExtKt$combineWithoutBatching$2$1$1$1, Continuation continuation2) {
        super(continuation2);
        this.owner = flowExtKt$combineWithoutBatching$2$1$1$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

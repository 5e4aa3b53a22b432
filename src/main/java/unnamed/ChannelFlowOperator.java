/*
 * A ChannelFlow that wraps an upstream Flow and collects it directly into the downstream
 * collector. Fusing builds a new operator around the same flow, taking the new context, capacity
 * and overflow values. The stored flow is passed to the super constructor and read back by both
 * getContext and flowCollect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ChannelFlowOperator extends ChannelFlow {
    // Bits of the mask pick the defaults for capacity, overflow and context.
    public ChannelFlowOperator(Flow flow, CoroutineDispatcherBase coroutineDispatcherBase, int i, int i2, int i3) {
        // With mask 14 (2+4+8), all three defaults apply: capacity -3, overflow 1 and
        // DefaultDispatcher. In that case i, i2 and the dispatcher argument are ignored.
        super((i3 & 4) != 0 ? -3 : i, (i3 & 8) != 0 ? 1 : i2, (i3 & 2) != 0 ? DefaultDispatcher.INSTANCE : coroutineDispatcherBase, flow);
    }

    @Override
    public final FusableFlow fuse(CoroutineContext context, int i, int i2) {
        return new ChannelFlowOperator(i, i2, context, flow);
    }

    @Override
    public final Flow getContext() {
        // Returns the wrapped upstream flow, not a coroutine context.
        return flow;
    }

    @Override
    public final Object flowCollect(FlowCollector3 flowCollector, Continuation continuation) {
        Object objCollect = flow.collect(flowCollector, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends. A collection that finished
        // without suspending reports Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    public ChannelFlowOperator(int i, int i2, CoroutineContext context, Flow flow) {
        super(i, i2, context, flow);
    }
}

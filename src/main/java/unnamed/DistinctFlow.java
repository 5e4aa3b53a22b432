/*
 * Wraps an upstream collector. Each collect call routes upstream values through a
 * FlowOperatorCollector that sees this object, with its identity key function and equals policy,
 * and a slot of its own that holds the previous key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public final class DistinctFlow implements ContentFlowCollector {
    public final ContentFlowCollector upstream;
    public final ValueFunction contextInfo;
    public final TwoArgFunction policy;

    public DistinctFlow(ContentFlowCollector upstream) {
        IdentityFunction contextInfo = IdentityFunction.IDENTITY;
        EqualsFunction policy = EqualsFunction.EQUALS;
        this.upstream = upstream;
        this.contextInfo = contextInfo;
        this.policy = policy;
    }

    @Nullable
    @Override
    public Object collect(@NonNull ValueCollector flowCollector, @NonNull Continuation continuation) {
        // A fresh slot is made on each call, so separate collections never share a last-seen key,
        // and it starts at NULL_SENTINEL, a marker rather than null.
        ValueRef previousKey = new ValueRef();
        Object sentinel = AppUtils.NULL_SENTINEL;
        previousKey.value = sentinel;
        FlowOperatorCollector flowOperatorCollector = new FlowOperatorCollector(this, previousKey, flowCollector);
        Object collectResult = upstream.collect(flowOperatorCollector, continuation);
        // A suspended upstream passes the suspension marker back to the caller; any other result
        // is replaced by Sentinel.INSTANCE as this call's completion value.
        return collectResult == CoroutineState.COROUTINE_SUSPENDED ? collectResult : Sentinel.INSTANCE;
    }
}

/*
 * Flow operator that holds a three-argument function and an upstream source. It collects by
 * running a FlowCollectTask undispatched in the caller's coroutine.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineOperation extends FlowOperatorBase {
    public final TripleFunction coroutineScope;

    public CoroutineOperation(TripleFunction tripleFunction, FlowSource flowSource, CoroutineContext coroutineCtx, int i, StartMode d2) {
        super(i, coroutineCtx, d2, flowSource);
        this.coroutineScope = tripleFunction;
    }

    @Override
    public final FlowBase copyWith(CoroutineContext coroutineCtx, int i, StartMode d2) {
        // Keeps the function and upstream, changing only the context, the integer setting and the
        // start mode.
        return new CoroutineOperation(this.coroutineScope, this.upstream, coroutineCtx, i, d2);
    }

    @Override
    public final Object collectInto(FlowCollector coroutineCtx, Continuation continuation2) {
        Object l = AppUtils.runUndispatched(new FlowCollectTask(this, coroutineCtx, null), continuation2);
        // A suspended result is passed up unchanged; any other result becomes Sentinel.INSTANCE.
        if (l == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return l;
        }
        return Sentinel.INSTANCE;
    }
}

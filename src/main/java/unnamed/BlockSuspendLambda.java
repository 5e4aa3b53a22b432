/*
 * Wraps a call of function on event as a two-argument suspend block that a coroutine builder can
 * start.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class BlockSuspendLambda extends SuspendingBlock implements BinaryFunction {
    public final ValueFunction function;
    public final ColdEvent event;

    public BlockSuspendLambda(ValueFunction valueFunction, ColdEvent coldEvent, Continuation continuation2) {
        super(2, continuation2);
        this.function = valueFunction;
        this.event = coldEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start builds a fresh instance bound to the new continuation; the scope argument is
        // not kept.
        return new BlockSuspendLambda(this.function, this.event, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScopeOwner) obj, (Continuation) obj2);
        Sentinel unit = Sentinel.INSTANCE;
        // invokeSuspend has no suspension point, so it runs to completion here and the unit is
        // returned directly.
        blockSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the function runs.
        ResultKt.throwOnFailure(obj);
        this.function.invoke(this.event);
        return Sentinel.INSTANCE;
    }
}

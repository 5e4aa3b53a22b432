/*
 * Coroutine body that calls updateState(false) on the player control fragment. invoke creates a
 * fresh instance for the given continuation and runs it straight away, without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class StoreClearCoroutine extends SuspendLambda implements ValueFunction {
    public final PlayerControlFragment store;

    public StoreClearCoroutine(PlayerControlFragment playerControlFragment, Continuation continuation) {
        super(1, continuation);
        this.store = playerControlFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StoreClearCoroutine(this.store, continuation);
    }

    @Override
    public final Object invoke(Object p0) {
        StoreClearCoroutine coroutine = (StoreClearCoroutine) create((Continuation) p0);
        Sentinel unit = Sentinel.INSTANCE;
        // The body's return value is discarded, and invoke always reports Sentinel.INSTANCE.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the resumed result is rethrown before any state is changed.
        ResultKt.throwOnFailure(result);
        this.store.updateState(false);
        return Sentinel.INSTANCE;
    }
}

/*
 * Single-step suspend lambda that expands the given fragment's player panel. invoke builds a new
 * instance bound to the passed continuation and runs its body at once with Unit, so each call
 * expands the panel once and returns Unit without ever suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ShowPlayerContinuation extends SuspendLambda implements ValueFunction {

    public final PlayerIndexSampleFragment player;

    public ShowPlayerContinuation(PlayerIndexSampleFragment player, Continuation completion) {
        super(1, completion);
        this.player = player;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ShowPlayerContinuation(this.player, completion);
    }

    @Override
    public final Object invoke(Object value) {
        ShowPlayerContinuation continuation = (ShowPlayerContinuation)this.create((Continuation)value);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the panel is touched.
        ResultKt.throwOnFailure(result);
        this.player.setPanelExpanded(true);
        return Unit.INSTANCE;
    }
}

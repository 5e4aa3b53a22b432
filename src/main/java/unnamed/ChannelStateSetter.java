/*
 * A suspend block bound to one PressGestureState. When it runs, it passes the incoming result to
 * ResultUtils.throwOnFailure, then flags the state cancelled and unlocks its mutex. invoke builds
 * a fresh copy through create and runs it at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;


public final class ChannelStateSetter extends SuspendBlock implements BinaryFunction {
    public final PressGestureState state;

    public ChannelStateSetter(PressGestureState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelStateSetter(this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ChannelStateSetter setter = (ChannelStateSetter) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PressGestureState state = this.state;
        // mark the press as cancelled and release the lock
        state.cancelled = true;
        state.mutex.unlock(null);
        return Unit.INSTANCE;
    }
}

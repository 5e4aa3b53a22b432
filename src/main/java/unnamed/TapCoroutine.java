package unnamed;

import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Driving-mode tap, step at 150 ms: the play state shrinks back to its size.
 */
public final class TapCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerDrivingModeFragment fragment;

    public TapCoroutine(PlayerDrivingModeFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TapCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TapCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils3.throwOnFailure(obj);
        // A fragment that is no longer added has no view to animate.
        if (fragment.isAdded()) {
            fragment.getControlBinding().tvPlayState.animate().scaleX(1f).scaleY(1f).setDuration(150);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs without ever suspending and returns Unit; create and invoke give each launch its own copy,
 * so the step can be scheduled again for the next tap.
 */
package unnamed;

import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Driving-mode tap, step at 200 ms: the tap highlight fades back out.
 */
public final class TapFadeCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerDrivingModeFragment fragment;

    public TapFadeCoroutine(PlayerDrivingModeFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TapFadeCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a fresh copy bound to the caller's continuation, with Unit as its
        // starting result.
        return ((TapFadeCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils3.throwOnFailure(obj);
        // A fragment that is no longer added has no view to animate.
        if (fragment.isAdded()) {
            // The ViewPropertyAnimator starts by itself on the next frame, fading from the current
            // alpha down to 0.
            fragment.getControlBinding().imgTapBackground.animate().alpha(0f).setDuration(200);
        }
        return Unit.INSTANCE;
    }
}

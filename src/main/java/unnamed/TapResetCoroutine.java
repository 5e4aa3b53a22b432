/*
 * Runs without suspending and returns Unit; it swaps the background in a single step rather than
 * animating it, and create and invoke give each launch its own copy.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.zennetro.mybook.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Driving-mode tap, last step at 400 ms: the tap highlight gets its resting background again.
 */
public final class TapResetCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerDrivingModeFragment fragment;

    public TapResetCoroutine(PlayerDrivingModeFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TapResetCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh copy is bound to the caller's continuation and run at once with Unit as its
        // starting result.
        return ((TapResetCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils3.throwOnFailure(obj);
        // A fragment that is no longer added has no view to animate.
        if (fragment.isAdded()) {
            // The drawable is loaded through the parent activity, so it resolves against that
            // activity's theme and resources; the old background is replaced outright.
            fragment.getControlBinding().imgTapBackground.setBackground(ContextCompat.getDrawable(fragment.getParentActivity(), R.drawable.driving_tap_idle));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin one-argument suspend lambda: create copies it for a new continuation, invoke runs it at
 * once, and invokeSuspend does all the work without ever suspending and returns Unit. Its only
 * state is the fragment, whose control binding supplies the view that is changed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.zennetro.mybook.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Coroutine step that ends a left swipe on the driving-mode screen. It swaps the left side's
 * background back, plays an animation and fades it.
 */
public final class DrivingModeAnimationCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerDrivingModeFragment fragment;

    public DrivingModeAnimationCoroutine(PlayerDrivingModeFragment playerDrivingModeFragment2, Continuation continuation) {
        super(1, continuation);
        this.fragment = playerDrivingModeFragment2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A fresh instance per call keeps each run's continuation separate while sharing the same
        // fragment reference.
        return new DrivingModeAnimationCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DrivingModeAnimationCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineStatus = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        PlayerDrivingModeFragment playerDrivingModeFragment = this.fragment;
        // Everything is skipped when the fragment is not added, so no views or activity are
        // touched once it has left its host.
        if (playerDrivingModeFragment.isAdded()) {
            playerDrivingModeFragment.getControlBinding().flLeftBackground.setBackground(ContextCompat.getDrawable(playerDrivingModeFragment.getParentActivity(), 2131230846));
            // The loop below runs once for this one-element array. The context comes from that
            // element, and a null view means no view animation at all.
            View[] viewArr = {playerDrivingModeFragment.getControlBinding().flLeftBackground};
            View view = viewArr[0];
            Context context = view == null ? null : view.getContext();
            if (context != null) {
                Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                if (loadAnimation != null) {
                    // Fill-after keeps the view in the animation's end state once it finishes,
                    // instead of letting it jump back.
                    loadAnimation.setFillAfter(true);
                    int i = 0;
                    for (int length = viewArr.length; i < length; i++) {
                        View view2 = viewArr[i];
                        if (view2 != null) {
                            view2.startAnimation(loadAnimation);
                        }
                    }
                }
            }
            // This property animation starts by itself and sets the view's alpha to 0.2 over 50
            // ms, separately from the view animation above.
            playerDrivingModeFragment.getControlBinding().flLeftBackground.animate().alpha(0.2f).setDuration(50);
        }
        return Unit.INSTANCE;
    }
}

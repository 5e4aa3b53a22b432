package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import kotlin.coroutines.Continuation;

/**
 * Coroutine step for the driving-mode control button. It swaps the button background, plays an
 * animation and fades the button.
 */
public final class DrivingModeAnimationCoroutine extends SuspendLambdaBase implements UnaryFunction {
    public final PlayerDrivingModeFragment fragment;

    public DrivingModeAnimationCoroutine(PlayerDrivingModeFragment playerDrivingModeFragment2, Continuation continuation) {
        super(1, continuation);
        this.fragment = playerDrivingModeFragment2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DrivingModeAnimationCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance through create before running the body.
        return ((DrivingModeAnimationCoroutine) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineStatus coroutineStatus = CoroutineStatus.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        PlayerDrivingModeFragment playerDrivingModeFragment = this.fragment;
        // A fragment that is not added has no parent activity to load resources from, so the whole
        // step is skipped.
        if (playerDrivingModeFragment.isAdded()) {
            playerDrivingModeFragment.getControlBinding().controlButton.setBackground(ContextCompat.getDrawable(playerDrivingModeFragment.getParentActivity(), 2131230846));
            View[] viewArr = {playerDrivingModeFragment.getControlBinding().controlButton};
            View view = viewArr[0];
            Context context = view == null ? null : view.getContext();
            if (context != null) {
                Animation loadAnimation = AnimationUtils.loadAnimation(context, 2130771999);
                if (loadAnimation != null) {
                    // fillAfter keeps the animation's final state on the button after it ends.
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
            // The alpha animation to 0.2 over 50 ms starts by itself on the next frame, with no
            // start call.
            playerDrivingModeFragment.getControlBinding().controlButton.animate().alpha(0.2f).setDuration(50);
        }
        return UnitValue.INSTANCE;
    }
}

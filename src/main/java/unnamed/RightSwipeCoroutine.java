/*
 * Kotlin coroutine body, written as a SuspendLambda, that resets and animates the right background
 * panel of the driving-mode fragment. create makes a fresh instance bound to a new continuation,
 * and invoke runs that instance's invokeSuspend. invokeSuspend does all of the work in one step
 * without suspending, then returns Unit.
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
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Coroutine step that ends a right swipe on the driving-mode screen, the mirror of
 * DrivingModeAnimationCoroutine: the right side's background back, an animation and a fade.
 */
public final class RightSwipeCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerDrivingModeFragment fragment;

    public RightSwipeCoroutine(PlayerDrivingModeFragment fragment, Continuation continuation) {
        // Arity 1: the lambda's only parameter is its continuation.
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RightSwipeCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is the resume value of the first and only step.
        return ((RightSwipeCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils3.throwOnFailure(obj);
        // A fragment that is no longer added has no view to animate.
        if (fragment.isAdded()) {
            fragment.getControlBinding().flRightBackground.setBackground(ContextCompat.getDrawable(fragment.getParentActivity(), 2131230846));
            View view = fragment.getControlBinding().flRightBackground;
            Context context = view.getContext();
            // With a null context the fade-in is skipped, but the alpha change below still runs.
            Animation animation = context == null ? null : AnimationUtils.loadAnimation(context, R.anim.fade_in);
            if (animation != null) {
                // fillAfter keeps the fade-in's end state once it finishes, so the view does not
                // snap back.
                animation.setFillAfter(true);
                view.startAnimation(animation);
            }
            // Fades the panel to 20% opacity over 50 ms. A ViewPropertyAnimator starts on the next
            // frame without an explicit start().
            view.animate().alpha(0.2f).setDuration(50);
        }
        return Unit.INSTANCE;
    }
}

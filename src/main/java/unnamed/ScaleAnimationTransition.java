/*
 * Creates scale animations for views appearing in and disappearing from a container. Every factor
 * is relative to the scale the view has when the animator is built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleAnimationTransition implements Transition2 {
    // When set, views grow while animating instead of shrinking.
    public boolean reversed;

    public static ObjectAnimator createScaleAnimator(float startScale,
                                                     float endScale,
                                                     View view) {

        // The current scales are captured before animating so the factors multiply them. With
        // scaleX 2.0, createScaleAnimator(1.1f, 1.0f, view) animates X from 2.2 to 2.0.
        final float scaleX = view.getScaleX();
        final float scaleY = view.getScaleY();

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, startScale * scaleX, endScale * scaleX),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale * scaleY, endScale * scaleY));

        // The listener receives the scales captured above, not the animated end values.
        animator.addListener(new ScaleResetListener(scaleX, scaleY, view));
        return animator;
    }

    @Override
    public final Animator createAppearAnimator(ViewGroup container, View view) {
        // Both appear variants end at 1.0, the view's own scale; the disappear variants end at 1.1
        // or 0.8 of it.
        if (reversed)
            return createScaleAnimator(0.8f, 1.0f, view);
        return createScaleAnimator(1.1f, 1.0f, view);
    }

    @Override
    public final Animator createDisappearAnimator(ViewGroup container, View view) {
        if (reversed)
            return createScaleAnimator(1.0f, 1.1f, view);
        return createScaleAnimator(1.0f, 0.8f, view);
    }
}

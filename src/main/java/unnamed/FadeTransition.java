/*
 * Builds animators that fade a view in or out: each runs a ValueAnimator from 0 to 1 and hands the
 * view, a pair of alpha values and two further fractions to an AlphaFadeListener, with a
 * FadeAnimatorListener on the view as well. The appear and disappear animators differ only in the
 * order of the alpha pair and in their fractions.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition implements Transition2 {

    @Override
    public final Animator createAppearAnimator(ViewGroup container, View view) {
        // A current alpha of 0 is replaced by 1, so a hidden view still gets a non-zero alpha
        // target.
        float endAlpha = view.getAlpha() == 0 ? 1 : view.getAlpha();
        ValueAnimator appearAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        appearAlphaAnimator.addUpdateListener(
                new AlphaFadeListener(view, endAlpha, 0.0f, 0.00f, 0.35f)
        );
        appearAlphaAnimator.addListener(
                new FadeAnimatorListener(view)
        );

        return appearAlphaAnimator;
    }

    @Override
    public final Animator createDisappearAnimator(ViewGroup container, View view) {
        float endAlpha = view.getAlpha() == 0 ? 1 : view.getAlpha();
        ValueAnimator disappearAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        disappearAlphaAnimator.addUpdateListener(
                new AlphaFadeListener(view, 0.0f, endAlpha, 0.35f, 1.0f)
        );
        disappearAlphaAnimator.addListener(
                new FadeAnimatorListener(view)
        );

        return disappearAlphaAnimator;
    }
}

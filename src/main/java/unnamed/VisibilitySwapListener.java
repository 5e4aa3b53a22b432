/*
 * Swaps visibility between two views around an animation. In reveal mode, the start shows fromView
 * and hides toView at zero alpha; otherwise, the end hides fromView and shows toView at full
 * alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilitySwapListener extends AnimatorListenerAdapter {
    public final boolean reveal;
    public final View fromView;
    public final View toView;

    public VisibilitySwapListener(boolean reveal, View fromView, View toView) {
        this.reveal = reveal;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Reveal mode acts only at the start and the other mode only at the end, so each listener
        // changes the views once per run.
        if (reveal) {
            this.fromView.setVisibility(View.VISIBLE);
            this.toView.setAlpha(0.0f);
            this.toView.setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (reveal) {
            return;
        }
        this.fromView.setVisibility(View.INVISIBLE);
        this.toView.setAlpha(1.0f);
        this.toView.setVisibility(View.VISIBLE);
    }
}

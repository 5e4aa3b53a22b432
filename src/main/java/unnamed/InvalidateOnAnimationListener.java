package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

public final class InvalidateOnAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AnimatedStateView view;

    public InvalidateOnAnimationListener(AnimatedStateView animatedView, int i) {
        this.type = i;
        this.view = animatedView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i5 = this.type;
        AnimatedStateView animatedView = this.view;
        switch (i5) {
            case 0: {
                int[] states = AnimatedStateView.STATES;
                animatedView.syncPrimaryAnimation();
                ViewCompat.postInvalidateOnAnimation(animatedView);
                return;
            }
            case 1: {
                int[] states = AnimatedStateView.STATES;
                animatedView.syncSecondaryAnimation();
                ViewCompat.postInvalidateOnAnimation(animatedView);
                return;
            }
            case 2: {
                int[] states = AnimatedStateView.STATES;
                animatedView.syncPrimaryAnimation();
                ViewCompat.postInvalidateOnAnimation(animatedView);
                return;
            }
            default: {
                int[] states = AnimatedStateView.STATES;
                animatedView.syncSecondaryAnimation();
                ViewCompat.postInvalidateOnAnimation(animatedView);
                return;
            }
        }
    }
}

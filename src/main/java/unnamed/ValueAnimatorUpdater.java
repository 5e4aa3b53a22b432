package unnamed;

import android.animation.ValueAnimator;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable target;
    public final int kind;

    public ValueAnimatorUpdater(AnimatedDrawable animatedDrawable, int n) {
        this.kind = n;
        this.target = animatedDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 sets phase 0, and any kind other than 0, 1 or 2 sets phase 1. Both scale
        // progress, e.g. 0.5 with scale 2 gives 1.0. Kinds 1 and 2 only redraw.
        switch (this.kind) {
            default: {
                AnimatedDrawable animatedDrawable = this.target;
                animatedDrawable.phase = 1;
                // The animated value must be a Float, or the cast throws.
                animatedDrawable.progress = (Float) valueAnimator.getAnimatedValue() * animatedDrawable.scale;
                animatedDrawable.invalidateSelf();
                return;
            }
            case 0: {
                AnimatedDrawable animatedDrawable = this.target;
                animatedDrawable.phase = 0;
                animatedDrawable.progress = (Float) valueAnimator.getAnimatedValue() * animatedDrawable.scale;
                animatedDrawable.invalidateSelf();
                return;
            }
            case 2: {
                this.target.invalidateSelf();
                return;
            }
            case 1: {
                this.target.invalidateSelf();
                return;
            }
        }
    }
}

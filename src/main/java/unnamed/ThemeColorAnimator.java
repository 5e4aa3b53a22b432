/*
 * Animates between the theme's normal-mode and full-mode colours when the mode changes. Each
 * change cancels a running animation, builds a new ARGB animator, and forwards its updates to an
 * AnimatorUpdateDispatcher created with this object and the value 2. activity must be assigned
 * first, because the colours are read from it.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;

public final class ThemeColorAnimator implements ThemeChangeListener {
    public Activity activity;
    public ValueAnimator animator;

    @Override
    public void applyTheme(boolean isFullModeEnabled) {
        // Turning the mode on goes from the normal colour to the full colour, and turning it off
        // goes back. Either way the animation starts from the opposite colour rather than from the
        // colour currently shown.
        if (isFullModeEnabled) {
            animateColor(ThemeUtils.current().getNormalModeColor(this.activity),
                    ThemeUtils.current().getFullModeColor(this.activity));
        } else {
            animateColor(ThemeUtils.current().getFullModeColor(this.activity),
                    ThemeUtils.current().getNormalModeColor(this.activity));
        }
    }

    public void animateColor(int startColor, int endColor) {
        ValueAnimator valueAnimator = this.animator;

        if (valueAnimator != null) {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                ValueAnimator animator = this.animator;
                if (animator != null) {
                    animator.cancel();
                }
            }
        }

        // ArgbEvaluator interpolates each colour channel separately, so the in-between values are
        // blended colours rather than steps between the two ints.
        this.animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 2));
        }

        animator = this.animator;
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onStatusChanged(int status) {
    }
}

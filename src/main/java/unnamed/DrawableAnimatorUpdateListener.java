/*
 * Feeds ValueAnimator progress into an IndicatorDrawable; the mode fixed at construction decides
 * whether a frame also updates the drawable's animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;

  public final IndicatorDrawable drawable;

  public DrawableAnimatorUpdateListener(IndicatorDrawable drawable, int mode) {
    this.mode = mode;
    this.drawable = drawable;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    int mode = this.mode;
    IndicatorDrawable drawable = this.drawable;
    switch (mode) {
      // Modes 0 and 1 record which animation is active and scale the Float value; for example, a
      // value of 0.5 with animationScale 2 stores 1.0.
      case 0:
        drawable.activeAnimation = 0;
        drawable.animatedValue = (Float) animator.getAnimatedValue() * drawable.animationScale;
        drawable.invalidateSelf();
        return;
      case 1:
        drawable.activeAnimation = 1;
        drawable.animatedValue = (Float) animator.getAnimatedValue() * drawable.animationScale;
        drawable.invalidateSelf();
        return;
      // Every other mode only triggers a redraw.
      case 2:
        drawable.invalidateSelf();
        return;
      default:
        drawable.invalidateSelf();
        return;
    }
  }
}

/*
 * Turns each frame into an angle on the indicator and requests a redraw; the mode is stored, but
 * both branches act the same.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * A {@link android.animation.ValueAnimator.AnimatorUpdateListener} that rotates the indicator view
 * of an {@link ExpandableLayout2} by the animated value.
 */
public final class RotationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final int mode;
	public final ExpandableLayout2 holder;
	public RotationAnimatorListener(
		ExpandableLayout2 holder,
		int mode) {
		this.mode = mode;
		this.holder = holder;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		int mode = this.mode;
		ExpandableLayout2 holder = this.holder;
		switch (mode) {
			case 0:
				// The animated value must be a Float; 0.5 gives 90 degrees and 1.0 gives a half
				// turn of 180.
				holder.indicatorView.setRotation((Float) animation.getAnimatedValue() * 180.0F);
				holder.indicatorView.postInvalidate();
				return;
			default:
				holder.indicatorView.setRotation((Float) animation.getAnimatedValue() * 180.0F);
				holder.indicatorView.postInvalidate();
				return;
		}
	}
}

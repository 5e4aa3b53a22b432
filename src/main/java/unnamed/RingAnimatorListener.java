/*
 * Drives a CircularProgressDrawable from a ValueAnimator: on each frame the animated Float updates
 * the ring color and the transformation for the shared ring state, and then the drawable is
 * invalidated.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class RingAnimatorListener implements ValueAnimator.AnimatorUpdateListener  {
    public final CircularProgressDrawable drawable;
    public final ProgressRingState ringState;

    public RingAnimatorListener(final CircularProgressDrawable drawable,
                                final ProgressRingState ringState) {
        this.drawable = drawable;
        this.ringState = ringState;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        final float arcScale = (Float) valueAnimator.getAnimatedValue();
        drawable.updateRingColor(arcScale, ringState);
        drawable.applyTransformation(arcScale, ringState, false);
        // Invalidation comes last so the redraw sees both updates.
        drawable.invalidateSelf();
    }

}

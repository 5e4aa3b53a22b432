package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Base of the indeterminate progress animators (AnimatedProgressIndicator, CircularProgressAnimator):
 * they move the segments of the drawable they animate. Material's own class of this name is
 * package-private, so these copies need their own base. Each segment has a start and an end position
 * and one colour.
 */
public abstract class IndeterminateAnimatorDelegate {
    public Drawable drawable;
    public final float[] segmentPositions;
    public final int[] segmentColors;

    protected IndeterminateAnimatorDelegate(int segmentCount) {
        this.segmentPositions = new float[segmentCount * 2];
        this.segmentColors = new int[segmentCount];
    }

    public void registerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public abstract void cancelAnimation();

    public abstract void resetColors();

    public abstract void registerAnimationCallback(Animatable2Compat.AnimationCallback callback);

    public abstract void requestCancelAfterCycle();

    public abstract void startAnimation();

    public abstract void unregisterAnimationCallback();
}

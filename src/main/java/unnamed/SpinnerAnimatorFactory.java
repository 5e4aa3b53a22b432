/*
 * Builds the spinner's animator from six keyframes over 1800 ms. Across those frames it turns a
 * full counterclockwise rotation while the X and Y scales grow and shrink out of step and the
 * alpha pulses between 1 and 0.5.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

public final class SpinnerAnimatorFactory extends ClipShapeDrawable {
    public final int repeatCount;

    public SpinnerAnimatorFactory(int repeatCount) {
        super(1);
        this.repeatCount = repeatCount;
    }

    @Override
    public final ValueAnimator createAnimator() {
        // The same fractions drive every property. Example: at 0.25, which is 450 ms in, rotation
        // is -90, scaleX 0.75, scaleY 0 and alpha 0.5.
        float[] fractions = {0f, .25f, .5f, .51f, .75f, 1f};
        KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);

        Integer[] rotationFrames = {0, -90, -179, -180, -270, -360};
        builder.setIntKeyframes(fractions, ColorableView.ROTATION, rotationFrames);

        Float[] scaleXFrame = {0f, .75f, .75f, .75f, 0f, 0f};
        builder.setFloatKeyframes(fractions, ColorableView.SCALE_X, scaleXFrame);
        Float[] scaleYFrame = {0f, 0f, .75f, .75f, .75f, 0f};
        builder.setFloatKeyframes(fractions, ColorableView.SCALE_Y, scaleYFrame);

        Float[] alphaFrames = {1f, .5f, 1f, 1f, .5f, 1f};
        builder.setFloatKeyframes(fractions, ColorableView.ALPHA, alphaFrames);

        builder.duration = 1800L;

        builder.setFractions(fractions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A negative repeat count becomes 0; below API N the builder keeps its own default
            // repeat count.
            builder.repeatCount = repeatCount >= 0 ? repeatCount : 0;
        }
        return builder.build();
    }
}

/*
 * Loading-indicator drawable that builds one of four keyframe animations through
 * KeyframeAnimatorBuilder, chosen by variant. Variant 0 pulses PULSE_SCALE, 1 fades ALPHA while
 * turning the start and end rotations, 2 sweeps the two rotations in turn, and any other value
 * pulses SCALE. Variant 2 also passes its bounds through an inset step, while the rest keep the
 * default bounds handling.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class LoaderAnimationDrawable extends KeyframeLoaderDrawable {
    /**
     * Read on every createAnimator and onBoundsChange call and fixed at construction.
     */
    public final int variant;

    public LoaderAnimationDrawable(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final ValueAnimator createAnimator() {
        AnimatedProperty endRotation = LoaderProperties.END_ROTATION;
        AnimatedProperty startRotation = LoaderProperties.START_ROTATION;
        switch (this.variant) {
            case 0:
                // Scale drops from 1 to 0 by 35%, returns to 1 by 70% and holds there until the
                // 1300 ms cycle ends.
                Float[] pulseValues = {1.0f, 0.0f, 1.0f, 1.0f};
                float[] pulseKeyTimes = {0.0f, 0.35f, 0.7f, 1.0f};
                KeyframeAnimatorBuilder pulseBuilder = new KeyframeAnimatorBuilder(this);
                pulseBuilder.addFloatKeyframes(pulseKeyTimes, LoaderProperties.PULSE_SCALE, pulseValues);
                pulseBuilder.duration = 1300L;
                pulseBuilder.setKeyframeInterpolator(pulseKeyTimes);
                return pulseBuilder.build();
            case 1:
                // Alpha rises from 0 to 255 between 10% and 25% and falls back between 75% and
                // 90%. Start rotation goes from -180 to 0 during the fade-in and end rotation from
                // 0 to 180 during the fade-out. At 1200 ms of the 2400 ms cycle the drawable is
                // therefore opaque with both rotations at 0.
                Integer[] alphaValues = {0, 0, 255, 255, 0, 0};
                float[] fadeKeyTimes = {0.0f, 0.1f, 0.25f, 0.75f, 0.9f, 1.0f};
                KeyframeAnimatorBuilder fadeBuilder = new KeyframeAnimatorBuilder(this);
                fadeBuilder.addIntKeyframes(fadeKeyTimes, LoaderProperties.ALPHA, alphaValues);
                fadeBuilder.addIntKeyframes(fadeKeyTimes, startRotation, new Integer[]{-180, -180, 0, 0, 0, 0});
                fadeBuilder.addIntKeyframes(fadeKeyTimes, endRotation, new Integer[]{0, 0, 0, 0, 180, 180});
                fadeBuilder.duration = 2400L;
                // This variant uses a linear interpolator, while the other variants give the
                // builder their key times instead.
                fadeBuilder.interpolator = new LinearInterpolator();
                return fadeBuilder.build();
            case 2:
                // Start rotation reaches -180 in the first half and end rotation follows in the
                // second half, over 1200 ms.
                Integer[] startValues = {0, -180, -180};
                float[] sweepKeyTimes = {0.0f, 0.5f, 1.0f};
                KeyframeAnimatorBuilder sweepBuilder = new KeyframeAnimatorBuilder(this);
                sweepBuilder.addIntKeyframes(sweepKeyTimes, startRotation, startValues);
                sweepBuilder.addIntKeyframes(sweepKeyTimes, endRotation, new Integer[]{0, 0, -180});
                sweepBuilder.duration = 1200L;
                sweepBuilder.setKeyframeInterpolator(sweepKeyTimes);
                return sweepBuilder.build();
            default:
                // Scale grows from 0.4 to 1 by 20%, shrinks back by 40% and rests at 0.4 for the
                // remaining 60% of 1200 ms.
                Float[] scaleValues = {Float.valueOf(0.4f), Float.valueOf(1.0f), Float.valueOf(0.4f), Float.valueOf(0.4f)};
                float[] scaleKeyTimes = {0.0f, 0.2f, 0.4f, 1.0f};
                KeyframeAnimatorBuilder scaleBuilder = new KeyframeAnimatorBuilder(this);
                scaleBuilder.addFloatKeyframes(scaleKeyTimes, LoaderProperties.SCALE, scaleValues);
                scaleBuilder.duration = 1200L;
                scaleBuilder.setKeyframeInterpolator(scaleKeyTimes);
                return scaleBuilder.build();
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        switch (this.variant) {
            case 2:
                // The incoming rectangle passes through LoaderProperties.insetBounds and the
                // result becomes the inner bounds; super is not called for this variant.
                Rect bounds = LoaderProperties.insetBounds(rect);
                setInnerBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                return;
            default:
                super.onBoundsChange(rect);
                return;
        }
    }
}

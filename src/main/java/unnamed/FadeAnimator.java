/*
 * Sprite drawable whose pulsing animation is chosen by which constructor built it. Each
 * constructor sets a style code and the starting scale or alpha. createAnimator() reads that code
 * and builds one keyframe animation for the SCALE or ALPHA property with a fixed duration.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FadeAnimator extends ClipShapeDrawable {
    // Selects which keyframe animation createAnimator() builds.
    public final int style;

    /**
     * Always sets style 1, a 1200 ms scale pulse, and starts the sprite at scale 0 to match the
     * first keyframe.
     */
    public FadeAnimator(int variant) {
        this.style = 1;
        super(0);
        setScale(0.0f);
    }

    @Override
    public final ValueAnimator createAnimator() {
        FloatSpriteProperty scale = AnimatedSprite.SCALE;
        // Keyframes at the start, midpoint and end, shared by styles 0 to 2.
        float[] fractions = {0.0f, 0.5f, 1.0f};
        switch (this.style) {
            // Style 0: scale grows from 0 to full at the halfway point and shrinks back to 0 over
            // 2000 ms.
            case 0:
                KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
                builder.floatKeyframes(fractions, scale, new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)});
                builder.duration = 2000;
                builder.interpolate(fractions);
                return builder.build();
            // Style 1 uses the same scale pulse but finishes in 1200 ms.
            case 1:
                KeyframeAnimatorBuilder builder1 = new KeyframeAnimatorBuilder(this);
                builder1.floatKeyframes(fractions, scale, new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)});
                builder1.duration = 1200;
                builder1.interpolate(fractions);
                return builder1.build();
            // Style 2 repeats the 2000 ms scale pulse; its constructor also sets alpha to 153 out
            // of 255.
            case 2:
                KeyframeAnimatorBuilder builder2 = new KeyframeAnimatorBuilder(this);
                builder2.floatKeyframes(fractions, scale, new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)});
                builder2.duration = 2000;
                builder2.interpolate(fractions);
                return builder2.build();
            // Style 3 animates alpha instead. It stays at 0 until 39% of the run, reaches 255 by
            // 40%, then returns to 0 at the end.
            case 3:
                float[] alphaFractions = {0.0f, 0.39f, 0.4f, 1.0f};
                KeyframeAnimatorBuilder builder3 = new KeyframeAnimatorBuilder(this);
                builder3.intKeyframes(alphaFractions, AnimatedSprite.ALPHA, new Integer[]{0, 0, 255, 0});
                builder3.duration = 1200;
                builder3.interpolate(alphaFractions);
                return builder3.build();
            // Style 4, and any other code: scale peaks at 40% of the 1400 ms run and returns to 0
            // by 80%. It then holds at 0 until the end, which leaves a pause between pulses.
            default:
                float[] scaleFractions = {0.0f, 0.4f, 0.8f, 1.0f};
                KeyframeAnimatorBuilder builder4 = new KeyframeAnimatorBuilder(this);
                builder4.floatKeyframes(scaleFractions, scale, new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
                builder4.duration = 1400;
                builder4.interpolate(scaleFractions);
                return builder4.build();
        }
    }

    /**
     * Builds style 3 with alpha 0, so the sprite starts invisible, matching the first alpha
     * keyframe.
     */
    public FadeAnimator(MessageFormatter messageFormatter) {
        this.style = 3;
        super(0);
        setAlpha(0);
    }

    /**
     * Builds style 2 with alpha 153 and scale 0.
     */
    public FadeAnimator(Object obj) {
        this.style = 2;
        super(0);
        setAlpha(153);
        setScale(0.0f);
    }

    /**
     * Builds style 4 with scale 0.
     */
    public FadeAnimator(AnimationVariant animationVariant) {
        this.style = 4;
        super(0);
        setScale(0.0f);
    }

    /**
     * Builds style 0 with scale 0.
     */
    public FadeAnimator() {
        this.style = 0;
        super(0);
        setScale(0.0f);
    }
}

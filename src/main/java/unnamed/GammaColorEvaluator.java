/*
 * Blends two ARGB colours for ValueAnimator. Each colour channel is raised to the power 2.2,
 * interpolated, and raised to 1/2.2 again, so the blend happens in linear light; alpha is blended
 * directly. The class holds no state, so INSTANCE can be shared.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaColorEvaluator implements TypeEvaluator {
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer colours, or the casts fail.
        return interpolateColor(fraction, (Integer) startValue, (Integer) endValue);
    }

    // blends the color channels in linear light (gamma 2.2), alpha linearly
    public static Integer interpolateColor(float fraction, Integer startColor, Integer endColor) {
        int start = startColor.intValue();
        float startAlpha = ((float) ((start >> 24) & 255)) / 255.0f;
        int end = endColor.intValue();
        // Each byte is scaled to 0..1 before the power; e.g. 128 gives about 0.502, and then about
        // 0.22.
        float startRed = (float) Math.pow(((float) ((start >> 16) & 255)) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((float) ((start >> 8) & 255)) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow(((float) (start & 255)) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((float) ((end >> 16) & 255)) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((float) ((end >> 8) & 255)) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow(((float) (end & 255)) / 255.0f, 2.2d);
        float alpha = Strings.interpolate(((float) ((end >> 24) & 255)) / 255.0f, startAlpha, fraction, startAlpha);
        float red = Strings.interpolate(endRed, startRed, fraction, startRed);
        float green = Strings.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = Strings.interpolate(endBlue, startBlue, fraction, startBlue);
        // 0.4545… is 1/2.2, which undoes the earlier power; e.g. 0.22 returns to about 0.502,
        // which scales back to 128.
        float redOut = ((float) Math.pow((double) red, 0.45454545454545453d)) * 255.0f;
        float greenOut = ((float) Math.pow((double) green, 0.45454545454545453d)) * 255.0f;
        float blueOut = ((float) Math.pow((double) blue, 0.45454545454545453d)) * 255.0f;
        // Channels are rounded and packed back in ARGB order, with alpha in the top byte.
        return Integer.valueOf((Math.round(alpha * 255.0f) << 24) | (Math.round(redOut) << 16) | (Math.round(greenOut) << 8) | Math.round(blueOut));
    }
}

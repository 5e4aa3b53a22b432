/*
 * Computes an alpha value over time for a fade-in that may be followed by a fade-out; getAlphaAt
 * reads only the start times, durations and fade-out ratio.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class FadeAnimationState {
    public long fadeInStartTime;
    public int fadeInDuration;
    public long fadeOutStartTime;
    public int fadeOutDuration;
    public float fadeOutRatio;
    public float startAlpha;
    public float endAlpha;
    public long pauseTime;
    public int repeatCount;

    public final float getAlphaAt(long time) {
        long fadeInStart = this.fadeInStartTime;
        if (time < fadeInStart) {
            return 0.0f;
        }
        long fadeOutStart = this.fadeOutStartTime;
        // A negative fade-out start means none is scheduled; alpha then ramps to at most 0.5, e.g.
        // start 1000, duration 200 and time 1100 give 0.25.
        if (fadeOutStart < 0 || time < fadeOutStart) {
            return MathUtils.clamp(((float) (time - fadeInStart)) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
        }
        float ratio = this.fadeOutRatio;
        // After fade-out starts, alpha rises from 1 − ratio to 1; ratio 0.4 at half the duration
        // gives 0.8.
        return MathUtils.clamp(((float) (time - fadeOutStart)) / this.fadeOutDuration, 0.0f, 1.0f) * ratio + (1.0f - ratio);
    }
}

/*
 * Defines one timed animation step: a type code, an optional easing curve, a duration and a
 * mutable progress. Callers set the progress and read it back either raw or passed through the
 * interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationStep {

    public final int type;
    public final Interpolator interpolator;
    public final long duration;
    public float progress;
    public float value;

    public AnimationStep(int type, Interpolator interpolator, final long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;

    }

    public float getProgress() {
        return progress;
    }

    /**
     * With no interpolator the raw progress is returned unchanged. Progress is not clamped here,
     * so whatever range was stored reaches the interpolator as-is.
     */
    public float getInterpolatedProgress() {
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

}

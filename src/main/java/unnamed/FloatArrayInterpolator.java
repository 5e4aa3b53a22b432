/*
 * Interpolator driven by a table of evenly spaced sample values; input in 0..1 is mapped onto the
 * segment between two neighbouring samples.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    private final float[] mValues;
    private final float mStepSize;

    public FloatArrayInterpolator(float[] values) {
        this.mValues = values;
        // Spacing between samples in input units, so five values give 0.25.
        this.mStepSize = 1f / (float) (this.mValues.length - 1);
    }

    @Override
    public float getInterpolation(final float lookupVal) {
        if (lookupVal >= 1.0f) {
            return 1.0f;
        }
        if (lookupVal <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.mValues;
        // Segment index, clamped so pos+1 stays in range; with five values and input 0.6, pos is 2
        // and the remainder is 0.4.
        int pos = Math.min((int) (lookupVal * (values.length - 1)), values.length - 2);
        float remainder = (lookupVal - pos * this.mStepSize) / this.mStepSize;
        return MiscHelpers.lerpScale(this.mValues[pos + 1], this.mValues[pos], remainder, this.mValues[pos]);
    }
}

/*
 * Animates between two Matrix values by interpolating each of their nine entries with
 * Strings.interpolate and loading the results into one reused Matrix.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] endValues = new float[9];
    public final float[] startValues = new float[9];
    public final Matrix tempMatrix = new Matrix();

    @Override
    public Object evaluate(float f, Object startValue, Object endValue) {
        Matrix matrix = (Matrix) startValue;
        Matrix matrix2 = (Matrix) endValue;
        // The start and end entries are copied into the two arrays, and the loop writes its
        // results back into endValues.
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float[] fArr = this.endValues;
            float f2 = fArr[i];
            float[] fArr2 = this.startValues;
            float f3 = fArr2[i];
            fArr[i] = Strings.interpolate(f2, f3, f, f3);
        }
        this.tempMatrix.setValues(this.endValues);
        // Every call returns the same tempMatrix instance, so a caller that keeps a result must
        // copy it before calling evaluate again.
        return this.tempMatrix;
    }
}

package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TranslationMatrixHolder {
    public final float[] values;
    public final View view;
    public final Matrix matrix = new Matrix();
    public float translateX;
    public float translateY;


    /**
     * Cloning keeps applyTranslation from writing into the caller's array. Matrix.setValues needs
     * at least nine entries.
     */
    public TranslationMatrixHolder(final View view, final float[] values) {
        this.view = view;
        this.values = values.clone();
        // translateX and translateY are the translation values of the matrix (index: 2,5).
        this.translateX = this.values[2];
        this.translateY = this.values[5];
        // Runs at once so the view matches the matrix after construction.
        applyTranslation();


    }

    /**
     * Set translateX or translateY, then call this. Changing the fields alone does not move the
     * view.
     */
    public final void applyTranslation() {
        // Putting translation values into matrix (index: 2,5)
        values[2] = translateX;
        values[5] = translateY;
        matrix.setValues(values);
        ViewCompatHelper.impl.applyMatrix(view, matrix);
    }

}

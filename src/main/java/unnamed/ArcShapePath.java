/*
 * Appends an elliptical arc, bounded by four fixed edges, to a path that lives in transformed
 * coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShapePath extends PathMatrixTransform {
    public static final RectF tempBounds = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float sweepAngle;
    public float startAngle;
    public final float top;

    @Override // unnamed.PathMatrixTransform
    public final void transformPath(Matrix matrix, Path path) {
        // The inherited matrix is filled with the inverse of the given one, so the path is mapped
        // back into the untransformed space of the bounds, the arc is added there, and the path is
        // then mapped forward again.
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        RectF rectF = tempBounds;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo is false, so a straight segment joins the path's last point to the start of
        // the arc.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }

    public ArcShapePath(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }
}

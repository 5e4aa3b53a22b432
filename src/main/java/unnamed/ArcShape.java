/*
 * Adds an elliptical arc to a shape path in the operation's own space. The path is first mapped
 * back through the inverse of targetTransform, then the arc inside left/top/right/bottom is
 * appended from startAngle over sweepAngle and joined to the current point, and finally the path
 * is mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.material.shape.ShapePath;

public final class ArcShape extends ShapePath.PathOperation {
    public static final RectF arcBounds = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float sweepAngle;
    public final float top;
    public float startAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix targetTransform, Path shadowPath) {
        Matrix inverse = this.matrix;
        targetTransform.invert(inverse);
        shadowPath.transform(inverse);
        // One static rectangle is overwritten on every call instead of a new one being allocated.
        RectF rectF = ArcShape.arcBounds;
        rectF.set(this.left, this.top, this.right, this.bottom);
        shadowPath.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        shadowPath.transform(targetTransform);
    }
}

/*
 * Draws the soft shadow around an arc-shaped sector with a radial gradient, using the
 * ShadowHelper's shared path, paints and color and stop arrays. The sign of the sweep decides the
 * gradient's color order and whether the sector itself is masked out. The ring width comes from
 * the shadow size argument, and the canvas is scaled so that a circular gradient fills an
 * elliptical box. Canvas state is saved and restored around the drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class SectorShadowDrawer extends CanvasDrawOp {
    public final ArcShapePath arcPath;

    public SectorShadowDrawer(ArcShapePath arcShapePath) {
        this.arcPath = arcShapePath;
    }

    @Override
    public final void draw(Matrix matrix, ShadowHelper shadowHelper, int i, Canvas canvas) {
        boolean negativeSweep;
        ArcShapePath arcShapePath = this.arcPath;
        float startAngle = arcShapePath.startAngle;
        float sweepAngle = arcShapePath.sweepAngle;
        RectF rectF =
                new RectF(
                        arcShapePath.left,
                        arcShapePath.top,
                        arcShapePath.right,
                        arcShapePath.bottom);
        shadowHelper.getClass();
        if (sweepAngle < 0) {
            negativeSweep = true;
        } else {
            negativeSweep = false;
        }
        Path path = shadowHelper.path;
        // Both arrays are static on ShadowHelper, so each call overwrites the values left by the
        // previous one.
        int[] colors = ShadowHelper.penumbraColors;
        // For a negative sweep the colors run from end to start, and the rectangle is neither
        // grown nor masked.
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = shadowHelper.endAlpha;
            colors[2] = shadowHelper.midAlpha;
            colors[3] = shadowHelper.startAlpha;
        } else {
            // For a positive sweep the wedge from the center is recorded in the path for masking,
            // then the rectangle grows by i on every side so the gradient reaches past the shape.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            float inset = -i;
            rectF.inset(inset, inset);
            colors[0] = 0;
            colors[1] = shadowHelper.startAlpha;
            colors[2] = shadowHelper.midAlpha;
            colors[3] = shadowHelper.endAlpha;
        }
        float radius = rectF.width() / 2.0f;
        // An empty or inverted rectangle has no usable radius, so nothing is drawn.
        if (radius <= 0.0f) {
            return;
        }
        // The gradient stays transparent up to innerStop, which leaves a ring of width i at the
        // edge; radius 50 and i 10 give 0.8, with the middle color at 0.9. Only the two middle
        // stops are written here.
        float innerStop = 1.0f - (i / radius);
        float[] stops = ShadowHelper.penumbraStops;
        stops[1] = innerStop;
        stops[2] = ((1.0f - innerStop) / 2.0f) + innerStop;
        RadialGradient radialGradient =
                new RadialGradient(
                        rectF.centerX(),
                        rectF.centerY(),
                        radius,
                        colors,
                        stops,
                        Shader.TileMode.CLAMP);
        Paint paint = shadowHelper.cornerPaint;
        paint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height/width stretches the circle of radius width/2 so it covers the full
        // height of the box.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        // For positive sweeps the wedge is removed from the clip, so the shadow does not paint
        // over the shape itself.
        if (!negativeSweep) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadowHelper.transparentPaint);
        }
        // Passing useCenter as true draws a filled wedge that reaches the center.
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}

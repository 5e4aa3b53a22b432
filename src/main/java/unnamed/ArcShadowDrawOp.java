/*
 * Draws a soft shadow along an arc by stroking a widened ring with a radial gradient, using the
 * path, paint and colours held in the ShadowCanvasState passed in. The colour and stop arrays are
 * static on ShadowCanvasState, so each draw overwrites them before building its shader.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ArcShadowDrawOp extends ShadowOperation {
   public final ArcShadowParams params;

   public ArcShadowDrawOp(ArcShadowParams arcShadowParams) {
      this.params = arcShadowParams;
   }

   @Override
   public final void draw(Matrix matrix, ShadowCanvasState shadowCanvasState, int i, Canvas canvas) {
      ArcShadowParams arcShadowParams = this.params;
      float startAngle = arcShadowParams.startAngle;
      float sweepAngle = arcShadowParams.sweepAngle;
      RectF rectF = new RectF(arcShadowParams.left, arcShadowParams.top, arcShadowParams.right, arcShadowParams.bottom);
      Path path = shadowCanvasState.path;
      path.rewind();
      path.moveTo(rectF.centerX(), rectF.centerY());
      path.arcTo(rectF, startAngle, sweepAngle);
      path.close();
      // Grows the bounds by the shadow size i on every side, so the gradient radius is the
      // original radius plus i.
      rectF.inset((float) (-i), (float) (-i));
      ShadowCanvasState.SHADOW_COLORS[0] = 0;
      ShadowCanvasState.SHADOW_COLORS[1] = shadowCanvasState.innerColor;
      ShadowCanvasState.SHADOW_COLORS[2] = shadowCanvasState.midColor;
      ShadowCanvasState.SHADOW_COLORS[3] = shadowCanvasState.outerColor;
      // The inner colour starts where the original arc lies; e.g. original width 80 and i 10 give
      // width 100 and radius 50, so this is 1 - 10/50 = 0.8 and the mid stop is 0.9.
      ShadowCanvasState.SHADOW_POSITIONS[1] = 1.0f - (((float) i) / (rectF.width() / 2.0f));
      ShadowCanvasState.SHADOW_POSITIONS[2] = ((1.0f - ShadowCanvasState.SHADOW_POSITIONS[1]) / 2.0f) + ShadowCanvasState.SHADOW_POSITIONS[1];
      shadowCanvasState.paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ShadowCanvasState.SHADOW_COLORS, ShadowCanvasState.SHADOW_POSITIONS, Shader.TileMode.CLAMP));
      // The matrix is applied between save and restore so the transform does not leak into later
      // drawing on this canvas.
      canvas.save();
      canvas.concat(matrix);
      shadowCanvasState.paint.setStyle(Paint.Style.STROKE);
      shadowCanvasState.paint.setStrokeWidth((float) (i * 2));
      canvas.drawArc(rectF, startAngle, sweepAngle, false, shadowCanvasState.paint);
      canvas.restore();
   }
}

/*
 * Paints a linear-gradient shadow strip along the segment from (endX, endY) to the target's point.
 * The strip is built as a rect in a local frame, then moved and rotated onto the segment.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLine
  extends ShadowOperation
{
  public final LineTarget line;
  public final float endX;
  public final float endY;

  public GradientLine(LineTarget line, float endX, float endY) {
    this.line = line;
    this.endX = endX;
    this.endY = endY;
  }

  @Override
  public final void draw(Matrix matrix, ShadowPainter painter, int elevation, Canvas canvas)
  {
    LineTarget target = line;
    float lineY = target.y;
    float startY = endY;
    float lineX = target.x;
    float startX = endX;
    // The strip's length is the segment length, so a start of (0,0) and a target of (3,4) give 5.
    float length = (float)Math.hypot(lineY - startY, lineX - startX);
    RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
    Matrix localMatrix = new Matrix(matrix);
    localMatrix.preTranslate(startX, startY);
    localMatrix.preRotate(getAngle());
    // The rect grows to elevation height and then shifts up, spanning -elevation to 0 above the
    // segment.
    rect.bottom += (float) elevation;
    rect.offset(0.0F, -elevation);
    // These color slots live in a shared static array, so every draw overwrites them.
    int[] colors = ShadowPainter.EDGE_COLORS;
    colors[0] = painter.shadowStartColor;
    colors[1] = painter.shadowMiddleColor;
    colors[2] = painter.shadowEndColor;
    Paint paint = painter.edgeShadowPaint;
    float left = rect.left;
    float top = rect.top;
    float bottom = rect.bottom;
    float[] positions = ShadowPainter.EDGE_POSITIONS;
    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
    paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
    // Saving and restoring keeps the concatenated matrix out of later drawing.
    canvas.save();
    canvas.concat(localMatrix);
    canvas.drawRect(rect, paint);
    canvas.restore();
  }

  public final float getAngle()
  {
    // atan limits the angle to -90..90 degrees, so a segment with equal dx and dy gives 45.
    return (float)Math.toDegrees(Math.atan((line.y - endY) / (line.x - endX)));
  }
}

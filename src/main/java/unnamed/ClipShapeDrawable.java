/*
 * Draws a ShapeLayer's bounds with the given paint: a circle when shapeType is 0, a rectangle for
 * any other type, and nothing while bounds is null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class ClipShapeDrawable extends ShapeLayer {
   public final int shapeType;

   public ClipShapeDrawable(int shapeType) {
      this.shapeType = shapeType;
   }

   @Override
   public final void draw(Canvas canvas, Paint paint) {
      switch(this.shapeType) {
      case 0:
         Rect circleBounds = this.bounds;
         if (circleBounds != null) {
            // The radius is half the shorter side, rounded down by integer division, so the circle
            // fits the bounds: 101x61 bounds give a radius of 30.
            int radius = Math.min(circleBounds.width(), circleBounds.height()) / 2;
            float centerX = circleBounds.centerX();
            float centerY = circleBounds.centerY();
            float circleRadius = (float)radius;
            canvas.drawCircle(centerX, centerY, circleRadius, paint);
         }
         break;
      default:
         Rect rectBounds = this.bounds;
         if (rectBounds != null) {
            canvas.drawRect(rectBounds, paint);
         }
      }

   }
}

/*
 * Builds a quarter-circle outline from 180 to 270 degrees inside a square whose side is twice the
 * scaled radius, adding both the drawing arc and a matching shadow arc to the path. It then stores
 * the arc's end point, at the top of the circle, as the path's current end.
 */
package unnamed;

public final class CirclePathShape extends ScalableValue {

  public CirclePathShape(float value) {
    super(value);
  }

  @Override
  public final void applyTo(float scaleFactor, OutlinePath path) {
    float radius = value;

    path.reset(radius * scaleFactor, 180f, 90f);

    // With radius 4 and scale 2 the square is 16 by 16 and the arc ends at (8, 0), up to float
    // rounding.
    float diameter = radius * 2f * scaleFactor;
    ArcShadowParams arcParams = new ArcShadowParams(
        /* left top */ 0f, 0f,
        /* right bottom */ diameter, diameter);
    arcParams.startAngle = 180f;
    arcParams.sweepAngle = 90f;
    path.operations.add(arcParams);
    ArcShadowOperation arcShadow = new ArcShadowOperation(arcParams);
    path.addConnectingShadow(180f);
    path.shadowOperations.add(arcShadow);
    path.endShadowAngle = 270f;
    // Although named start, this angle is where the arc ends, since it begins at 180 and sweeps
    // 90.
    float startAngle = 270f;
    float centerX = (0f + diameter) * 0.5f;
    float centerY = (0f + diameter) * 0.5f;
    float horizontalRadius = (diameter - 0f) / 2f;
    float verticalRadius = (diameter - 0f) / 2f;
    // 270 degrees in canvas coordinates is the top of the circle
    float startX = centerX
        + horizontalRadius * (float) Math.cos(Math.toRadians(startAngle));
    float startY = centerY
        + verticalRadius * (float) Math.sin(Math.toRadians(startAngle));
    path.endX = startX;
    path.endY = startY;
  }
}

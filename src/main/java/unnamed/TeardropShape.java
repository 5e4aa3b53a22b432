/*
 * Builds a two-segment outline from a left point to an apex at x = center, then to the point
 * mirrored across it, using a radius stored 0.001 below the given value.
 */
package unnamed;

public final class TeardropShape extends ThemeDisplayHelper {
    public final float radius;

    public TeardropShape(float f) {
        super(0);
        this.radius = f - 0.001f;
    }

    @Override
    public final void applyBounds(float length, float center, float progress, PathBuilder pathBuilder) {
        double d = this.radius;
        float side = (float) ((Math.sqrt(2.0d) * d) / 2.0d);
        // Since side is d·√2/2, height equals side as well; for d = 10 both are about 7.07 and the
        // apex y is -(√2·10 - 10), about -4.14.
        float height = (float) Math.sqrt(Math.pow(d, 2.0d) - Math.pow(side, 2.0d));
        pathBuilder.reset(center - side, (float) -((Math.sqrt(2.0d) * d) - d) + height, 270.0f, 0.0f);
        pathBuilder.lineTo(center, (float) -((Math.sqrt(2.0d) * d) - d));
        pathBuilder.lineTo(center + side, (float) -((Math.sqrt(2.0d) * d) - d) + height);
    }
}

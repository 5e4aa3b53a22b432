/*
 * Appends one edge of a shape to a PathBuilder, cutting an arc-shaped notch, the cradle, centred
 * at the edge midpoint plus horizontalOffset, with small rounded corners where the notch meets the
 * straight edge. applyBounds always ends the edge at (length, 0). It draws only a straight line
 * when edgeHeight is zero or when the vertical offset pushes the notch clear of the edge. The
 * third argument scales the corner size, the depth and the vertical offset. The notch is one
 * circular arc when the depth matches half of edgeHeight or is -1, and otherwise two arcs joined
 * by a line.
 */
package unnamed;

public final class CradleEdgeTreatment extends ThemeDisplayHelper implements Cloneable {
    public float cradleRadius;
    public float cornerSize;
    public float edgeHeight;
    public float horizontalOffset;
    public float cradleVerticalOffset;
    public float cradleDepth;

    public CradleEdgeTreatment(int i) {
        super(i);
    }

    public final void setCradleVerticalOffset(float f) {
        // Zero is accepted; only negative values are rejected.
        if (f < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = f;
    }

    @Override
    public final void applyBounds(float length, float center, float shadowSize, PathBuilder shapePath) {
        float f;
        float f2 = this.edgeHeight;
        if (f2 == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // This is the notch radius, cradleRadius plus half of edgeHeight; for example, a radius of
        // 10 and a height of 8 give 14.
        float f3 = ((this.cradleRadius * 2.0f) + f2) / 2.0f;
        float f4 = this.cornerSize * shadowSize;
        float f5 = this.horizontalOffset + center;
        float f6 = Strings.interpolate(1.0f, shadowSize, f3, this.cradleVerticalOffset * shadowSize);
        float f7 = f6 / f3;
        // A ratio of 1 or more means the offset places the notch entirely off the edge.
        if (f7 >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float f8 = this.cradleDepth * shadowSize;
        // In the two-arc case, the offset is dropped and each half arc sweeps 1.75 degrees
        // further.
        boolean z = this.cradleDepth == -1.0f || Math.abs((this.cradleDepth * 2.0f) - this.edgeHeight) < 0.1f;
        if (z) {
            f = 0.0f;
        } else {
            f = 1.75f;
            f6 = 0.0f;
        }
        float f9 = f3 + f4;
        float f10 = f6 + f4;
        // This is the horizontal distance from the notch centre to each corner's tangent point,
        // found from a right triangle whose hypotenuse is the notch radius plus the corner radius.
        // For example, with f3 = 14, f4 = 2 and f6 = 6, it is √(256 − 64) ≈ 13.86, the angle is
        // atan(13.86/8) ≈ 60°, and f13 is 30.
        float sqrt = (float) Math.sqrt((f9 * f9) - (f10 * f10));
        float f11 = f5 - sqrt;
        float f12 = f5 + sqrt;
        float degrees = (float) Math.toDegrees(Math.atan(sqrt / f10));
        float f13 = (90.0f - degrees) + f;
        shapePath.lineTo(f11, 0.0f);
        float f14 = f4 * 2.0f;
        shapePath.addArc(f11 - f4, 0.0f, f11 + f4, f14, 270.0f, degrees);
        if (z) {
            // The sweep 2·f13 − 180 is negative for f13 below 90, for example −120 from a start of
            // 150, so the arc bends the path into the notch.
            shapePath.addArc(f5 - f3, (-f3) - f6, f5 + f3, f3 - f6, 180.0f - f13, (f13 * 2.0f) - 180.0f);
        } else {
            float f15 = this.cradleRadius;
            float f16 = 2.0f * f8;
            float f17 = f5 - f3;
            float f18 = f8 + f15;
            // Each side's arc takes half of the single-arc sweep, and the lineTo between them
            // spans the bottom of the notch.
            shapePath.addArc(f17, -f18, f17 + (f15 + f16), f18, 180.0f - f13, ((f13 * 2.0f) - 180.0f) / 2.0f);
            float f19 = f5 + f3;
            float f20 = this.cradleRadius;
            shapePath.lineTo(f19 - ((f20 / 2.0f) + f8), f20 + f8);
            float f21 = this.cradleRadius;
            float f22 = f8 + f21;
            shapePath.addArc(f19 - (f21 + f16), -f22, f19, f22, 90.0f, f13 + (-90.0f));
        }
        // Mirrors the left corner so that the path returns to y = 0 at the notch's right edge.
        shapePath.addArc(f12 - f4, 0.0f, f12 + f4, f14, 270.0f - degrees, degrees);
        shapePath.lineTo(length, 0.0f);
    }
}

/*
 * Computes points along a quarter-turn arc for progress-driven motion. updateAngle must run first
 * for a given progress, because getCenterX, getCenterY, getOffsetX and getOffsetY all read the
 * sinAngle and cosAngle it stores. interpolateX and interpolateY give a straight line between the
 * start and end points instead.
 */
package unnamed;

public final class RotationPath {
    public static final double[] ANGLE_TABLE = new double[91];
    public double[] curve;
    public double scale;
    public double startProgress;
    public double endProgress;
    public double startX;
    public double endX;
    public double startY;
    public double endY;
    public double progressScale;
    public double radiusX;
    public double radiusY;
    public double offsetX;
    public double offsetY;
    public double arcLength;
    public double sinAngle;
    public double cosAngle;
    public boolean reversed;
    public boolean active;

    public final double getOffsetX() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        // Scales the tangent (radiusX cos, -radiusY sin) to length arcLength. With both radii 1,
        // angle 0 and arcLength 5, the offset is (5, 0), or (-5, 0) when reversed.
        double factor = arcLength / Math.hypot(dx, dy);
        return reversed ? -dx * factor : dx * factor;
    }

    public final double getOffsetY() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        double factor = arcLength / Math.hypot(dx, dy);
        return reversed ? -dy * factor : dy * factor;
    }

    public final double interpolateX(double progress) {
        // Example: startProgress 0.2, progressScale 2 and progress 0.7 give 1.0, which returns
        // endX; nothing is clamped, so progress outside the range extrapolates.
        progress = (progress - startProgress) * progressScale;
        return progress * (endX - startX) + startX;
    }

    public final double interpolateY(double progress) {
        progress = (progress - startProgress) * progressScale;
        return progress * (endY - startY) + startY;
    }

    public final double getCenterX() {
        return radiusX * sinAngle + offsetX;
    }

    public final double getCenterY() {
        return radiusY * cosAngle + offsetY;
    }

    // Maps progress through the easing curve onto a quarter-turn angle.
    public final void updateAngle(double progress) {
        // Reversed paths measure progress back from endProgress instead of forward from
        // startProgress.
        progress = reversed ? endProgress - progress : progress - startProgress;
        progress *= progressScale;
        double eased = 1.0;
        double position;
        // Clamping at 0 and 1 keeps index + 1 inside the curve, which needs at least two entries.
        // Example: with 11 entries, progress 0.35 gives position 3.5, so eased is halfway between
        // curve[3] and curve[4].
        if(progress <= 0.0) {
            eased = 0.0;
        } else if(!(progress >= 1.0)) {
            position = progress * (curve.length - 1);
            int index = (int)position;
            double start = curve[index];
            eased = start + (position - index) * (curve[index + 1] - start);
        }

        position = eased * 1.5707963267948966;
        sinAngle = Math.sin(position);
        cosAngle = Math.cos(position);
    }
}

/*
 * Supplies one corner frame for ReminderHelper through the path builder. It starts at (0,
 * size×scale) with angles 180 and 90. It then draws a line to (size×scale, 0), because sin 90° is
 * 1 and sin 0° is 0.
 */
package unnamed;

public final class ArcEdgeShape extends ReminderHelper {
    @Override // unnamed.ReminderHelper
    public final void applyFrame(PathBuilder pathBuilder, float scale, float size) {
        pathBuilder.start(0.0f, size * scale, 180.0f, 90.0f);
        double radians = Math.toRadians(90.0f);
        double radians2 = Math.toRadians(0.0f);
        pathBuilder.lineTo((float) ((Math.sin(radians) * size) * scale), (float) ((Math.sin(radians2) * size) * scale));
    }
}

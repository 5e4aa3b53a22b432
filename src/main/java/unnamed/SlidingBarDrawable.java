/*
 * Draws a bar with the inherited paint and calls invalidateSelf after every draw, so it keeps
 * redrawing while shown. Directions 2 and 3 draw a repeating sweep timed from startTime. Any other
 * direction draws a static bar filled to fraction of the width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SlidingBarDrawable extends BarDrawable {

    public long onDuration;
    public long offDuration;
    public AccelerateDecelerateInterpolator interpolator;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint paint = this.paint;
        long startTime = this.startTime;
        int direction = this.direction;
        AccelerateDecelerateInterpolator interpolator = this.interpolator;
        long offDuration = this.offDuration;
        long onDuration = this.onDuration;

        if (direction == 2) {
            // time cycles through offDuration plus onDuration. progress stays at 0 for the first
            // offDuration ms of each cycle and then rises. For example, with off 300, on 600 and
            // time 600, progress is 0.5, so the left edge is at half the width and the right edge
            // at the full width.
            long time = (System.currentTimeMillis() - startTime) % (offDuration + onDuration);
            float progress = Math.max(0f, (time - offDuration) / (float) onDuration);
            float w = bounds.width();

            canvas.drawRect(interpolator.getInterpolation(progress) * w, this.top,
                    w * (time / (float) onDuration), bounds.height(), paint);

        } else if (direction == 3) {
            long time = (System.currentTimeMillis() - startTime) % (offDuration + onDuration);
            float progress = Math.max(0f, (time - offDuration) / (float) onDuration);

            // This mirrors direction 2 by taking 1 minus each fraction, so the sweep runs from
            // right to left.
            float widthRight = 1f - interpolator.getInterpolation(progress);
            float widthLeft = 1f - (time / (float) onDuration);

            float w1 = bounds.width();
            float w2 = bounds.width();

            canvas.drawRect(widthLeft * w1, this.top, widthRight * w2, bounds.height(), paint);
        } else {
            canvas.drawRect(0, this.top, this.fraction * bounds.width(), bounds.height(), paint);
        }

        invalidateSelf();
    }
}

/*
 * Draws the arc in onDraw, and every setter invalidates so the change shows on the next frame. In
 * indeterminate mode the angle comes from the time elapsed since startTime rather than from a
 * counter, and each frame schedules the next one while the view is visible.
 */
package ir.zennetro.presentation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A round progress spinner: an arc in the bar colour that turns while the view is shown
 * (indeterminate), or stands at the progress set (0..1) when not indeterminate.
 */
public class LProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * A colour of 0 is drawn as gray instead.
     */
    private int barColor = 0xFF1E88E5;
    private int barWidth;
    private boolean indeterminate = true;
    private float progress;
    private long startTime = SystemClock.uptimeMillis();

    public LProgressWheel(Context context) {
        this(context, null);
    }

    public LProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default stroke is 3dp, converted to pixels for this screen.
        barWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarWidth(int width) {
        barWidth = width;
        invalidate();
    }

    /** Turning (true) or standing at the progress (false). */
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        // Resetting the clock starts the spin again from angle 0.
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public boolean isSpinning() {
        return indeterminate && getVisibility() == VISIBLE;
    }

    /** The progress, 0..1. */
    public void setProgress(float progress) {
        // Clamped to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the padding. For example, a
        // 100px view with no padding and a 6px bar gets a rectangle from 3 to 97.
        float half = barWidth / 2f;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        barPaint.setColor(barColor == 0 ? Color.GRAY : barColor);
        barPaint.setStrokeWidth(barWidth);
        if (indeterminate) {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // One turn per second. After 2250 ms elapsed, 250 ms remain, which gives a start of
            // 90°, and the 270° arc runs on from there.
            float start = (elapsed % 1000L) * 360f / 1000f;
            canvas.drawArc(bounds, start, 270f, false, barPaint);
            if (getVisibility() == VISIBLE) {
                // Redraws only continue while the view is visible.
                postInvalidateOnAnimation();
            }
        } else {
            // Starts at the top (-90°). A progress of 0.25 sweeps 90° clockwise.
            canvas.drawArc(bounds, -90f, progress * 360f, false, barPaint);
        }
    }
}

/*
 * Draws a full background circle and, over it, a progress arc that starts at the top and runs
 * clockwise. Both use the same stroke width. setProgress clamps the value and invalidates the
 * view. setProgressWithAnimation runs a ValueAnimator whose values reach the bar through the
 * update listener. onDraw turns progress/progressMax into the sweep angle.
 */
package ir.zennetro.presentation.components.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimatorUpdateDispatcher;

/**
 * A ring that fills clockwise with the progress (0 to progressMax, 100 by default) over a faint
 * background ring.
 */
public class CircularProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Kept within 0..progressMax by setProgress.
     */
    private float progress;
    private float progressMax = 100f;
    private ValueAnimator animator;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 3 dp stroke, converted to pixels for this screen's density.
        float stroke = 3f * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.DKGRAY);
    }

    /** Animates bar to progress over durationMs; mask is unused (callers' default-argument bits). */
    public static void animateProgress(CircularProgressBar bar, float progress, long durationMs, int mask) {
        bar.setProgressWithAnimation(progress, durationMs);
    }

    public void setProgressWithAnimation(float target, long durationMs) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current progress, so a new call in mid-animation continues from the
        // value shown instead of jumping.
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 7));
        animator.start();
    }

    /** A frame of the progress animation (AnimatorUpdateDispatcher): the bar takes the animated value. */
    public static void applyAnimatedProgress(CircularProgressBar bar, ValueAnimator animator) {
        bar.setProgress((Float) animator.getAnimatedValue());
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Values outside 0..progressMax are clamped. With the default maximum, 130 is stored as
        // 100 and -5 as 0.
        this.progress = Math.max(0f, Math.min(progressMax, progress));
        invalidate();
    }

    public float getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(float progressMax) {
        // Zero or a negative maximum falls back to 100, which also keeps onDraw from dividing by
        // zero.
        this.progressMax = progressMax <= 0f ? 100f : progressMax;
        invalidate();
    }

    public void setProgressBarColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setBackgroundProgressBarColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so the oval is inset by half the stroke width to keep the
        // ring inside the padding.
        float inset = progressPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // drawOval follows the bounds, so a view that is not square shows an ellipse.
        canvas.drawOval(bounds, backgroundPaint);
        // -90° is the top of the circle. A progress of 25 of 100 sweeps 90°, a quarter of the
        // ring.
        canvas.drawArc(bounds, -90f, 360f * progress / progressMax, false, progressPaint);
    }
}

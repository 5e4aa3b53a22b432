/*
 * Draws a thin circular progress ring with a numeric label in its center, using colors from the
 * current theme. Both constructors call initPaints, which builds the track, progress and text
 * paints from ThemeManager. setProgress clamps the value to 0..100 and redraws. onDraw sizes the
 * ring from the view's height and grows the arc outward from the top.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.mybook.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.NumberFormatter;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.TypefaceCache;

public final class CircleProgressBar extends View {
    /**
     * Stroke paint for the full background ring behind the progress arc.
     */
    public Paint backgroundPaint;
    public Paint progressPaint;
    public RectF rectF;
    public Paint textPaint;
    /**
     * Percentage shown, kept between 0 and 100 by setProgress.
     */
    public float progress;

    public final void initPaints() {
        ThemeResourceProvider themeResourceProvider = ThemeManager.getCurrentTheme();
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(themeResourceProvider.getTrackColor(getContext()));
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        // Both rings are stroked 1.5 dp wide with rounded caps.
        this.backgroundPaint.setStrokeWidth(dpToPxSystem(1.5f));
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = new Paint();
        this.progressPaint.setColor(themeResourceProvider.getPrimaryColor(getContext()));
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(dpToPxSystem(1.5f));
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.textPaint = new Paint();
        this.textPaint.setColor(themeResourceProvider.getPrimaryColor(getContext()));
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.circle_progress_text_size));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // The label typeface is loaded by asset name through TypefaceCache.
        this.textPaint.setTypeface(TypefaceCache.loadTypeface(getContext(), "iran_yekan_mobile_regular"));
        this.rectF = new RectF();
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float f) {
        float f2;
        // Values outside the range are clamped, so -5 becomes 0 and 150 becomes 100.
        if (f < 0.0f) {
            f2 = 0.0f;
        } else {
            f2 = f > 100.0f ? 100.0f : f;
        }
        this.progress = f2;
        invalidate();
    }

    public CircleProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
    }

    public CircleProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initPaints();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float f = 2.0f;
        // A 2 dp inset keeps the stroke from being cut off at the view's edges.
        float mCirclePadding = dpToPxSystem(2.0f);
        float centerX = ((float) getWidth()) / f;
        float centerY = ((float) getHeight()) / f;
        // The diameter comes from the height only, and the ring is a square centered in the view.
        // For example, height 50 pixels at density 2 gives a 4 pixel inset and a 46 pixel
        // diameter.
        float diameter = (float) ((double) getHeight() - mCirclePadding);
        float cx = centerX - (diameter / f);
        float cy = centerY - (diameter / f);
        float startX = cx + diameter;
        float startY = cy + diameter;
        this.rectF.set(cx, cy, startX, startY);
        canvas.drawOval(this.rectF, this.backgroundPaint);
        float angle = 360.0f * (this.progress / ((float) 100));
        float f2 = -90.0f;
        // The arc is centered on the top of the circle, at -90 degrees, and starts half its sweep
        // earlier, so it grows evenly both ways. For example, progress 25 gives a 90 degree sweep
        // from -135 to -45.
        float startAngle = f2 - (angle / f);
        canvas.drawArc(this.rectF, startAngle, angle, false, this.progressPaint);
        // The label rounds up, so 42.3 shows 43. Subtracting the tiny constant before ceil stops a
        // value that is a whole number, apart from float error, from rounding up one extra. The
        // number is prefixed with a fixed character and formatted by NumberFormatter.
        String text = NumberFormatter.format("\u066a" + ((int) ((float) Math.ceil((double) (this.progress - 1.0E-9f)))));
        float x = centerX;
        float y = centerY;
        float descent = this.textPaint.descent();
        // Shifting the baseline by minus half of ascent plus descent centers the text vertically
        // on centerY.
        canvas.drawText(text, x, y - ((this.textPaint.ascent() + descent) / f), this.textPaint);
    }

    /** dp to px with the system's display density (as the decompiled helper did). */
    private static float dpToPxSystem(float dp) {
        // Uses the system display density, not the density from this view's own resources.
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}

/*
 * Draws a circle filled with fillPaint and centred in the view, and adds a stroked ring on top
 * while highlighted. Both Paths are built lazily from the view's current size and padding. They
 * are cleared when the view is measured, and the ring is also cleared when the border width
 * changes, so the next onDraw rebuilds them. When inflated from a layout, the colours, border
 * width and highlighted flag come from styled attributes; otherwise they take fixed defaults. The
 * setters and highlight()/unhighlight() change state and repaint only through invalidate().
 */
package ir.privazo.privazo_epub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Styleables;

public class Circle extends View {
    public int strokeColor;
    public int color;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public float borderWidth;
    public boolean highlighted = false;
    public Path borderPath;
    public Path circlePath;

    public Circle(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The ring's diameter is the smaller padded side minus the border width, and a stroke
     * straddles its path, so the ring stays inside the fill's edge. For example, a 100 px padded
     * square with a 10 px border gives radius 45, and the stroke covers 40 to 50. The centre is
     * the integer half of the whole view, not of the padded area.
     */
    private Path getBorderPath() {
        if (borderPath == null) {
            borderPath = new Path();
            float width = ((float) Math.min((getWidth() - getPaddingLeft()) - getPaddingRight(), (getHeight() - getPaddingTop()) - getPaddingBottom())) - borderWidth;
            borderPath.addCircle((float) (getWidth() / 2), (float) (getHeight() / 2), width / 2.0f, Path.Direction.CW);
        }
        return borderPath;
    }

    private Path getCirclePath() {
        if (circlePath == null) {
            circlePath = new Path();
            // The fill's radius is half the smaller padded side, with no border subtracted.
            float width = (float) Math.min((getWidth() - getPaddingLeft()) - getPaddingRight(), (getHeight() - getPaddingTop()) - getPaddingBottom());
            circlePath.addCircle((float) (getWidth() / 2), (float) (getHeight() / 2), width / 2.0f, Path.Direction.CW);
        }
        return circlePath;
    }

    /**
     * Repaints only when the flag actually changes; highlight() below works the same way.
     */
    public final void unhighlight() {
        if (highlighted) {
            highlighted = false;
            invalidate();
        }
    }

    public final void highlight() {
        if (!highlighted) {
            highlighted = true;
            invalidate();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(getCirclePath(), fillPaint);
        if (highlighted) {
            canvas.drawPath(getBorderPath(), strokePaint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // A new measurement can change the size, and both cached paths depend on it, so they are
        // dropped and rebuilt at the next draw.
        super.onMeasure(i, i2);
        borderPath = null;
        circlePath = null;
        invalidate();
    }

    public void setBorderWidth(float f) {
        this.borderWidth = f;
        this.strokePaint.setStrokeWidth(f);
        // Only the ring's radius depends on the border width, so the fill path is kept.
        this.borderPath = null;
        invalidate();
    }

    public void setColor(int i) {
        // An equal colour returns without repainting.
        if (this.color != i) {
            this.color = i;
            Paint paint = this.fillPaint;
            if (paint != null) {
                paint.setColor(i);
            }
            invalidate();
        }
    }

    public void setStrokeColor(int i) {
        this.strokeColor = i;
        this.strokePaint.setColor(i);
        invalidate();
    }

    public Circle(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (attributeSet != null) {
            // Attribute indices: 2 is the fill colour, 0 the stroke colour, 1 the border width and
            // 3 the highlighted flag; the array must be recycled after reading.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.CircleAttrs);
            this.color = obtainStyledAttributes.getColor(2, -16777216);
            this.strokeColor = obtainStyledAttributes.getColor(0, -1);
            this.borderWidth = obtainStyledAttributes.getDimension(1, 1.0f);
            this.highlighted = obtainStyledAttributes.getBoolean(3, false);
            obtainStyledAttributes.recycle();
        } else {
            this.color = -16777216;
            this.strokeColor = -1;
            this.highlighted = false;
            this.borderWidth = 1.0f;
        }
        // The paints are built after the fields are set, so they start with the attribute or
        // default values.
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.color);
        this.fillPaint.setAntiAlias(true);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setStrokeWidth(this.borderWidth);
        this.strokePaint.setAntiAlias(true);
    }
}

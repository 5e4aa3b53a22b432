/*
 * Draws a path in pathColor with a progress string in textColor over it, at a fixed size taken
 * from the public width and height fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Custom view for showing progress text
 */
public final class ProgressTextView extends View {

    public Path path;
    public Paint paint;
    public float width;
    public float height;
    public float textSize;
    public String progressText;
    public int textColor;
    public int pathColor;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, and the float sizes are truncated, so a width of 120.7
        // gives 120 pixels.
        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setColor(pathColor);
        canvas.drawPath(path, paint);
        paint.setColor(textColor);
        // The baseline sits textSize/4 below the vertical middle, so a height of 40 and a textSize
        // of 16 give y 24.
        canvas.drawText(progressText, width / 2, height / 2 + textSize / 4, paint);
    }

    public void setProgress(String progress) {
        progressText = progress;
        invalidate();
    }

    /**
     * Fields start unset; paint must be assigned before the first draw, because onDraw calls
     * paint.setColor.
     */
    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's LinearLayout (carbon.*, not served by the registries): the plain
 * android.widget.LinearLayout with Carbon's constructors; only the members that the app calls are added.
 */
public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int strokeColor;
    private final android.graphics.Paint strokePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** Colour of the outline drawn around the view (Carbon's stroke, 1 px); 0 draws none. */
    public void setStroke(int color) {
        strokeColor = color;
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        if (strokeColor != 0) {
            strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
            strokePaint.setColor(strokeColor);
            canvas.drawRect(0.5f, 0.5f, getWidth() - 0.5f, getHeight() - 0.5f, strokePaint);
        }
    }
}

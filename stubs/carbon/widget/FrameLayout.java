package carbon.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Stand-in for the Carbon UI library's FrameLayout (carbon.*, not served by the registries): the plain
 * android.widget.FrameLayout with Carbon's constructors; only the members that the app calls are added.
 */
public class FrameLayout extends android.widget.FrameLayout {
    public FrameLayout(Context context) {
        super(context);
    }

    public FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float cornerRadius;

    /** Rounds the view's corners (its outline clips the content). */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), FrameLayout.this.cornerRadius);
            }
        });
        setClipToOutline(cornerRadius > 0f);
        invalidateOutline();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    private int strokeColor;
    private float strokeWidth;
    private final android.graphics.Paint strokePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** Colour of the outline drawn around the view (Carbon's stroke); 0 draws none. */
    public void setStroke(int color) {
        strokeColor = color;
        setWillNotDraw(false);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        setWillNotDraw(false);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        setStrokeWidth((float) width);
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        if (strokeColor != 0 && strokeWidth > 0f) {
            strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            float half = strokeWidth / 2f;
            canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half,
                    cornerRadius, cornerRadius, strokePaint);
        }
    }
}

/*
 * Draws a LinearLayout row over one rounded GradientDrawable whose fill and stroke are set apart.
 * setBackgroundColor records the fill colour so that setStroke can reapply it after changing the
 * stroke.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of the PDF highlight menu: a rounded background with a stroke of its own colour. */
public final class StrokeFrameLayout extends LinearLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int fillColor;

    public StrokeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 8 dp in pixels; for example, density 3 gives 24 px.
        background.setCornerRadius(8f * context.getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        fillColor = color;
        background.setColor(color);
        invalidate();
    }

    public void setStroke(int color) {
        // The stroke width is the display density rounded, but never below 1 px; for example,
        // density 2.625 gives 3 px and density 0.4 gives 1 px.
        background.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
        // If setBackgroundColor was never called, fillColor is 0, which gives a transparent fill.
        background.setColor(fillColor);
        invalidate();
    }
}

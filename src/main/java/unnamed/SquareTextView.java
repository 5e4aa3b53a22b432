/*
 * TextView that measures itself as a square and shifts its drawing to center the content in the
 * extra space.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

    /**
     * Extra space on each axis from the last measure; zero until onMeasure runs.
     */
    public int offsetY = 0, offsetX = 0;

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void draw(Canvas canvas) {
       // Translates by half the extra space; integer division drops a leftover pixel, so a
       // difference of 41 gives a shift of 20.
       canvas.translate((float)(this.offsetX / 2), (float)(this.offsetY / 2));
       super.draw(canvas);
    }

    // Grows to a square and keeps the size difference to center the content.
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec);
       int width = this.getMeasuredWidth();
       int height = this.getMeasuredHeight();
       int dimen = Math.max(width, height);
        if (width > height) {
            // Example: 100 wide by 60 high gives a 100 square with offsetY 40, so draw moves the
            // content down 20.
            offsetY = width - height;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = height - width;
        }
       // Only one offset is ever non-zero; equal sides give offsetX 0 and no shift.
       setMeasuredDimension(dimen, dimen);
    }


}

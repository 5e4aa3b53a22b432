/*
 * An image view that sizes itself square by taking the width the parent allows and forcing the
 * height to match; the height the parent asks for is ignored.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image view that is as tall as it is wide.
 */
public class SquareImageView extends androidx.appcompat.widget.AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent is measured first so the width obeys the width spec, scale type and drawable
        // before it is copied into the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, a width of 300 px gives 300 × 300, even if the parent asked for an exact
        // height of 200.
        setMeasuredDimension(width, width);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The dividers between the rows of the book details' horizontal detail list, drawn between
 * neighbouring rows and kept `inset` pixels off the list's top and bottom (the same inset for all
 * lists; BookDetailsAdapter sets it from the dimensions).
 */
public final class InsetDividerDecoration extends DividerItemDecoration {
    public static int inset;
    private Drawable divider;

    public InsetDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        super.setDrawable(drawable);
        divider = drawable;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDraw(canvas, parent, state);
            return;
        }
        int top = parent.getPaddingTop() + inset;
        int bottom = parent.getHeight() - parent.getPaddingBottom() - inset;
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft() - divider.getIntrinsicWidth();
            divider.setBounds(left, top, child.getLeft(), bottom);
            divider.draw(canvas);
        }
    }
}

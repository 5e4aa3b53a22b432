package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the items of a list: spacing pixels between neighbours (horizontal lists)
 * or rows (vertical lists). defaultSpacing is 8dp unless given; callers may change spacing and
 * invalidate the decorations.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int defaultSpacing;
    public int spacing;
    public final int orientation;
    public final int edgeSpacing;

    public SpacingDecoration(Context context) {
        this(context, (int) (8 * context.getResources().getDisplayMetrics().density), 0, 0);
    }

    /**
     * spacing in pixels; orientation 0 horizontal, 1 vertical; edgeSpacing is added before the
     * first and after the last item.
     */
    public SpacingDecoration(Context context, int spacing, int orientation, int edgeSpacing) {
        this.defaultSpacing = spacing;
        this.spacing = spacing;
        this.orientation = orientation;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? edgeSpacing : spacing / 2;
        int after = position == count - 1 ? edgeSpacing : spacing - spacing / 2;
        if (orientation == 0) {
            outRect.left = after;
            outRect.right = before;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}

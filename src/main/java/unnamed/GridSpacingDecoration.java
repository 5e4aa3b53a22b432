/*
 * Adds a spacing offset to the outer items of a RecyclerView. In a horizontal GridLayoutManager
 * with more than one span, each item in the first span column gets a right offset and each item in
 * the last column gets a left offset. Any other layout, or a null or empty adapter, gives the
 * right offset to position 0 and the left offset to the last position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Static, so every instance shares the value from the most recent constructor call. The value
     * is the difference of two dimension resources, truncated to int.
     */
    public static int itemSpacing;

    public GridSpacingDecoration(Context context) {
        itemSpacing = (int) (context.getResources().getDimension(2131166655) - context.getResources().getDimension(2131166661));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // -1 (RecyclerView.NO_POSITION) means the view has no adapter position yet, so no offset
        // is set.
        if (childAdapterPosition == -1) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (!(layoutManager instanceof GridLayoutManager) || ((GridLayoutManager) layoutManager).getOrientation() != 0 || ((GridLayoutManager) layoutManager).getSpanCount() <= 1 || adapter == null || adapter.getItemCount() <= 0) {
            if (childAdapterPosition == 0) {
                rect.right = itemSpacing;
            } else if (adapter != null) {
                if (childAdapterPosition == adapter.getItemCount() - 1) {
                    rect.left = itemSpacing;
                }
            }
            return;
        }

        // In a horizontal grid, rows of the layout are the columns of spans.
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        int row = childAdapterPosition / spanCount;
        // Example with spanCount 3 and 7 items: positions 0-2 are row 0 and get the right offset.
        // lastRow is 6 / 3 = 2, so position 6 gets the left offset. With 2 items, row 0 is also
        // lastRow, so both offsets are set.
        int lastRow = (adapter.getItemCount() - 1) / spanCount;
        if (row == 0) {
            rect.right = itemSpacing;
        }

        if (row == lastRow) {
            rect.left = itemSpacing;
        }
    }
}

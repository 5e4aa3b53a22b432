/*
 * Adds horizontal spacing at the two ends of a RecyclerView list: the first item gets space on its
 * right, the last on its left, and middle items get none. getItemOffsets does not call super, so
 * divider offsets are not added.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends DividerItemDecoration {

    /**
     * Static, so every instance shares it and the last constructed decoration sets it; it is
     * grid_margin minus grid_item_spacing, truncated.
     */
    public static int spacing;

    public ItemSpacingDecoration(Context context, int i) {
        super(context, i);
        spacing = (int) (context.getResources().getDimension(R.dimen.grid_margin) - context.getResources().getDimension(R.dimen.grid_item_spacing));
    }

    @Override // androidx.recyclerview.widget.DividerItemDecoration, androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Views with no adapter position (-1) get no offsets.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == -1) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With a single item, position 0 takes this branch only, so it gets just the right offset.
        if (childAdapterPosition == 0) {
            rect.right = spacing;
        } else if (adapter != null && childAdapterPosition == adapter.getItemCount() - 1) {
            rect.left = spacing;
        }
    }
}

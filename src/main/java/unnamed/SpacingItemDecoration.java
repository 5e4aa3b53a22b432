/*
 * Sets horizontal offsets for a RecyclerView only at its two ends. It uses one static spacing
 * value shared by every instance, and does not call the parent divider's offset logic.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends DividerItemDecoration {
    public static int edgeSpacing;

    public SpacingItemDecoration(Context context, int i) {
        super(context, i);
    }

    @Override // androidx.recyclerview.widget.DividerItemDecoration, androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // -1 means the view has no adapter position, so no offset is set.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == -1) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The first item gets spacing on its right and the last item on its left. With a single
        // item, only the first-item rule applies, and middle items get no offset from this method.
        if (childAdapterPosition == 0) {
            rect.right = edgeSpacing;
        } else if (adapter != null && childAdapterPosition == adapter.getItemCount() - 1) {
            rect.left = edgeSpacing;
        }
    }
}

/*
 * Grid layout manager that centers a short last row by shifting its views sideways with
 * translation, leaving their laid-out positions unchanged. The shift is recomputed after every
 * completed layout and every vertical scroll pass. Both scroll directions report false, and the
 * layout is forced right-to-left.
 */
package ir.zennetro.mybook.adapters.shapeBannerBox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenteredGridLayoutManager extends GridLayoutManager {
    // Shifts the items of an incomplete last row so that the row is centered.
    public final void alignCenteredChildren() {
        int i;
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int spanCount = getSpanCount();
        int itemCount = getItemCount();
        if (itemCount == 0 || spanCount <= 1) {
            i = 0;
        } else {
            int i2 = itemCount % spanCount;
            if (i2 == 0) {
                i = 0;
            } else {
                int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
                if (width > 0) {
                    // The shift is half the width of the empty columns, and it is negative because
                    // the right-to-left layout starts the short row at the right edge. Example: 7
                    // items in 3 spans with 300 px of usable width leave 1 item in the last row,
                    // so the shift is -((3-1)*100/2) = -100.
                    i = -(((spanCount - i2) * (width / spanCount)) / 2);
                } else {
                    i = 0;
                }
            }
        }
        int itemCount2 = getItemCount();
        int spanCount2 = getSpanCount();
        int i3 = spanCount2 > 0 ? itemCount2 % spanCount2 : 0;
        // This is the first adapter position of the last row (7 items in 3 spans gives 6). Views
        // in earlier rows get 0, so a recycled view drops any shift it kept from before.
        int i4 = i3 != 0 ? itemCount2 - i3 : itemCount2;
        for (int i5 = 0; i5 < childCount; i5++) {
            View childAt = getChildAt(i5);
            if (childAt != null) {
                childAt.setTranslationX(getPosition(childAt) >= i4 ? i : 0);
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        alignCenteredChildren();
    }

    @Override
    public int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollVerticallyBy = super.scrollVerticallyBy(i, recycler, state);
        alignCenteredChildren();
        return scrollVerticallyBy;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean isLayoutRTL() {
        return true;
    }

    /**
     * The arguments go to GridLayoutManager unchanged as the span count, the orientation and the
     * reverse-layout flag.
     */
    public CenteredGridLayoutManager(Context context, int i, int i2, boolean z) {
        super(context, i, i2, z);
    }
}

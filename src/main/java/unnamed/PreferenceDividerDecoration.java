/*
 * Reserves space below preference rows and draws a divider drawable there. shouldDrawDivider
 * decides for each row. getItemOffsets and onDrawOver both use it, so the reserved gap and the
 * drawn divider always match. A row qualifies only if it is a PreferenceViewHolder that allows a
 * divider below. The last attached row then follows includeLastDivider, and any other row needs
 * the next row to allow a divider above.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.PreferenceFragment;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public final PreferenceFragment fragment;

    public int dividerHeight;
    /**
     * Applies only to the last attached child view, not the last adapter item. During a scroll,
     * that can be a row at the bottom edge of the screen.
     */
    public boolean includeLastDivider = true;

    public PreferenceDividerDecoration(final PreferenceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final boolean shouldDrawDivider(final RecyclerView recyclerView, final View view) {
        final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        if (!(childViewHolder instanceof PreferenceViewHolder)) return false;
        final PreferenceViewHolder preferenceViewHolder = (PreferenceViewHolder) childViewHolder;
        if (!preferenceViewHolder.isDividerAllowedBelow()) return false;

        final boolean includeLast = this.includeLastDivider;
        final int indexOfChild = recyclerView.indexOfChild(view);
        boolean drawDivider = includeLast;
        if (indexOfChild >= recyclerView.getChildCount() - 1) {
            return drawDivider;
        }
        final RecyclerView.ViewHolder nextViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(indexOfChild + 1));
        boolean nextAllowsAbove = false;
        // A following row that is not a PreferenceViewHolder, or that refuses a divider above,
        // suppresses the divider.
        if (nextViewHolder instanceof PreferenceViewHolder) {
            nextAllowsAbove = false;
            if (((PreferenceViewHolder) nextViewHolder).isDividerAllowedAbove()) {
                drawDivider = true;
                nextAllowsAbove = drawDivider;
            }
        }
        return nextAllowsAbove;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        if (!this.shouldDrawDivider(recyclerView, view)) return;
        // Only the bottom inset is set. The row is pushed down by dividerHeight so the divider has
        // room.
        rect.bottom = this.dividerHeight;
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        // With no drawable the gap is still reserved by getItemOffsets, but stays empty.
        if (this.divider == null) return;
        final int childCount = recyclerView.getChildCount();

        final int width = recyclerView.getWidth();

        for (int i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            if (this.shouldDrawDivider(recyclerView, child)) {
                // getY includes translationY, so the divider moves with animated rows. Example: y
                // 100, height 48 and dividerHeight 2 give bounds from 148 to 150 across the full
                // width.
                final int top = (int) child.getY();
                final int bottom = top + child.getHeight();
                this.divider.setBounds(0, bottom, width, this.dividerHeight + bottom);
                this.divider.draw(canvas);
            }
        }
    }
}

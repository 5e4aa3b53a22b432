/*
 * Base class that sets up a RecyclerView with scroll and touch listeners and restores its scroll
 * position; subclasses supply applyState.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableRecyclerHolder extends InflatedViewFactory {
    public final RecyclerView recyclerView;

    public ScrollableRecyclerHolder(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        recyclerView.setNestedScrollingEnabled(false);
        // Two one-element arrays, both starting at 0, are shared with the touch listener as float
        // slots that can change.
        float[] xRef = {0.0f};
        float[] yRef = {0.0f};
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(recyclerView, xRef, yRef));
    }

    public abstract void applyState(Parcelable parcelable);

    /**
     * A null state scrolls back to the top. The RecyclerView must already have a layout manager,
     * or either branch throws.
     */
    public final void restoreState(Parcelable parcelable) {
        RecyclerView recyclerView = this.recyclerView;
        if (parcelable != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
        } else {
            recyclerView.getLayoutManager().scrollToPosition(0);
        }
    }
}

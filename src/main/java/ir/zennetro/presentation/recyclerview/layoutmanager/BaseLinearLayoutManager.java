package ir.zennetro.presentation.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's linear layout manager; scrollable false locks the list in place (its items still
 * lay out), as the lists nested in other scrolling views use it.
 */
public class BaseLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollable;

    public BaseLinearLayoutManager(Context context) {
        this(context, VERTICAL, false, true);
    }

    public BaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout, boolean scrollable) {
        super(context, orientation, reverseLayout);
        this.scrollable = scrollable;
    }

    /** The form the first-commit callers use: the direction as the app's Orientation. */
    public BaseLinearLayoutManager(Context context, unnamed.Orientation orientation, boolean reverseLayout, boolean scrollable) {
        this(context, orientation == unnamed.Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL, reverseLayout, scrollable);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollable && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollable && super.canScrollHorizontally();
    }
}

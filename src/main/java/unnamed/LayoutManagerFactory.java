package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;

/**
 * Builds the slider lists' layout managers (AutoSliderController: the banner row and its indicator
 * row) and wires a list to its layout manager and adapter.
 */
public final class LayoutManagerFactory {
    private LayoutManagerFactory() {
    }

    /** A linear layout manager in the given direction; reverseLayout lays the items out right to left. */
    public static BaseLinearLayoutManager createLayoutManager(Context context, Orientation orientation, boolean reverseLayout, boolean scrollable) {
        int direction = orientation == Orientation.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        return new BaseLinearLayoutManager(context, direction, reverseLayout, scrollable);
    }

    /**
     * Gives the list its layout manager and adapter. defaultsMask is the caller's default-argument
     * mask (the optional settings it left at their defaults); the defaults are the list's own.
     */
    public static void setupRecyclerView(BaseLinearLayoutManager layoutManager, RecyclerView recyclerView, RecyclerView.Adapter adapter, int defaultsMask) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

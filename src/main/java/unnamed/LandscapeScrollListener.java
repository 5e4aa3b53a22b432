/*
 * Acts only when a scroll settles: it takes the first fully visible position, or failing that the
 * first partly visible one, looks up that entry in items as a MapOverlay, and hands its center,
 * converted by CheckInBoxHolder.toLatLng, to MapFocus.focusOn.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;

import java.util.List;

/**
 * The check-in strip's scroll listener in landscape (no snapping): once a scroll comes to rest,
 * the map moves to the first fully shown area (MapFocus).
 */
public final class LandscapeScrollListener extends RecyclerView.OnScrollListener {
    public final CheckInBoxHolder holder;
    /**
     * A raw list; the entries are read as MapOverlay.
     */
    public final List items;

    public LandscapeScrollListener(CheckInBoxHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are skipped, so the map moves once per scroll instead of on
        // every frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // No position is fully visible when one item is wider than the list; the partly visible
        // one is used then.
        if (position == RecyclerView.NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        // The list may be null, shorter than the adapter's positions, or hold an entry without a
        // center; any of these leaves the map where it is.
        if (position == RecyclerView.NO_POSITION || items == null || position >= items.size()
                || items.get(position) == null || ((MapOverlay) items.get(position)).center == null) {
            return;
        }
        MapFocus.focusOn(CheckInBoxHolder.toLatLng(holder, ((MapOverlay) items.get(position)).center));
    }
}

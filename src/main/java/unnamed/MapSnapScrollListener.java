/*
 * Listens for scroll-state changes on a snapping list. When scrolling stops, it posts the snapped
 * item's center, converted by CheckInBoxHolder.toLatLng, on the default EventDispatcher. The
 * snapped position comes from the holder's LinearSnapHelper. With no layout manager or no snapped
 * view, item 0 is used instead. Entries that are missing or have no center post nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;

import java.util.List;

public final class MapSnapScrollListener extends RecyclerView.OnScrollListener {

    public final CheckInBoxHolder checkInHolder;
    public final List<LocationData> items;

    public MapSnapScrollListener(CheckInBoxHolder checkInHolder, List<LocationData> items) {
        this.checkInHolder = checkInHolder;
        this.items = items;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearSnapHelper snapHelper = checkInHolder.snapHelper;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView;
        int snappedPos;
        // falls back to the first item when nothing is snapped
        if (layoutManager != null && (snapView = snapHelper.findSnapView(layoutManager)) != null) {
            snappedPos = layoutManager.getPosition(snapView);
        } else {
            snappedPos = 0;
        }
        // The position is checked against NO_POSITION but not against items.size(), so this list
        // must hold the same items as the adapter. The checks run on every state change, but only
        // the idle state posts.
        if (snappedPos != RecyclerView.NO_POSITION && items != null && items.size() != 0 && items.get(snappedPos) != null && items.get(snappedPos).center != null) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                EventDispatcher.getDefault().post(CheckInBoxHolder.toLatLng(checkInHolder, items.get(snappedPos).center));
        }
    }
}

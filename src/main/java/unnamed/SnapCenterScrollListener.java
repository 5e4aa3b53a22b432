/*
 * Watches a RecyclerView's scroll state and finds the snapped item's position. When scrolling
 * becomes idle, it focuses the map on that item's center. The snap helper comes from the
 * CheckInBoxHolder, and the items list must line up with adapter positions.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;

import java.util.List;

public final class SnapCenterScrollListener extends RecyclerView.OnScrollListener {

    public final CheckInBoxHolder holder;
    public final List items;

    public SnapCenterScrollListener(CheckInBoxHolder holder, List items) {
        super();
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        CheckInBoxHolder specific = holder;
        LinearSnapHelper snapHelper = specific.snapHelper;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stays 0 when there is no layout manager or no snap view, so the first item is used.
        int intValue = 0;
        View validCenterViewIfPossible;
        if (layoutManager != null && (validCenterViewIfPossible = snapHelper.findSnapView(layoutManager)) != null) {
            int position = layoutManager.getPosition(validCenterViewIfPossible);
            intValue = position;
        }
        List list =this.items;
        // A position of -1, a null or empty list, or a null entry all end the handler without any
        // map change.
        if (intValue == -1 || list == null || list.size() == 0 ||
                list.get(intValue) == null) {
            return;
        }
        // Items whose overlay has no center cannot be focused, so they are skipped.
        if (((MapOverlay)list.get(intValue)).center== null) {
            return;
        }
        // Only state 0 moves the map. Other states return after the checks above.
        if (i == 0) {
            MapFocus mapFocus = MapFocus.getInstance();
            // Converts the overlay's center through the holder before handing it to MapFocus.
            LatLng latLng = CheckInBoxHolder.toLatLng(specific, ((MapOverlay) list.get(intValue)).center);
            MapFocus.focusOn(latLng);
        }
    }
}

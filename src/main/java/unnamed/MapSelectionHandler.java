/*
 * Keeps a RecyclerView in step with a map by scrolling the list to the entry that matches a camera
 * move or a marker drag. It also turns a check-in point into map coordinates.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class MapSelectionHandler implements MapEventListener {

    public List items;
    public RecyclerView recyclerView;
    public ObservableHelper selectedItem;

    /**
     * The handler argument is only checked for null through getClass(). If either coordinate field
     * is null or empty, the result is (0, 0).
     */
    public static LatLng toLatLng(MapSelectionHandler handler, Coordinates checkInPoint) {
        handler.getClass();
        LatLng latLng = new LatLng(0.0d, 0.0d);
        if (!(AppUtils.isNullOrEmpty(checkInPoint.lat) || AppUtils.isNullOrEmpty(checkInPoint.lng))) {
            latLng = new LatLng(checkInPoint.lat(), checkInPoint.lng());
        }
        return latLng;
    }

    @Override
    public final void onCameraChange(MapOverlay mapOverlay) {
        // The index comes from equals() matching in items. An overlay that is not in the list
        // gives -1, and no scroll happens.
        int iIndexOf = items.indexOf(mapOverlay);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && iIndexOf != -1) {
            recyclerView.smoothScrollToPosition(iIndexOf);
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
    }

    @Override
    public final void onMarkerDrag(LatLng latLng, int position) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Scrolls straight to the given position with no lookup in items.
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public final void onZoomLevelChanged(int i) {
    }

}

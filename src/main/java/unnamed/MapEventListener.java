package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interface MapEventListener
 *
 * offers all listeners needed for a map.
 *
 */

public interface MapEventListener {

    public void onMapClick(LatLng point);

    public void onMarkerDrag(LatLng point, int flag);

    /**
     * Despite the parameter name, this receives a MapOverlay.
     */
    public void onCameraChange(MapOverlay cameraPosition);

    public void onMapLongClick(LatLng point);

    /**
     * Called with the zoom level when it changes.
     */
    void onZoomLevelChanged(int specialZoomLevel);




}

package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Listeners of the check-in map (the screen and its area list): an area's marker was tapped, the
 * list scrolled to an area, a grouped marker was tapped, directions to an area were asked for, an
 * area's gift was chosen.
 */
public interface CheckInCallbacks {
    void onMarkerClick(MapOverlay areaInfo);

    void onScroll(LatLng latLng);

    void onParentClick(LatLng latLng, int size);

    void onDirectionClick(LatLng latLng);

    void onGiftClick(int couponId);
}

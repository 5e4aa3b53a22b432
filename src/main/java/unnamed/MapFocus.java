package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Moves the check-in map to a place that its area strip scrolled to: the place goes to the map's
 * listeners (MarkerListenerRegistry, CheckInCallbacks.onScroll).
 */
public final class MapFocus {
    private static MapFocus instance;

    public static synchronized MapFocus getInstance() {
        if (instance == null) {
            instance = new MapFocus();
        }
        return instance;
    }

    public static void focusOn(LatLng latLng) {
        for (CheckInCallbacks listener : new ArrayList<>(MarkerListenerRegistry.getInstance().listeners)) {
            listener.onScroll(latLng);
        }
    }
}

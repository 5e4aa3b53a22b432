package unnamed;

import com.google.android.gms.maps.model.LatLng;

import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the check-in regions' events to the screens that listen while started (the area list,
 * which closes when a region is picked in it).
 */
public final class CheckInManager {
    private static final CheckInManager INSTANCE = new CheckInManager();
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onRegionSelected(LatLng regionLatLng, int id);

        void onCheckInReceived(CheckInResponse checkInInfo);

        void onRegionClicked(LatLng regionLatLng);

        void onRegionChanged(LatLng regionLatLng);

        void onCheckInTypeChanged(int checkInType);
    }

    public static CheckInManager getInstance() {
        return INSTANCE;
    }

    public static void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** A region's row was clicked (CheckInAreaList). */
    public static void regionClicked(LatLng regionLatLng) {
        for (Listener listener : listeners) {
            listener.onRegionClicked(regionLatLng);
        }
    }
}

package unnamed;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback
{
    public final CheckInMapFragment fragment;

    public LocationUpdateCallback(final CheckInMapFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Null results are ignored. A detected mock location stops processing after the location is
     * stored. The one-time check-in clears mapReady and sets locationInitialized first, so later
     * results don't repeat it. Exceptions are printed, not rethrown.
     */
    @Override
    public final void onLocationResult(final LocationResult locationResult) {
        final CheckInMapFragment fragment = this.fragment;
        if (locationResult == null) {
            return;
        }
        try {
            fragment.currentLocation = locationResult.getLastLocation();
            if (fragment.isMockLocationDetected()) {
                return;
            }
            fragment.updateUserMarker();
            if (!fragment.locationInitialized && fragment.mapReady && fragment.nearbyUsers.size() == 0 && fragment.currentLocation != null) {
                fragment.mapReady = false;
                fragment.locationInitialized = true;
                fragment.checkInAtCurrentLocation();
            }
        }
                catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package unnamed;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback
{
    public final CheckInFragment fragment;

    public LocationUpdateCallback(final CheckInFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Null results are ignored. The fix becomes the screen's last location and the screen's
     * onLocationChanged takes it from there (mock check, user marker, one-time area fetch).
     * Exceptions are printed, not rethrown.
     */
    @Override
    public final void onLocationResult(final LocationResult locationResult) {
        final CheckInFragment fragment = this.fragment;
        if (locationResult == null) {
            return;
        }
        try {
            fragment.mLastLocation = locationResult.getLastLocation();
            fragment.onLocationChanged();
        }
                catch (Exception e) {
            e.printStackTrace();
        }
    }
}

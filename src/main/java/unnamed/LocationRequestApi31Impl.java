/*
 * Converts a compat location request into the platform LocationRequest. It copies interval,
 * quality, minimum update interval, duration, maximum updates, minimum distance and maximum delay
 * into the LocationRequest.Builder added in API level 31.
 */
package unnamed;

import android.location.LocationRequest;

import androidx.annotation.DoNotInline;
import androidx.core.location.LocationRequestCompat;

public abstract class LocationRequestApi31Impl {
    @DoNotInline
    public static LocationRequest toLocationRequest(LocationRequestCompat locationRequestCompat) {
        // The interval goes to the builder constructor; every other field is set by its own
        // setter.
        return new LocationRequest.Builder(locationRequestCompat.getIntervalMillis()).setQuality(locationRequestCompat.getQuality()).setMinUpdateIntervalMillis(locationRequestCompat.getMinUpdateIntervalMillis()).setDurationMillis(locationRequestCompat.getDurationMillis()).setMaxUpdates(locationRequestCompat.getMaxUpdates()).setMinUpdateDistanceMeters(locationRequestCompat.getMinUpdateDistanceMeters()).setMaxUpdateDelayMillis(locationRequestCompat.getMaxUpdateDelayMillis()).build();
    }
}

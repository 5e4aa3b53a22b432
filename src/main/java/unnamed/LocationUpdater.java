/*
 * Contract for refreshing the last known location and for starting updates with a
 * LocationUpdateRequest or stopping them.
 */
package unnamed;

public interface LocationUpdater
{
    void updateLastKnownLocation();
    void startLocationUpdates(LocationUpdateRequest request);
    void stopLocationUpdates();
}

/*
 * Mutable holder for a context, a location manager and a task; each field is null until assigned.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public final class LocationRequestState {
    public Context context;
    public LocationManager locationManager;
    public Task task;
}

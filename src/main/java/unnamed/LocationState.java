/*
 * A mutable holder for a Task, a Context and a LocationManager, with no logic of its own.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public final class LocationState {
    public Task task;
    public Context context;
    public LocationManager locationManager;
}

/*
 * Completes a TaskCompletionSource with the LocationAvailability delivered by a Play services
 * location call.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzw;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.TaskCompletionSource;

public final  class LocationAvailabilityCallback extends zzw {
    public final TaskCompletionSource taskSource;

    public LocationAvailabilityCallback(TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override  // com.google.android.gms.internal.location.zzw
    public final void zzb(Status status, LocationAvailability locationAvailability) {
        // setResultOrApiException sets the result when the status is successful; otherwise it
        // fails the task with an ApiException built from the status.
        TaskUtil.setResultOrApiException(status, locationAvailability, this.taskSource);
    }
}

/*
 * Completes a Play services task from a location-settings result: the result is wrapped in a
 * LocationSettingsResponse, and TaskUtil sets it as the task's result on a successful status or
 * fails the task with an ApiException built from that status.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsCallback extends zzaa {

    public final TaskCompletionSource taskSource;

    public LocationSettingsCallback(TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void zzb(LocationSettingsResult result) {
        LocationSettingsResponse response = new LocationSettingsResponse(result);
        TaskUtil.setResultOrApiException(result.getStatus(), response, this.taskSource);
    }
}

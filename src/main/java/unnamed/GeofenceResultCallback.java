/*
 * Completes a Task through its TaskCompletionSource from a location service callback. Each of the
 * three overrides turns the raw status code into a Status via GeofenceStatusCodes.zza and hands it
 * to TaskUtil.setResultOrApiException, which sets a null result on success or otherwise fails the
 * task with an ApiException.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzs;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofenceResultCallback extends zzs {
    public final TaskCompletionSource<Void> completionSource;

    public GeofenceResultCallback(TaskCompletionSource<Void> source) {
        completionSource = source;
    }

    @Override
    public final void zzb(int statusCode, String[] geofenceIds) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), completionSource);
    }

    @Override
    public final void zzc(int statusCode, String[] geofenceIds) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), completionSource);
    }

    @Override
    public final void zzd(int statusCode, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), completionSource);
    }
}

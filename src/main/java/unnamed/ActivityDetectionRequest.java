/*
 * Carries a detection interval and a pending intent into a client call. When executed, it checks
 * both values, forwards them to the connected client's service and reports success. The
 * constructor only stores the values, so bad input fails at execution time.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;

public final class ActivityDetectionRequest extends ActivityRecognitionCall {
    public final long detectionIntervalMillis;
    public final PendingIntent pendingIntent;

    public ActivityDetectionRequest(GoogleApiClient googleApiClient, long detectionIntervalMillis, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.detectionIntervalMillis = detectionIntervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzg locationClient = (zzg) anyClient;
        PendingIntent intent = this.pendingIntent;
        Preconditions.checkNotNull(intent);
        long intervalMillis = this.detectionIntervalMillis;
        // A zero interval passes. A negative one such as -1 makes checkArgument throw before the
        // service is called.
        Preconditions.checkArgument(intervalMillis >= 0, "detectionIntervalMillis must be >= 0");
        ((zzv) locationClient.getService()).zzh(intervalMillis, true, intent);
        // Reached only after the service call returns; a RemoteException from that call propagates
        // and no success is set.
        setResult(Status.RESULT_SUCCESS);
    }
}

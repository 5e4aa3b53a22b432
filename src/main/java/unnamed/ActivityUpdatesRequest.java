/*
 * Asks the location service for periodic activity updates. The constructor stores the detection
 * interval and the PendingIntent that will receive updates. When the API client runs the call,
 * executeOnClient checks both values, forwards them to the service and marks the call successful.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;

public final class ActivityUpdatesRequest extends GoogleApiCall {
    public final long interval;
    public final PendingIntent intent;

    public ActivityUpdatesRequest(
            GoogleApiClient googleApiClient,
            long interval, PendingIntent intent) {
        super(googleApiClient);
        this.interval = interval;
        this.intent = intent;
    }

    @Override
    public final void executeOnClient(Api.AnyClient anyClient) {
        // The cast assumes the client passed in is the zzg location client; any other client type
        // throws ClassCastException here.
        zzg locationClient = (zzg) anyClient;
        PendingIntent pendingIntent = this.intent;
        Preconditions.checkNotNull(pendingIntent);
        long intervalMillis = this.interval;
        // Zero is the smallest accepted interval: 0 passes, while -1 fails checkArgument with
        // IllegalArgumentException before the service is reached.
        boolean validInterval = false;
        if (intervalMillis >= 0) {
            validInterval = true;
        }
        Preconditions.checkArgument(validInterval, "detectionIntervalMillis must be >= 0");
        ((zzv) locationClient.getService()).zzh(intervalMillis, true, pendingIntent);
        // Success is set only after zzh returns; if the service call throws, this line is not
        // reached and no result is set.
        setResult(Status.RESULT_SUCCESS);
    }
}

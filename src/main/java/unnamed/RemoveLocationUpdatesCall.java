/*
 * A Google API call carrying a PendingIntent; when executed it passes that PendingIntent and a
 * result callback built from this call to the connected client.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdu;

public final class RemoveLocationUpdatesCall extends LocationRequestCall {
    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesCall(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    /**
     * The client must be the location client type; the cast fails for any other.
     */
    @Override // unnamed.LocationRequestCall
    public final void doExecute(Api.AnyClient anyClient) {
        ((zzdu) anyClient).zzx(this.pendingIntent, zzbb.a(this), null);
    }
}

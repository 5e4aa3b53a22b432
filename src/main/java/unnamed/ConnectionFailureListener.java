/*
 * Turns a Google Play services connection-failure callback into a call on the stored zak handler,
 * passing the failure result together with the client id given at construction.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zak;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public final int clientId;
    public final zak zakHandler;
    public final GoogleApiClient apiClient;

    public final GoogleApiClient.OnConnectionFailedListener failureListener;

    public ConnectionFailureListener(zak zak, int clientId, GoogleApiClient googleApiClient, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        this.zakHandler = zak;

        this.clientId = clientId;
        this.apiClient = googleApiClient;
        this.failureListener = onConnectionFailedListener;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        "beginFailureResolution for ".concat(String.valueOf(connectionResult));
        // clientId comes from the field set at construction, so one listener instance always
        // reports the same id with every failure it forwards.
        int i = this.clientId;
        this.zakHandler.zah(connectionResult, i);
    }
}

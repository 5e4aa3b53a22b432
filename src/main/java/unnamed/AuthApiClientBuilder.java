/*
 * Supplies the builder that the Google Play services Api framework calls to make its client: each
 * buildClient call returns a new zbe made from the given context, looper, settings, callbacks and
 * failure listener.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.zbd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbe;

public final class AuthApiClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object is cast to zbd, so an argument of any other non-null type throws
        // ClassCastException here.
        return new zbe(context, looper, clientSettings, (zbd) obj, connectionCallbacks, onConnectionFailedListener);
    }
}

/*
 * Builds the client object for a Google Play services API: the framework hands buildClient its
 * context, looper, settings, options and callbacks, and all of them go unchanged into a new zzap.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AccountTransferClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options must be a zzr or null; any other type throws ClassCastException here.
        zzr options = (zzr) obj;
        return new zzap(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}

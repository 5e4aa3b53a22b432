/*
 * Runs an add-place request as a Play services API call. The constructor stores the request, and c
 * later hands it to the client together with a zzm that wraps this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.internal.zzq;
import com.google.android.gms.location.places.zzm;

public final class AddPlaceOperation extends zzm.zze {
    public final AddPlaceRequest request;

    public AddPlaceOperation(Api api, GoogleApiClient googleApiClient, AddPlaceRequest addPlaceRequest) {
        super(api, googleApiClient);
        this.request = addPlaceRequest;
    }

    /**
     * c needs a zzq client, because any other client type fails the cast.
     */
    @Override
    public final void c(Api.AnyClient client) throws RemoteException {
        ((zzq) client).zzb(new zzm(this), this.request);
    }
}

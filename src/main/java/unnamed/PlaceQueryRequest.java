/*
 * Google Play services Places request that carries a query string with offset, count and flags.
 * When the client runs it, doExecute hands these values to the connected client's zzb call,
 * together with a zzf wrapping this request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.zze;
import com.google.android.gms.location.places.zzf;

public final class PlaceQueryRequest extends zze {

    public final int count;
    public final int flags;
    public final int offset;
    public final String query;

    public PlaceQueryRequest(Api api, GoogleApiClient client, String query, int offset, int count, int flags) {
        super(api, client);
        this.query = query;
        this.offset = offset;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.location.places.internal.zzq)anyClient).zzb(new zzf(this), this.query, this.offset, this.count, this.flags);
    }
}

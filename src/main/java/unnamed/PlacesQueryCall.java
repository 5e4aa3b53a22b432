/*
 * A Google Play services Places API call that carries a query text with offset, limit and filter
 * values. When it runs against the connected client, it casts that client to the internal Places
 * service. It then sends the values along with a zzf callback that wraps this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.internal.zzq;
import com.google.android.gms.location.places.zze;
import com.google.android.gms.location.places.zzf;

public final class PlacesQueryCall extends zze {
    public final int filter;
    public final int limit;
    public final String query;
    public final int offset;

    public PlacesQueryCall(final Api api, final GoogleApiClient client, final String text, final int offset, final int limit, final int filter) {
        super(api, client);

        this.query = text;
        this.offset = offset;
        this.limit = limit;
        this.filter = filter;
    }

    @Override
    public final void c(final Api.AnyClient client) throws RemoteException {
        zzq service = (zzq) client;
        // The arguments go in a fixed order: query, offset, limit, filter.
        service.zzb(new zzf(this), this.query, this.offset, this.limit, this.filter);
    }
}

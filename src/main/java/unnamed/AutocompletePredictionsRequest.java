/*
 * Carries an autocomplete query with optional bounds, a filter and an API version, and when run
 * against a client forwards all of them to that client's zzb call together with a zzm built around
 * this request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.internal.zzq;
import com.google.android.gms.location.places.zzm;
import com.google.android.gms.maps.model.LatLngBounds;

public final class AutocompletePredictionsRequest extends zzm.zzc {

  public final String query;
  public final LatLngBounds bounds;
  public final AutocompleteFilter filter;
  public final int apiVersion;

  public AutocompletePredictionsRequest(Api api, GoogleApiClient client,
      String query, LatLngBounds bounds, int apiVersion, AutocompleteFilter filter) {
    super(api, client);
    this.query = query;
    this.bounds = bounds;
    this.apiVersion = apiVersion;
    this.filter = filter;
  }

  /**
   * The client is cast to zzq, so any other type raises ClassCastException; a RemoteException from
   * the call propagates to the caller.
   */
  @Override
  public final void c(Api.AnyClient client) throws RemoteException {
    ((zzq) client).zzb(
      new zzm(this),
      query, bounds, apiVersion, filter
    );
  }

}

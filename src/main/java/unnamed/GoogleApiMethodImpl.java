/*
 * Adds nothing to BaseImplementation.ApiMethodImpl: it only hands the Api and GoogleApiClient to
 * that superclass constructor and leaves the rest abstract.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class GoogleApiMethodImpl extends BaseImplementation.ApiMethodImpl {
    public GoogleApiMethodImpl(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}

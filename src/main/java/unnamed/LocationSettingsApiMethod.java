/*
 * Abstract base for Google API calls that yield a LocationSettingsResult.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsApiMethod
extends BaseImplementation.ApiMethodImpl {
    @Override
    public final Result createFailedResult(Status status) {
        // A failure becomes a LocationSettingsResult carrying the failing Status and null settings
        // states.
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void setResult(Object object) {
        // Re-dispatches to the Result overload; an argument that is not a Result throws
        // ClassCastException.
        setResult((Result) object);
    }

    public LocationSettingsApiMethod(Api api, GoogleApiClient client) {
        super(api, client);
    }
}

package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzbi;

/** Base API method call for the location client; a failed call yields its Status. */
public abstract class LocationApiCall extends BaseImplementation.ApiMethodImpl {

    public LocationApiCall(GoogleApiClient apiClient) {
        super(zzbi.zzb, apiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failed call yields its Status as the result, since Status implements Result.
        return status;
    }

    @Override
    public final void setResult(Object result) {
        // Bridge for the untyped setResult. A non-Result argument throws ClassCastException.
        setResult((Result) result);
    }
}

/*
 * Pending result bound to an API client whose failed-result factory throws on every call, so any
 * path needing a failed result raises UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailingPendingResult extends BasePendingResult {
    @Override
    public final Result createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }

    public FailingPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}

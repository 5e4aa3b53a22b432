/*
 * Wraps an account-name string as a Google Play services API call. When it runs, it passes the
 * name and an AccountApiCallback to the connected client's service. If the call fails, the
 * framework receives an AccountApiResult that holds the failure status.
 */
package unnamed;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzam;

public final class AccountNameRequest extends BaseImplementation.ApiMethodImpl {
    public final String accountName;

    public AccountNameRequest(Api api, GoogleApiClient googleApiClient, String str) {
        super(api, googleApiClient);
        this.accountName = str;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        ((zze) ((zzam) anyClient).getService()).zzd(new AccountApiCallback(0, this), this.accountName);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Pairs the failure status with null in place of any value, since a failed call has
        // nothing else to report.
        return new AccountApiResult(status, null);
    }

    /**
     * Bridges the untyped override to the Result overload; an argument that is not a Result fails
     * with ClassCastException.
     */
    @Override
    public final void setResult(Object obj) {
        setResult((Result) obj);
    }
}

/*
 * Wraps one Google Play services API call for a given Account. When the client runs it, c hands a
 * TokenCallback and the stored account to the service's zze method; a failure is turned into a
 * StatusResult instead.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzam;

public final class AccountApiMethod extends BaseImplementation.ApiMethodImpl {

    public final Account account;

    public AccountApiMethod(Api api, GoogleApiClient googleApiClient, Account account) {
        super(api, googleApiClient);
        this.account = account;
    }

    /**
     * Casts the client to zzam and its service to zze. A client of any other type throws
     * ClassCastException. The TokenCallback wraps this method object, so the service's answer can
     * be delivered back through setResult.
     */
    @Override
    public final void c(Api.AnyClient anyClient) {
        ((zze) ((zzam) anyClient).getService()).zze(new TokenCallback(1, this), this.account);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failed Status is wrapped in a StatusResult built with the constant 1.
        return new StatusResult(status, 1);
    }

    @Override
    public final void setResult(Object obj) {
        // Bridges the untyped override to the typed setResult by casting. Passing a non-Result
        // throws ClassCastException.
        setResult((Result) obj);
    }
}

/*
 * Runs one account-scoped request through the Play services API call machinery. The framework
 * calls doExecute with the connected client, which passes the stored account and a callback bound
 * to this call to the remote service. If the call cannot run, createFailedResult wraps the failure
 * status in an AccountResult instead.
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

public final class AccountApiCall extends BaseImplementation.ApiMethodImpl {

    /**
     * The account sent to the service with each execution, fixed at construction.
     */
    public final Account account;

    public AccountApiCall(Api api, GoogleApiClient googleApiClient, Account account) {
        super(api, googleApiClient);
        this.account = account;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new AccountResult(status, 1);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zze service = (zze) ((zzam) anyClient).getService();
        // The callback holds a reference to this call, so the service's reply can be delivered
        // back through setResult.
        AccountResultCallback callback = new AccountResultCallback(1, this);
        service.zze(callback, account);
    }

    @Override
    public final void setResult(Object o) {
        // The argument is cast to Result, so passing any other object throws ClassCastException.
        super.setResult((Result) o);
    }
}

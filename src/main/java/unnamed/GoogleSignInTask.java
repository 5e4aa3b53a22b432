/*
 * Runs one Google Sign-In request on a connected API client, passing the stored options, and
 * reports a failure as a GoogleSignInResult.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInTask extends SignInApiCall {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInTask(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions googleSignInOptions) {
        super(googleApiClient);
        this.context = context;
        this.options = googleSignInOptions;
    }

    @Override
    public final void signIn(Api.AnyClient client) {
        // The client is cast to zbe so that its service can be reached as zbs; a client of any
        // other type throws ClassCastException here.
        zbs zbs = (zbs) ((zbe) client).getService();
        // The reply goes to a SignInResultCallback that holds this task.
        zbs.zbe(new SignInResultCallback(this, 0), this.options);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failed result carries no account, only the given status.
        return new GoogleSignInResult(null, status);
    }
}

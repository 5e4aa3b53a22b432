/*
 * Wraps a ProxyRequest as an API call on the AuthProxy API for a given GoogleApiClient.
 */
package unnamed;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ProxyRequestCall extends ApiMethodBase {
    public final ProxyRequest request;

    public ProxyRequestCall(GoogleApiClient client, ProxyRequest request) {
        super(AuthProxy.API, client);
        this.request = request;
    }
}

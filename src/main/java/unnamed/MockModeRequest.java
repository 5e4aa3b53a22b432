/*
 * Location API call holding one flag: when run against the connected client it calls zzy if the
 * flag is true and zzz if false, each with zzbb.a(this) built from this request.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdu;

public final class MockModeRequest extends LocationApiMethod {
    public final boolean enable;

    public MockModeRequest(GoogleApiClient client, boolean enable) {
        super(client);
        this.enable = enable;
    }

    @Override
    public final void execute(Api.AnyClient anyClient) {
        final zzdu client = (zzdu) anyClient;
        if (enable) client.zzy(zzbb.a(this));
        else client.zzz(zzbb.a(this));
    }
}

/*
 * Wraps one of three auth request parcels with a matching operation code for the base task, and on
 * dispatch forwards that request and the inherited callback to the matching service method. The
 * constructor that is used fixes both type (0, 1 or 2) and the payload's runtime class, so the
 * casts in dispatch always match.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;

public final class AuthCallbackTask extends BaseAuthTask {
    public final int type;

    public final AbstractSafeParcelable payload;

    public AuthCallbackTask(zzaz request) {
        super(1606);
        this.type = 0;
        this.payload = request;
    }

    public AuthCallbackTask(zzbb request) {
        super(1609);
        this.type = 1;
        this.payload = request;
    }

    public AuthCallbackTask(zzav request) {
        super(1610);
        this.type = 2;
        this.payload = request;
    }

    @Override
    public final void dispatch(zzau service) {
        int i = this.type;
        AbstractSafeParcelable abstractSafeParcelable = this.payload;
        AuthCallback authCallback = this.callback;
        switch (i) {
            case 0:
                service.zzh(authCallback, (zzaz) abstractSafeParcelable);
                break;
            case 1:
                service.zze(authCallback, (zzbb) abstractSafeParcelable);
                break;
            // Type 2 lands here; only the three constructors set type, so no other value reaches
            // this branch.
            default:
                service.zzf(authCallback, (zzav) abstractSafeParcelable);
                break;
        }
    }
}

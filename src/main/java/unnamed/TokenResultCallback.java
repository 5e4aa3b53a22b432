/*
 * Completes a pending token result from a zzc callback: a non-null string becomes a zzbv wrapping
 * it, and null becomes a zzbv holding Status code 3006.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.internal.auth.zzbv;

public final class TokenResultCallback extends zzbd {
    public final PendingTokenResult pendingResult;

    public TokenResultCallback(PendingTokenResult pendingTokenResult) {
        this.pendingResult = pendingTokenResult;
    }

    @Override
    public final void zzc(String str) {
        if (str != null) {
            this.pendingResult.setResult(new zzbv(str));
            return;
        }
        this.pendingResult.setResult(new zzbv(new Status(3006)));
    }
}

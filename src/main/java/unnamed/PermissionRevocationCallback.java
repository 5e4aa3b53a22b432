/*
 * Completes host.resultFuture from a backport callback. It sets 0 when the first flag is false;
 * otherwise it sets 3 if the second flag is also true and 2 if it is not.
 */
package unnamed;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public final class PermissionRevocationCallback extends IUnusedAppRestrictionsBackportCallback.Stub {
    public final PermissionRevocationHost host;

    public PermissionRevocationCallback(PermissionRevocationHost host) {
        this.host = host;
    }

    @Override
    public final void onIsPermissionRevocationEnabledForAppResult(boolean z, boolean z2) {
        if (z) {
            if (z2) {
                this.host.resultFuture.set(3);
                return;
            } else {
                this.host.resultFuture.set(2);
                return;
            }
        }
        this.host.resultFuture.set(0);
    }
}

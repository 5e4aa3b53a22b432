/*
 * Binder stub that receives the backport service's permission-revocation query and passes it to
 * the wrapped UnusedAppRestrictionsBackportService. The remote callback is wrapped so the service
 * can send its answer back through it.
 */
package unnamed;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;
import androidx.core.content.UnusedAppRestrictionsBackportCallback;
import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsBinder extends IUnusedAppRestrictionsBackportService.Stub {
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsBinder(UnusedAppRestrictionsBackportService unusedAppRestrictionsBackportService) {
        this.service = unusedAppRestrictionsBackportService;
    }

    @Override
    public final void isPermissionRevocationEnabledForApp(IUnusedAppRestrictionsBackportCallback iUnusedAppRestrictionsBackportCallback) {
        // A null callback leaves nowhere to deliver the result, so the service is not asked at
        // all.
        if (iUnusedAppRestrictionsBackportCallback == null) {
            return;
        }
        this.service.isPermissionRevocationEnabled(new UnusedAppRestrictionsBackportCallback(iUnusedAppRestrictionsBackportCallback));
    }
}

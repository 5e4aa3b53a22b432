/*
 * Implements V1's intent callback by dispatching on mode: 0 passes target and the intent to Ad.a,
 * 1 to Ad.b, both with target cast to ModuleServiceLifecycleObserver, and any other mode calls d
 * on target cast to O1. A target of the wrong type for its mode throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.Ad;
import io.appmetrica.analytics.impl.O1;
import io.appmetrica.analytics.impl.V1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class ModuleLifecycleListener implements V1 {
    public final Object target;
    public final int mode;

    public ModuleLifecycleListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // io.appmetrica.analytics.impl.V1
    public final void a(Intent intent) {
        switch (this.mode) {
            case 0:
                Ad.a((ModuleServiceLifecycleObserver) this.target, intent);
                return;
            case 1:
                Ad.b((ModuleServiceLifecycleObserver) this.target, intent);
                return;
            default:
                ((O1) this.target).d(intent);
                return;
        }
    }
}

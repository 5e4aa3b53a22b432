/*
 * Runnable that passes a stored callback to one of two measurement service components. Kind 0
 * calls zza on the zzr() component with the callback alone. Any other kind calls zza on the zzt()
 * component with the callback and the value of zzab().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteEventTask implements Runnable {
    public final int kind;
    public final zzcv service;
    public final AppMeasurementDynamiteService dynamiteService;

    /**
     * The third argument sets kind and picks the branch that run takes.
     */
    public DynamiteEventTask(AppMeasurementDynamiteService dynamiteService, zzcv callback, int i) {
        this.kind = i;
        this.service = callback;
        this.dynamiteService = dynamiteService;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        zzcv callback = this.service;
        AppMeasurementDynamiteService service = this.dynamiteService;
        switch(kind) {
            case 0:
                service.a.zzr().zza(callback);
                return;
            default:
                service.a.zzt().zza(callback, service.a.zzab());
        }
    }
}

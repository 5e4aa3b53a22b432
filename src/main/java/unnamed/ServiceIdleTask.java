/*
 * Scheduled task for the measurement service. In mode 0 it checks whether to disconnect because of
 * inactivity. Any other mode only logs that tasks have been queued for a long time.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzkq;

public final class ServiceIdleTask extends BaseTask {
    public final zzkq service;
    public final int mode;

    public ServiceIdleTask(final zzkq service, final zzhd host, final int mode) {
        super(host);

        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {

                switch(mode) {
                    default: {
                        this.service.zzj().zzu().zza("Tasks have been queued for a long time");
                        return;
                    }

                    // Calls zzt first, and disconnects through zzae only when zzah returns true,
                    // logging the inactivity message before it. This case is last, so it has no
                    // fall-through.
                    case 0: {
                        this.service.zzt();
                        if (this.service.zzah()) {
                            zzkq service = this.service;
                            service.zzj().zzp().zza("Inactivity, disconnecting from the service");
                            service.zzae();
                        }
                    }
                }

    }
}

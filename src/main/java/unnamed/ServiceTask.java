/*
 * A Runnable that passes a timeout value to a zzio service, with the mode given at construction
 * choosing between two paths. Mode 0 hands the value to zzk().l.zza and logs it. Any other mode
 * calls l(timeout, true) and passes a new AtomicReference to zzo().zza.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzio;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable {
    public final zzio service;
    public final long timeout;
    public final int mode;

    public ServiceTask(zzio service, long timeout, int mode) {
        this.mode = mode;
        this.service = service;
        this.timeout = timeout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        long timeout = this.timeout;
        zzio service = this.service;
        switch (mode) {
            case 0:
                service.zzk().l.zza(timeout);
                service.zzj().zzc().zza("Session timeout duration set", Long.valueOf(timeout));
                return;
            default:
                // The fresh AtomicReference starts out holding null.
                service.l(timeout, true);
                service.zzo().zza(new AtomicReference<String>());
                return;
        }
    }
}

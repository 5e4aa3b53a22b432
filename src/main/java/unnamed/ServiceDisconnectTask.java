/*
 * Runnable that drops the measurement service binding held in the wrapped component's connection
 * object, choosing one of two clearing paths by an integer action code.
 */
package unnamed;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzlj;

public final class ServiceDisconnectTask implements Runnable {
    public final int action;
    public final zzlj service;


    public ServiceDisconnectTask(zzlj component, int action) {
        this.action = action;
        this.service = component;
    }

    @Override
    public final void run() {
        // Action 0 clears and logs only when a binding is still held, so running it again with d
        // already null does nothing; any other value nulls d unconditionally and then calls r.
        switch (action) {
            case 0: {
                zzkq serviceConnection = service.c;
                // Built only for the disconnect log message.
                ComponentName name = new ComponentName(service.c.zza(), "com.google.android.gms.measurement.AppMeasurementService");
                serviceConnection.zzt();
                if (serviceConnection.d != null) {
                    serviceConnection.d = null;
                    serviceConnection.zzj().zzp().zza("Disconnected from device MeasurementService", name);
                    serviceConnection.zzt();
                    serviceConnection.zzad();
                }
                return;
            }
            default: {
                service.c.d = null;
                service.c.r();
                return;
            }
        }

    }
}

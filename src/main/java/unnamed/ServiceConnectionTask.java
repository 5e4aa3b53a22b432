package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfi;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzlj;

/**
 * kind 0 runs handleServiceConnected. Any other kind takes the same steps but logs "Connected to
 * remote service" through zzc().
 */
public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final zzfi service;
    public final zzlj connection;

    public ServiceConnectionTask(zzlj connection, zzfi service, int kind) {
        this.kind = kind;
        this.service = service;
        this.connection = connection;
    }

    private final void handleServiceConnected() {
        // Everything runs under the connection's lock. The flag a is cleared even when zzah() is
        // true and the rest is skipped.
        synchronized (this.connection) {
            this.connection.a = false;
            if (!this.connection.c.zzah()) {
                this.connection.c.zzj().zzp().zza("Connected to service");
                zzkq client = this.connection.c;
                zzfi service = this.service;
                client.zzt();
                // A null service throws here, after zzt() has run but before d changes.
                Preconditions.checkNotNull(service);
                client.d = service;
                // s() and then r() run only after d holds the new service.
                client.s();
                client.r();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                handleServiceConnected();
                return;
            default:
                synchronized (this.connection) {
                    this.connection.a = false;
                    if (!this.connection.c.zzah()) {
                        this.connection.c.zzj().zzc().zza("Connected to remote service");
                        zzkq client = this.connection.c;
                        zzfi service = this.service;
                        client.zzt();
                        Preconditions.checkNotNull(service);
                        client.d = service;
                        client.s();
                        client.r();
                    }
                }
                return;
        }
    }
}

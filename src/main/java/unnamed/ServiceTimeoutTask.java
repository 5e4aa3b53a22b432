/*
 * Runs for a zzkq client when the ScheduledTask fires, and the mode picks which of two actions to
 * take.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkq;

public final class ServiceTimeoutTask extends ScheduledTask {
    public final int mode;
    public final zzkq client;

    public ServiceTimeoutTask(zzkq client, TaskContext taskContext, int mode) {
        super(taskContext);
        this.mode = mode;
        this.client = client;
    }

    @Override // unnamed.ScheduledTask
    public final void runTask() {
        zzkq client = this.client;
        switch (this.mode) {
            case 0:
                client.zzt();
                // The inactivity message is logged and zzae() is called only when zzah() returns
                // true after zzt(); otherwise only zzt() has run.
                if (client.zzah()) {
                    client.zzj().zzp().zza("Inactivity, disconnecting from the service");
                    client.zzae();
                }
                break;
            default:
                // Any nonzero mode only logs this warning.
                client.zzj().zzu().zza("Tasks have been queued for a long time");
                break;
        }
    }
}

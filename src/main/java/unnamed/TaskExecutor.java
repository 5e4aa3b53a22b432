/*
 * An Executor that routes each runnable by mode. Mode 0 wraps it in PriorityRunnable(3, ...) and
 * hands it to an ExecutorService. Mode 1 passes it to zzb on the object returned by zzl() of a
 * zzio, and any other mode posts it to a zza.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;
import com.google.android.gms.measurement.internal.zzio;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    public final int mode;
    public final Object target;

    public TaskExecutor(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.target).execute(new PriorityRunnable(3, runnable));
                return;
            case 1:
                ((zzio) this.target).zzl().zzb(runnable);
                return;
            default:
                ((zza) this.target).post(runnable);
                return;
        }
    }

    /**
     * The no-argument form uses mode 2 with a zza built on the main looper.
     */
    public TaskExecutor() {
        this.mode = 2;
        this.target = new zza(Looper.getMainLooper());
    }
}

/*
 * Runnable that carries a target, an argument, a delay and a kind, so one of three delayed actions
 * can be posted and run later. Kind 0 passes the Uri and delay to an ActivityHandler. Kind 1
 * blocks the running thread for the delay, then submits a Runnable to a
 * SingleThreadCachedScheduler. Any other kind runs a fixed call sequence on a zzkh target.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.measurement.internal.zzkh;
import com.google.android.gms.measurement.internal.zzki;
import com.google.android.gms.measurement.internal.zzkq;

import io.callavan.sdk.ActivityHandler;
import io.callavan.sdk.CallaVanFactory;
import io.callavan.sdk.scheduler.SingleThreadCachedScheduler;

public final class DelayedTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final long delay;
    public final Object argument;

    /**
     * The parameter order is target, argument, delay, kind, which differs from the order used by
     * the scheduler constructor below.
     */
    public DelayedTask2(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.delay = j;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        long j = this.delay;
        Object obj2 = this.argument;
        switch (this.kind) {
            case 0:
                ((ActivityHandler) obj).readOpenUrlI((Uri) obj2, j);
                return;
            case 1:
                SingleThreadCachedScheduler scheduler = (SingleThreadCachedScheduler) obj;
                try {
                    // The delay blocks whichever thread runs this task; it is not a scheduled
                    // wait.
                    Thread.sleep(j);
                } catch (InterruptedException e) {
                    // An interrupt only logs a warning, and the task is still submitted straight
                    // afterwards.
                    CallaVanFactory.getLogger().warn("Sleep delay exception: %s", e.getMessage());
                }
                scheduler.submit((Runnable) obj2);
                return;
            default:
                zzki data = (zzki) obj2;
                zzkh service = (zzkh) obj;
                // The steps run in a fixed order: call s with the data, false and the delay, null
                // out e, then call the three methods on the zzkq returned by zzo, ending by
                // posting an IndexedRunnable of kind 15.
                service.s(data, false, j);
                service.e = null;
                zzkq serviceImpl = service.zzo();
                serviceImpl.zzt();
                serviceImpl.zzu();
                serviceImpl.s(new IndexedRunnable(15, serviceImpl, null));
                return;
        }
    }

    /**
     * Convenience constructor that always selects kind 1.
     */
    public DelayedTask2(SingleThreadCachedScheduler scheduler, long delay, Runnable task) {
        this.kind = 1;
        this.target = scheduler;
        this.delay = delay;
        this.argument = task;
    }
}

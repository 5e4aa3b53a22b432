package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import ir.privazo.subscription.SubsCheckService;

/**
 * One Runnable class carries several unrelated jobs, chosen by taskId. Any id above 3 runs the
 * default branch.
 */
public final class DelayedTask implements Runnable {
    public final int taskId;

    public DelayedTask(int i) {
        taskId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskId) {
            case 0:
                // the static read only triggers class initialization
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                int i2 = SubsCheckService.initMarker;
                try {
                    // Waits one second, then always throws, so whatever thread runs case 1 ends
                    // with this exception.
                    Thread.sleep(1000L);
                } catch (Exception unused) {
                }
                throw new RuntimeException("ProcessSubscription Exception");
            case 2:
                int i3 = BookItemViewHolder.ZERO;
                return;
            case 3:
                // Dismisses the shared overlay instance.
                DownloadProgressOverlay.instance.dismiss();
                return;
            default:
                io.appmetrica.analytics.impl.s0.e();
                return;
        }
    }
}

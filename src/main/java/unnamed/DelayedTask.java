package unnamed;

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
                // The receiver's empty completion: nothing to run.
                return;
            case 1:
                int i2 = SubsCheckService.INITIAL_VALUE;
                try {
                    // Waits one second, then always throws, so whatever thread runs case 1 ends
                    // with this exception.
                    Thread.sleep(1000L);
                } catch (Exception unused) {
                }
                throw new RuntimeException("ProcessSubscription Exception");
            // kind 2 served the left-out BookItemViewHolder (older twin)
            case 3:
                // Dismisses the shared overlay instance.
                DownloadProgressOverlay.instance.dismiss();
                return;
            default:
                // AppMetrica's empty completion: nothing to run.
                return;
        }
    }
}

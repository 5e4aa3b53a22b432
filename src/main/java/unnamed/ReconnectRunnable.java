package unnamed;

/**
 * A reconnect scheduled for later; it runs only if the helper is still in the setup cycle it was
 * scheduled in.
 */
public final class ReconnectRunnable implements Runnable {
    public final InAppBillingHelper helper;
    public final int generation;
    public final String reason;
    public final ReconnectTask task;

    public ReconnectRunnable(InAppBillingHelper helper, int generation, String reason, ReconnectTask task) {
        this.helper = helper;
        this.generation = generation;
        this.reason = reason;
        this.task = task;
    }

    @Override
    public void run() {
        helper.pendingReconnect = null;
        if (generation != helper.generation) {
            helper.logSetupEvent("delayed reconnect dropped", "stale cycle, " + reason);
            return;
        }
        task.run();
    }
}

/*
 * Runnable that wraps another and, according to the selector, adjusts the running thread's
 * priority or traps exceptions before running it. The field named threadPriority is a case
 * selector, not a priority value.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final int threadPriority;
    public final Runnable runnable;

    public PriorityRunnable(int i, Runnable runnable2) {
        this.threadPriority = i;
        this.runnable = runnable2;
    }

    @Override
    public final void run() {
        switch (this.threadPriority) {
            case 0:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND; cases 0 and 1 behave the same.
                android.os.Process.setThreadPriority(10);
                this.runnable.run();
                return;
            case 1:
                android.os.Process.setThreadPriority(10);
                this.runnable.run();
                return;
            case 2:
                // 1 is Thread.MIN_PRIORITY, set through the Java thread API rather than Process.
                Thread.currentThread().setPriority(1);
                this.runnable.run();
                return;
            case 3:
                // Only Exception is caught and logged with the tag "Executor"; the exception
                // itself is discarded and Errors still propagate.
                try {
                    this.runnable.run();
                } catch (Exception e) {
                    AnalyticsHelper.log("Executor");
                }
                return;
            default:
                // 0 is Process.THREAD_PRIORITY_DEFAULT. Every priority change outlives this run on
                // the pooled thread.
                android.os.Process.setThreadPriority(0);
                this.runnable.run();
                return;
        }
    }
}

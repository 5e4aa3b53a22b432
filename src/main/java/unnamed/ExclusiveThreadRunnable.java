/*
 * Wraps a TrackedTask so that a thread can be recorded as its exclusive owner. setOwnerThread
 * exposes the protected setExclusiveOwnerThread, and toString shows the task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveThreadRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final TrackedTask task;

    public ExclusiveThreadRunnable(TrackedTask task) {
        this.task = task;
    }

    public static void setOwnerThread(ExclusiveThreadRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.task.toString();
    }
}

/*
 * A Runnable with a disposed flag that runs one task for its owner, and the two owner kinds behave
 * differently. For a worker, run skips the task once this runnable is disposed, and a failing task
 * disposes the whole worker before its error is rethrown. For a Handler, run always runs the task
 * and only reports errors, and dispose removes this runnable from the handler's queue.
 */
package unnamed;

import android.os.Handler;

public final class ScheduledRunnable implements Disposable2, Runnable {
    // Either a TaskWorker (kind 0) or a Handler (kind 1).
    public final Object owner;
    public final Runnable task;
    /**
     * volatile, so a dispose on one thread is seen by run on another.
     */
    public volatile boolean disposed;
    public final int kind;

    public ScheduledRunnable(TaskWorker worker, Runnable runnable) {
        this.kind = 0;
        this.task = runnable;
        this.owner = worker;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Disposing this runnable disposes its whole worker, not just this one task.
                this.disposed = true;
                ((TaskWorker) this.owner).dispose();
                return;
            default:
                ((Handler) this.owner).removeCallbacks(this);
                this.disposed = true;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                if (!this.disposed) {
                    try {
                        this.task.run();
                        return;
                    } catch (Throwable th) {
                        // The throwable goes to AppUtils.rethrowIfFatal first; then the worker is
                        // disposed and the result of ErrorUtils.wrap is thrown, so one failing
                        // task ends the worker.
                        AppUtils.rethrowIfFatal(th);
                        ((TaskWorker) this.owner).dispose();
                        throw ErrorUtils.wrap(th);
                    }
                }
                return;
            default:
                try {
                    this.task.run();
                    return;
                } catch (Throwable th) {
                    // Errors go to AppUtils3.reportError and are not rethrown, so nothing escapes
                    // into the thread that runs the Handler.
                    AppUtils3.reportError(th);
                    return;
                }
        }
    }

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.kind = 1;
        this.owner = handler;
        this.task = runnable;
    }
}

/*
 * A worker that runs tasks on a ScheduledExecutorService and tracks each one in its own disposable
 * set; disposing the worker also disposes that set. After dispose, schedule returns the empty
 * disposable without touching the executor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorkerScheduler extends SchedulerWorker {
    public final DisposableSet tasks;
    /**
     * volatile so that a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledWorkerScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new DisposableSet(0);
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, final long timeout, final TimeUnit timeUnit) {
        // The disposed check runs before the null check, so a null runnable on a disposed worker
        // gets the empty disposable instead of an exception.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Objects.requireNonNull(runnable, "run is null");
        final ScheduledTask t = new ScheduledTask(runnable, this.tasks);
        // The task joins the set before it is submitted, and ScheduledTask is also given that set.
        this.tasks.add(t);
        try {
            // A zero or negative delay submits the task to run at once. A positive delay, for
            // example 500 ms, schedules it after that delay.
            t.setFuture(timeout <= 0
                    ? this.executor.submit((Callable<?>)t)
                    : this.executor.schedule((Callable<?>)t, timeout, timeUnit));
            return t;
        } catch (RejectedExecutionException ex) {
            // A rejected submission disposes the whole worker, not just this task, then reports
            // the exception and returns the empty disposable.
            this.dispose();
            AppUtils3.reportError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }
}

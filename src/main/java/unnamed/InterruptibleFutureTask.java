/*
 * A future that runs a callable through a TaskRunner and can interrupt the thread running it on
 * cancellation. run executes the runner and then clears the task field, as interruptTask also
 * does, so later runs do nothing and pendingToString falls back to the superclass. The remaining
 * overrides delegate to the superclass.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleFutureTask extends AbstractSimpleTask implements RunnableFuture, NamedComponent {
    /**
     * Volatile so that run, interruptTask and pendingToString called on different threads see the
     * field cleared.
     */
    public volatile TaskRunner task;

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        super.addListener(runnable, executor);
    }

    /**
     * Acts only for a cancellation made with interruption. If the runner's state holds the running
     * thread, it swaps in a Waiter owned by the caller, interrupts that thread and then sets DONE;
     * if the state had become PARKED meanwhile, the thread is unparked so it does not stay
     * blocked.
     */
    @Override
    public final void interruptTask() {
        Object value = this.value;
        if ((value instanceof Cancellation) && ((Cancellation) value).interrupted) {
            TaskRunner taskRunner = this.task;
            if (taskRunner != null) {
                Sentinel sentinel = TaskRunner.PARKED;
                Sentinel sentinel2 = TaskRunner.DONE;
                Runnable runnable = (Runnable) taskRunner.get();
                if (runnable instanceof Thread) {
                    Waiter waiter = new Waiter(taskRunner);
                    Waiter.setOwner(waiter, Thread.currentThread());
                    if (taskRunner.compareAndSet(runnable, waiter)) {
                        try {
                            ((Thread) runnable).interrupt();
                        } finally {
                            if (((Runnable) taskRunner.getAndSet(sentinel2)) == sentinel) {
                                LockSupport.unpark((Thread) runnable);
                            }
                        }
                    }
                }
            }
        }
        this.task = null;
    }

    @Override
    public final boolean cancel(boolean z) {
        return super.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException {
        return super.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return super.get(j, timeUnit);
    }

    @Override
    public final String pendingToString() {
        TaskRunner taskRunner = this.task;
        if (taskRunner != null) {
            String valueOf = String.valueOf(taskRunner);
            // The capacity hint is the text length plus 7, the characters of "task=[" and "]"; a
            // runner printed as "R" gives "task=[R]".
            return BundleFactory.join(valueOf.length() + 7, "task=[", valueOf, "]");
        }
        return super.pendingToString();
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return super.isDone();
    }

    @Override
    public final void run() {
        TaskRunner taskRunner = this.task;
        if (taskRunner != null) {
            taskRunner.runInterruptibly();
        }
        this.task = null;
    }

    public InterruptibleFutureTask(Callable callable) {
        this.task = new TaskRunner(this, callable);
    }
}

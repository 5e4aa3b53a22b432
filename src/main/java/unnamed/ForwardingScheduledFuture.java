/*
 * Presents a BaseFuture as a ScheduledFuture. Result and state calls go to the owner future, while
 * delay and ordering come from the ScheduledFuture that drives it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledFuture extends DelegatingFuture implements ScheduledFuture {
    public final ObservableFuture owner;
    public final ScheduledFuture scheduledFuture;

    public ForwardingScheduledFuture(BaseFuture owner, ScheduledFuture scheduledFuture) {
        this.owner = owner;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final Object delegate() {
        return owner;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled only when cancelling the owner succeeded, which keeps
        // the two in step.
        boolean cancelled = cancelDelegate(mayInterruptIfRunning);
        if (cancelled) scheduledFuture.cancel(mayInterruptIfRunning);
        return cancelled;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduledFuture.getDelay(unit);
    }

    @Override
    public final int compareTo(Object o) {
        return scheduledFuture.compareTo((Delayed)o);
    }
}

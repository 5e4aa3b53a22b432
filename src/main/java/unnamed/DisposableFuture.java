/*
 * Adapts a Disposable2 to the Future interface: cancelling disposes it, while the get and status
 * methods return fixed values immediately without waiting.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future {

    public final Disposable2 disposable;

    public DisposableFuture(Disposable2 disposableHelper) {
        this.disposable = disposableHelper;
    }

    /**
     * Disposes regardless of mayInterruptIfRunning, yet always returns false, and isCancelled
     * stays false afterwards.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.disposable.dispose();
        return false;
    }

    public final Object get() {
        return null;
    }

    public final Object get(long j, TimeUnit timeUnit) {
        return null;
    }

    public final boolean isCancelled() {
        return false;
    }

    public final boolean isDone() {
        return false;
    }
}

package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Forwards every ExecutorService call unchanged to the wrapped pool. Shutting this wrapper down
 * shuts that pool down too.
 */
public final class DelegatingExecutorService implements ExecutorService {
    public static volatile int activeCount;
    public final ThreadPoolExecutor executor;
    /**
     * 10 seconds, i.e. 10000 ms.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.executor = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // Blocks until the pool finishes after shutdown, the timeout passes, or the thread is
        // interrupted.
        return this.executor.awaitTermination(j, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        // Blocks until every task has completed.
        return this.executor.invokeAll(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        // Stops new submissions. Tasks already queued still run.
        this.executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the queued tasks that never started.
        return this.executor.shutdownNow();
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final Future submit(Callable callable) {
        return this.executor.submit(callable);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return this.executor.submit(runnable, obj);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Returns the first successful result and cancels the rest.
        return this.executor.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, j, timeUnit);
    }
}

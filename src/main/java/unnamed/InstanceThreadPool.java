/*
 * Builds a single-thread executor with a queue bounded at 128 tasks, using a shared static
 * ExecutorCallback. Its thread is allowed to die when idle.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InstanceThreadPool {

    public static final ExecutorCallback dispatchers;

    public final ThreadPoolExecutor engine;

    static {
        TagRegistry.register("NeneInstanceThreadPool");
        dispatchers = new ExecutorCallback(3);
    }

    public InstanceThreadPool() {
        // Reading both handlers forces those holder classes to initialize before the pool exists.
        PrimaryThread.handler.getLooper();
        SecondaryThread.handler.getLooper();
        // With one busy thread and 128 queued tasks, a further submission cannot be accepted.
        engine = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(128), dispatchers);
        // The single thread exits after 10 seconds idle, so an idle pool holds no threads.
        engine.allowCoreThreadTimeOut(true);
    }

}

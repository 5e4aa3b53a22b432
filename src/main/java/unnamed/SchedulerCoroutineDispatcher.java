/*
 * Coroutine dispatcher that owns one CoroutineScheduler, built from the core and maximum pool
 * sizes, idle keep-alive in nanoseconds and name given at construction, and hands every runnable
 * to it. dispatch and dispatchYield differ only in the boolean and int passed along with the
 * runnable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class SchedulerCoroutineDispatcher extends x22 {
    public final CoroutineScheduler scheduler;

    public SchedulerCoroutineDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineScheduler.d(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineScheduler.d(this.scheduler, runnable, true, 2);
    }
}

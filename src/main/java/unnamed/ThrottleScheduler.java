/*
 * Runs a ThrottledTask on an executor after whatever part of a delay has not yet passed since
 * lastUpdate.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

public final class ThrottleScheduler {

    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public final SystemTimeProvider timer;
    public long lastUpdate;

    public ThrottleScheduler() {
        timer = new SystemTimeProvider();
    }

    public final void scheduleTask(final long delay, @NonNull final ICommonExecutor commonExecutor,
                      @NonNull final ThrottledTask reportApi) {
        final long currentTime = System.currentTimeMillis();
        // Example: a delay of 10000 with the last update 4000 ms ago waits 6000 ms; with the
        // update 12000 ms ago, the task runs at once.
        final long scheduleDelay = Math.max(delay - (currentTime - lastUpdate), 0L);
        commonExecutor.executeDelayed(
                new DeferredRunnable(this, reportApi, 29),
                scheduleDelay
        );
    }
}

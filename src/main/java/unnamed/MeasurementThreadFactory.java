/*
 * Creates MeasurementThreads whose names combine "measurement-" with a static counter. The counter
 * is shared by every factory instance, so numbering starts at 1 across all of them.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(final Runnable runnable) {
        final String name = Strings.format("measurement-", threadCount.incrementAndGet());
        return new MeasurementThread(runnable, name);
    }
}

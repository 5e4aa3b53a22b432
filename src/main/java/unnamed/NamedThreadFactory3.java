package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Produces threads with the configured base name and priority.
 */
public final class NamedThreadFactory3 implements ThreadFactory {
    /**
     * Both fields must be set before the first newThread call. Every thread gets the same name
     * prefix and priority.
     */
    public String threadNamePrefix;
    public int threadPriority;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new NamedPriorityThread(runnable, threadNamePrefix, threadPriority);
    }
}

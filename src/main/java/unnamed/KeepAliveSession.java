/*
 * Holds per-key session state: a link to its manager, an initially empty map of entries and set of
 * pending keys, a retry counter and closed flag that start at zero and false, and a timeout task
 * built on this session.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class KeepAliveSession {
    public final ConnectionManager manager;
    public final HashMap entries;
    public final HashSet pendingKeys;
    public int retryCount;
    public final String key;
    public final int maxSize;
    public boolean closed;
    public final long timeoutMillis;
    public final int priority;
    public final ConnectionPolicy policy;
    public final ActivityCallbackHolder logger;
    public final CacheCleanupTask timeoutTask;

    public KeepAliveSession(ConnectionManager connectionManager, String string, int n, int n2, ConnectionPolicy connectionPolicy, ActivityCallbackHolder activityCallbackHolder) {
        this.manager = connectionManager;
        this.entries = new HashMap();
        this.pendingKeys = new HashSet();
        this.timeoutTask = new CacheCleanupTask(this, 18);
        this.key = string;
        this.maxSize = n;
        // Fixed at 3000 ms; no constructor argument sets it.
        this.timeoutMillis = 3000L;
        this.priority = n2;
        this.policy = connectionPolicy;
        this.logger = activityCallbackHolder;
    }
}

/*
 * Holds one process-wide, raw-typed ConcurrentHashMap, created at class load, for concurrent use.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}

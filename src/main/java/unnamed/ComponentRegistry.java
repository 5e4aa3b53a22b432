/*
 * Holds one process-wide ConcurrentHashMap in a static field, which any thread can use.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ComponentRegistry {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>();
}

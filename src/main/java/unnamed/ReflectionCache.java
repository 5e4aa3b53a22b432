/*
 * Holds one process-wide Hashtable, whose calls are individually synchronized.
 */
package unnamed;

import java.util.Hashtable;

public abstract class ReflectionCache {

    public static final Hashtable CACHE = new Hashtable();
}

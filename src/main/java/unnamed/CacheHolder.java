/*
 * Holds a single static HashMap shared through this abstract class by all code in the process.
 */
package unnamed;

import java.util.HashMap;

public abstract class CacheHolder {
    public static final HashMap cache = new HashMap();
}

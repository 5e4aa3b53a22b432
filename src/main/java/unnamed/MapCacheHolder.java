/*
 * Holds one static raw HashMap shared by every user of this class.
 */
package unnamed;

import java.util.HashMap;

public abstract class MapCacheHolder {
    public static final HashMap cache = new HashMap();
}

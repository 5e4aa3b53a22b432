/*
 * Serializable holder of a HashMap. On deserialization, readResolve replaces it with a MapHolder
 * whose map is a new HashMap copy of the entries.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class SerializedMap implements Serializable {

    public final HashMap map;

    public SerializedMap(HashMap hashMap) {
        this.map = hashMap;
    }

    private Object readResolve() {
        MapHolder mapHolder = new MapHolder();
        mapHolder.map = new HashMap();
        mapHolder.map.putAll(this.map);
        return mapHolder;
    }
}

/*
 * Abstract base for collection views over a map: subclasses supply size, elementAt and removeAt,
 * and toArray fills arrays by asking elementAt for each position with a caller-chosen mask. The
 * static helpers give the usual set equality test and a retain-by-keys operation over any Map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView {
    public MapViewSet entrySetView;
    public MapViewSet keySetView;
    public MapValuesCollection valuesView;

    public AbstractMapView() {
    }

    public abstract Object elementAt(int offset, int mask);

    public abstract int size();

    /**
     * Same reference gives true and non-Set gives false; otherwise equal sizes plus containsAll
     * decide, and a NullPointerException or ClassCastException from containsAll counts as not
     * equal.
     */
    public static boolean setEquals(Set a, Object b) {
        boolean result = true;
        if (a == b)
            return true;
        if (b instanceof Set) {
            Set other = (Set) b;
            try {
                if (a.size() != other.size() || !a.containsAll(other)) {
                    return false;
                }
            } catch (NullPointerException | ClassCastException e) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Removes keys through the key-set iterator so the map itself shrinks; true only if at least
     * one key was removed.
     */
    public static boolean retainKeys(Map map, Collection collection) {
        int before = map.size();
        Iterator keys = map.keySet().iterator();
        while (keys.hasNext()) {
            if (!collection.contains(keys.next()))
                keys.remove();
        }
        return before != map.size();
    }

    public abstract void removeAt(int offset);

    /**
     * A template shorter than size() is replaced by a new array of the same component type. If
     * room is left, slot n is set to null: with template length 5 and size 3, dest[3] becomes null
     * and dest[4] is left as it was.
     */
    public final Object[] toArray(int mask, Object[] template) {
        int n = size();
        Object[] dest = template.length < n
                ? (Object[]) Array.newInstance(template.getClass().getComponentType(), n)
                : template;
        for (int i = 0; i < n; i++) {
            dest[i] = elementAt(i, mask);
        }
        if (dest.length <= n)
            return dest;
        dest[n] = null;
        return dest;
    }
}

/*
 * Read-only entry set view over a FrozenMap, backed by an array of entries. size, iteration and
 * copying go through a list view built on this set, while contains looks the entry's key up in the
 * map and compares values. It reports itself as a partial view.
 */
package unnamed;

import java.util.Map;

public final class MapEntrySetView extends FrozenSet {
    public final transient FrozenMap map;

    public final transient int offset;

    public final transient int size;

    public MapEntrySetView(FrozenMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        // The offset is fixed at 0: entries start at the array's first slot.
        this.offset = 0;
        this.size = size;
    }

    public final transient Object[] entries;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value always fails. Otherwise, an entry for key k with value v matches when
            // map.get(k) equals v, even if it is not one of the stored entry objects.
            return value != null && value.equals(map.get(key));
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final FrozenList createAsList() {
        return new MapEntrySetAsList(this);
    }

    @Override
    public final int copyIntoArray(Object[] dst, int dstOff) {
        return asList().copyIntoArray(dst, dstOff);
    }
}

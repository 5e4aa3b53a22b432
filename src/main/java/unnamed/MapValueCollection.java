/*
 * Exposes a d54 map's values as a live collection. Clearing, lookups, size, iteration and removals
 * all act on the backing map. Adding throws, because a value cannot be inserted without a key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValueCollection extends a2 {
    public final d54 backingMap;

    public MapValueCollection(d54 backing) {
        super();
        this.backingMap = backing;
    }

    @Override
    public final boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override
    public final int getSize() {
        // Reads the map's field i directly rather than counting entries.
        return this.backingMap.i;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        d54 map = this.backingMap;
        return new b54(map, 2);
    }

    /**
     * Calls l() on the map first, as the other removal paths do. Z0 gives a negative index for an
     * absent value, which returns false; otherwise e2 removes only the entry at that index, one
     * per call.
     */
    @Override
    public final boolean remove(Object value) {
        d54 map = this.backingMap;
        map.l();
        int index = map.Z0(value);
        if (index < 0) {
            return false;
        } else {
            map.e2(index);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.backingMap.l();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.backingMap.l();
        return super.retainAll(collection);
    }
}

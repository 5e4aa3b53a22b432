/*
 * Live key-set view over a multimap's backing map. Size, lookup, equality and hashing all delegate
 * to that map's keys, while removal also keeps the multimap's totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MultimapKeySet extends AbstractMultimapView {

    public final Multimap multimap;
    public final Map map;

    public MultimapKeySet(Multimap multimap, Map map) {
        super(0);
        this.multimap = multimap;
        this.map = Objects.requireNonNull(map);
    }

    public final int size() {
        return map.size();
    }

    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    public final Iterator iterator() {
        return new KeyIterator(this, map.entrySet().iterator());
    }

    /**
     * Removing a key clears its value collection and subtracts its count from totalSize. A key
     * with three values lowers totalSize by 3 and returns true; an absent key or an empty
     * collection returns false.
     */
    public final boolean remove(Object o) {
        int count;
        Collection collection = (Collection) map.remove(o);
        if (collection != null) {
            count = collection.size();
            collection.clear();
            multimap.totalSize -= count;
        } else {
            count = 0;
        }
        return count > 0;
    }

    public final boolean containsAll(Collection collection) {
        return map.keySet().containsAll(collection);
    }

    public final boolean isEmpty() {
        return map.isEmpty();
    }

    public final void clear() {
        // Keys are removed one at a time through this view's own iterator rather than by clearing
        // the map directly.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            return map.keySet().equals(object);
        }
    }

    public final int hashCode() {
        return map.keySet().hashCode();
    }

}

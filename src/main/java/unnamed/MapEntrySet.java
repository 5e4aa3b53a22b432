/*
 * Read-only entry-set view over a BackingMap. Size and membership checks read the map directly,
 * and each iteration builds a new MapEntryIterator over it. The view reports that it is not a
 * partial view and serializes through its superclass's writeReplace.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends ImmutableList2 {
    /**
     * Transient because the serialized form comes from writeReplace, not from this field.
     */
    public final transient BackingMap map;

    public MapEntrySet(BackingMap backingMap) {
        this.map = backingMap;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-entries are never members; for an entry, both its key and its value must match a
        // mapping in the map.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        return this.map.containsEntry(key, entry.getValue());
    }

    @Override
    public final Iterator iterator() {
        BackingMap backingMap = this.map;
        // Fails fast with NullPointerException before an iterator is built; entryIterator does the
        // same.
        Objects.requireNonNull(backingMap);
        return new MapEntryIterator(backingMap);
    }

    @Override
    public final ReadOnlyIterator entryIterator() {
        BackingMap backingMap = this.map;
        Objects.requireNonNull(backingMap);
        return new MapEntryIterator(backingMap);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}

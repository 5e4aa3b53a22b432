/*
 * Walks an AbstractMapView by position, and each object is both the iterator and the Map.Entry it
 * returns. The cursor index starts at -1 and last at size minus one. next advances the index and
 * returns this same object, so key and value reads always reflect the current slot. remove deletes
 * that slot and moves both bounds back one, so iteration continues over the shifted elements.
 * entryValid guards every entry access, so an entry is usable only between next and the following
 * remove.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final AbstractMapView map;
    public boolean entryValid;
    public int last;
    public int index;

    public MapEntryIterator(AbstractMapView gVar) {
        map = gVar;
        entryValid = false;
        // Taken once here, so last is updated only by this iterator's own remove; a size of 0
        // gives last = -1 and hasNext is false at once.
        last = gVar.size() - 1;
        index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return index < last;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        entryValid = true;
        // The iterator is returned as the entry, so an entry kept across calls to next reads the
        // new position, not its original one.
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        // Example: with size 3, last is 2; after one next, index is 0; remove makes index -1 and
        // last 1, so the next call to next returns the element shifted into slot 0.
        map.removeAt(index);
        index--;
        last--;
        entryValid = false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (entryValid) {
            return map.elementAt(index, 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (entryValid) {
            return map.elementAt(index, 1);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object object) {
        if (entryValid) {
            // The write goes through only when the cast container's d field is 0, by calling
            // setValueAt on its e field as an ArrayMap; any other value throws
            // UnsupportedOperationException.
            androidx.collection.a collections = (androidx.collection.a) map;
            switch (collections.d) {
                case 0:
                    return ((ArrayMap) collections.e).setValueAt(index, object);
                default:
                    throw new UnsupportedOperationException("not a map");
            }
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final boolean equals(Object object) {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        } else if (!(object instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry<?, ?> entry = (Map.Entry) object;
            Object object2 = entry.getKey();
            Object storedKey = map.elementAt(index, 0);
            // Keys match if they are the same reference or equal by equals; values are then
            // compared the same way, so two null keys or two null values match.
            if (object2 != storedKey) {
                if (object2 == null || !object2.equals(storedKey)) {
                    return false;
                }
            }
            Object objectValue = entry.getValue();
            Object storedValue = map.elementAt(index, 1);
            if (objectValue != storedValue) {
                return objectValue != null && objectValue.equals(storedValue);
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        if (entryValid) {
            Object object = map.elementAt(index, 0);
            Object value = map.elementAt(index, 1);
            // The key hash XOR the value hash, where a null side counts as 0, so an entry with a
            // null key and null value hashes to 0.
            return (object == null ? 0 : object.hashCode()) ^ (value == null ? 0 : value.hashCode());
        } else {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

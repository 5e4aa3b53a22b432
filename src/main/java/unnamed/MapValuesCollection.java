/*
 * Presents the values of a BackingMap as a collection backed by it. Lookups, size, iteration,
 * clearing and removals go straight to the map, so each change shows on both sides. add and addAll
 * throw, because a value cannot be stored without a key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, CollectionMarker {
    public final BackingMap backing;

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public void clear() {
        this.backing.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object object) {
        return this.backing.containsValue(object);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        BackingMap map = this.backing;
        return new BackingMapIterator(map, 2);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object object) {
        this.backing.ensureMutable();
        // Only the entry at the one index found is removed, so with duplicate values each call
        // removes a single entry. An absent value returns false and changes nothing.
        int index = this.backing.indexOfValue(object);
        if (index < 0) {
            return false;
        }
        this.backing.removeAt(index);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        this.backing.ensureMutable();
        // AbstractCollection walks this collection's iterator and removes through it, so the
        // changes land in the backing map after the mutability check.
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        this.backing.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public int size() {
      // The map's length field is the entry count, which equals the number of values, duplicates
      // included.
      return this.backing.length;
   }

    public MapValuesCollection(BackingMap backing) {
      super();
      this.backing = backing;
   }
}

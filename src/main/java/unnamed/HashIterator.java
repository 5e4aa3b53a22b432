package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ArrayHashMap by array index and fails fast when the map's modCount no longer matches
 * the value captured here.
 */
public abstract class HashIterator implements Iterator {
    public final ArrayHashMap collection;
    public int expectedModCount;
    public int lastReturnedIndex;
    public int nextIndex;

    public HashIterator(ArrayHashMap arrayHashMap) {
        this.collection = arrayHashMap;
        this.expectedModCount = arrayHashMap.modCount;
        // A nextIndex of -1 means the iteration is finished, so an empty map starts out finished.
        this.nextIndex = arrayHashMap.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        ArrayHashMap arrayHashMap = this.collection;
        if (arrayHashMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastReturnedIndex = i;
        Object obj;
        // kind 0 yields the key, 1 an entry bound to index i, and any other value yields the value
        // at i.
        switch (((KeyValueIterator) this).kind) {
            case 0:
                obj = ((KeyValueIterator) this).source.keysArray()[i];
                break;
            case 1:
                obj = new IndexedEntry(((KeyValueIterator) this).source, i);
                break;
            default:
                obj = ((KeyValueIterator) this).source.valuesArray()[i];
                break;
        }
        int next = this.nextIndex + 1;
        // Once the index would reach size, -1 ends the iteration.
        this.nextIndex = next < arrayHashMap.size ? next : -1;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        ArrayHashMap arrayHashMap = this.collection;
        if (arrayHashMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Preconditions2.checkState(this.lastReturnedIndex >= 0, "no calls to next() since the last call to remove()");
        // The expected count is moved before the removal, so this iterator's own change does not
        // fail the next modCount check.
        this.expectedModCount += 32;
        arrayHashMap.remove(arrayHashMap.keysArray()[this.lastReturnedIndex]);
        // Steps back one index so the next call to next() reads the slot the removed entry
        // occupied.
        this.nextIndex--;
        // A second remove() needs another next() call first.
        this.lastReturnedIndex = -1;
    }
}

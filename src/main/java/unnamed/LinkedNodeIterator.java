/*
 * Walks the map's linked nodes from the one after the header sentinel until it comes back to the
 * header, returning keys or whole nodes depending on kind. It fails fast: advance throws if the
 * map's modification count differs from the count recorded at construction or at the last remove.
 * remove deletes the most recently returned node through the map and clears lastReturned, so it is
 * allowed once per next.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedNodeIterator
        implements Iterator {
    /**
     * The corresponding map
     */
    public final LinkedMapBase map;
    /**
     * The node to return next
     */
    public MapNode nextEntry;
    /**
     * The node for remove()
     */
    public MapNode lastReturned;
    /**
     * The modification count for fail-fast
     */
    public int expectedModCount;
    // 1 yields keys, any other value yields the nodes themselves
    public final int kind;

    /**
     * Construct an iterator on the given map.
     */
    public LinkedNodeIterator(LinkedMapBase map, int kind) {
        this.kind = kind;
        this.map = map;
        nextEntry = map.header.next;
        lastReturned = null;
        expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return nextEntry != map.header;
    }

    public final Object nextNode() {
        return advance();
    }

    public final MapNode advance() {
        MapNode e;
        // Reaching the header means the walk is over; the sentinel is never returned as an entry.
        if ((e = nextEntry) == map.header) throw new NoSuchElementException();
        if (map.modCount != expectedModCount) throw new ConcurrentModificationException();
        nextEntry = e.next;
        lastReturned = e;
        return e;
    }

    @Override
    public final void remove() {
        MapNode p;
        if ((p = lastReturned) == null) throw new IllegalStateException();
        map.removeInternal(p, true);
        lastReturned = null;
        // Resyncing here keeps the iterator's own removal from tripping the fail-fast check on the
        // next advance.
        expectedModCount = map.modCount;
    }

    @Override
    public Object next() {
        switch (kind) {
            case 1: {
                return advance().key;
            }
            default: {
                return nextNode();
            }
        }
    }
}

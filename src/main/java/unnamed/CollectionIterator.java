/*
 * Walks the array-backed ix0 by index, handing out one of three views picked by kind. Every next
 * and remove checks the owner's e against a count captured at construction and throws
 * ConcurrentModificationException on a mismatch. remove deletes the element last returned by next.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final ix0 collection;
    /**
     * 0 yields entries of e2(), 1 wraps the index in a gx0, and any other value yields entries of
     * k2().
     */
    public final int kind;
    public final ix0 owner;
    public int expectedModCount;
    public int lastIndex;
    public int nextIndex;

    public CollectionIterator(ix0 collection, int kind) {
        this.kind = kind;
        this.collection = collection;
        this.owner = collection;
        this.expectedModCount = collection.e;
        // An empty collection starts at -1, so hasNext is false at once.
        this.nextIndex = collection.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        Object obj;
        ix0 map = this.owner;
        if (map.e == this.expectedModCount) {
            if (hasNext()) {
                this.lastIndex = this.nextIndex;
                switch (this.kind) {
                    case 0:
                        obj = this.collection.e2()[this.lastIndex];
                        break;
                    case 1:
                        obj = new gx0(this.collection, this.lastIndex);
                        break;
                    default:
                        obj = this.collection.k2()[this.lastIndex];
                        break;
                }
                int i = this.nextIndex + 1;
                this.nextIndex = i;
                // Iteration ends when the index reaches the owner's f. For example, with f = 3,
                // returning index 2 sets nextIndex to -1.
                if (i >= map.f) {
                    this.nextIndex = -1;
                }
                return obj;
            }
            throw new NoSuchElementException();
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final void remove() {
        ix0 map = this.owner;
        if (map.e == this.expectedModCount) {
            boolean z = true;
            if (this.lastIndex < 0) {
                z = false;
            }
            pe1.l(z, "no calls to next() since the last call to remove()");
            // expect the change made by our own removal
            this.expectedModCount += 32;
            map.remove(map.e2()[this.lastIndex]);
            // If the removed element was the last one, nextIndex goes from -1 to -2 and hasNext
            // stays false.
            this.nextIndex--;
            // A second remove without a next between them passes false to the pe1.l check.
            this.lastIndex = -1;
            return;
        }
        throw new ConcurrentModificationException();
    }
}

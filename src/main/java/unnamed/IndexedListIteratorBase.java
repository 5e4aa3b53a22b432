/*
 * Read-only ListIterator over a fixed size. The subclass supplies get(int), and the index cursor
 * sits between elements, so next reads at the cursor and previous reads just before it. All
 * mutating operations throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIteratorBase extends ReadOnlyIterator implements ListIterator {
    public final int size;
    /**
     * The cursor ranges from 0 to size. next() returns get(index) and then increments it, and
     * previous() decrements it and then returns get(index).
     */
    public int index;

    /**
     * The size is the first argument and the start position is the second.
     * Checks.checkPositionIndex receives the start and the size before either is stored.
     */
    public IndexedListIteratorBase(int i, int i2) {
        Checks.checkPositionIndex(i2, i);
        this.size = i;
        this.index = i2;
    }

    public final void addElement(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * addElement always throws UnsupportedOperationException, so the following line is never
     * reached.
     */
    @Override
    public final void add(Object obj) {
        addElement(obj);
        throw null;
    }

    public final void setElement(Object obj) {
        throw new UnsupportedOperationException();
    }

    public abstract Object get(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    /**
     * With size 3 and index 0, three calls return get(0), get(1) and get(2), leaving index at 3. A
     * fourth call throws NoSuchElementException.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    /**
     * From index 1, this returns get(0) and leaves index at 0, so a following next() returns
     * get(0) again.
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    /**
     * Returns -1 when the cursor is at the start, as ListIterator requires.
     */
    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        setElement(obj);
        throw null;
    }
}

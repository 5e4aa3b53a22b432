/*
 * Bidirectional cursor over a ReadOnlyList whose index sits between elements. next reads at the
 * index and then advances; previous steps back and then reads. add and set always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;
    private int index;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super();
        this.list = list;
        int size = list.size();
        // The start index is checked as a position against the list's current size before it is
        // stored.
        ReadOnlyListCompanion.checkPositionIndex(index, size);
        this.index = index;
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        // Size is read on every call, so the bound follows the list's current size.
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public int previousIndex() {
        // For example, index 0 gives -1 at the start of the list.
        return this.index - 1;
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Presents a list iterator whose elements pass through a mapping function taken from the owning
 * list, which is a MapperA when mode is 0 and a MapperB otherwise. Position queries go straight to
 * the backing iterator, and previous returns the mapped element. add and set always throw
 * UnsupportedOperationException, so the view is read-only.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends IteratorWrapper implements ListIterator {
    public final AbstractList list;
    public final int mode;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, int mode) {
        super(listIterator);
        this.mode = mode;
        this.list = abstractList;
    }

    @Override // unnamed.IteratorWrapper
    public final Object transform(Object obj) {
        // The list is cast on every call, so a list of the wrong type for the mode fails at the
        // first transformed element.
        switch (this.mode) {
            case 0:
                return ((MapperA) this.list).function.apply(obj);
            default:
                return ((MapperB) this.list).function.apply(obj);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

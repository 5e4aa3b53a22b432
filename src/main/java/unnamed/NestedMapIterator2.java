/*
 * Iterates every element of every collection stored as a value in a NestedMap's backing map, in
 * value order. It does this by chaining an outer iterator over the values with an inner iterator
 * over the current value.
 */
package unnamed;

public final class NestedMapIterator2 extends ReadOnlyIterator {
    public final ReadOnlyIterator outerIterator;
    public ReadOnlyIterator innerIterator;

    public NestedMapIterator2(NestedMap nestedMap) {
        this.outerIterator = ((ImmutableListBase) nestedMap.backingMap.values()).listIterator(0);
        // Starting from the empty iterator makes the first call to next advance the outer
        // iterator.
        this.innerIterator = ImmutableObjectList.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        ReadOnlyIterator readOnlyIterator;
        // When the current inner iterator is exhausted, the iterator over the next value's
        // collection replaces it.
        if (!this.innerIterator.hasNext()) {
            this.innerIterator = ((ImmutableCollection) this.outerIterator.next()).iteratorOf();
        }
        readOnlyIterator = this.innerIterator;
        return readOnlyIterator.next();
    }
}

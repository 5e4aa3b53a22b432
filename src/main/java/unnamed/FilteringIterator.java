/*
 * Yields only the elements of an underlying iterator that pass a filter: hasNext pulls from the
 * source until one matches and caches it in nextValue, and next hands that value out and resets
 * state so the following hasNext fetches again. The class casts itself to IteratorAdapter, whose
 * kind picks an ItemPredicate test or a SetFilter membership test, so it works only as that
 * subclass.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class FilteringIterator extends ReadOnlyIterator {
    public Object nextValue;
    /**
     * Starts at 2 so the first hasNext fetches; becomes 1 after a match, 3 when the source runs
     * out and 4 during a fetch.
     */
    public int state = 2;

    @Override
    public final boolean hasNext() {
        int i = this.state;
        // A call made during a fetch, for example by a predicate calling hasNext on this iterator,
        // throws IllegalStateException.
        if (i != 4) {
            // Other states go through MessageFormatter.ordinal: a result of 0 answers true, 2
            // answers false, anything else fetches.
            switch (MessageFormatter.ordinal(i)) {
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    // 4 marks a computation in progress
                    this.state = 4;
                    IteratorAdapter iteratorAdapter = (IteratorAdapter) this;
                    switch (iteratorAdapter.kind) {
                        case 0:
                            while (true) {
                                if (iteratorAdapter.iterator.hasNext()) {
                                    Object next = iteratorAdapter.iterator.next();
                                    if (((ItemPredicate) iteratorAdapter.source).apply(next)) {
                                        this.nextValue = next;
                                        break;
                                    }
                                } else {
                                    iteratorAdapter.state = 3;
                                    this.nextValue = null;
                                    break;
                                }
                            }
                            break;
                        default:
                            while (true) {
                                if (iteratorAdapter.iterator.hasNext()) {
                                    Object next2 = iteratorAdapter.iterator.next();
                                    if (((SetFilter) iteratorAdapter.source).elements.contains(next2)) {
                                        this.nextValue = next2;
                                        break;
                                    }
                                } else {
                                    iteratorAdapter.state = 3;
                                    this.nextValue = null;
                                    break;
                                }
                            }
                            break;
                    }
                    // Example: source 1, 2, 3 with set {2}: the first call skips 1, caches 2 and
                    // returns true; after next, the following call skips 3, reaches the end,
                    // leaves state 3 and returns false.
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
            }
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 2;
            Object obj = this.nextValue;
            // Clearing drops this iterator's hold on the returned element.
            this.nextValue = null;
            return obj;
        }
        throw new NoSuchElementException();
    }
}

/*
 * Lazy iterator with two modes chosen by the constructor. Mode 0 walks a MatchingFilter's items
 * and yields every element whose predicate result equals expected. Mode 1 walks a FilteredSource's
 * underlying iterator and yields elements only until the first one that fails the predicate.
 * hasNext and next share a one-element lookahead held in nextValue and state, so hasNext can be
 * called repeatedly without advancing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator2 implements Iterator, ListenerContract {
    public Object nextValue;
    public final FilterBase source;

    public FilteringIterator2(MatchingFilter matchingFilter) {
        this.mode = 0;
        this.source = matchingFilter;
        this.iterator = matchingFilter.items.iterator();
        this.state = -1;
    }

    /**
     * Skips elements until one has a predicate result equal to expected. For example, items 2, 4,
     * 5, 6 with an is-even predicate and expected false yield only 5. Running out of items sets
     * state to 0.
     */
    public final void computeNextMatching() {
        while (this.iterator.hasNext()) {
            Object obj = this.iterator.next();
            FilterBase filter = this.source;
            if (((Boolean) ((MatchingFilter) filter).predicate.invoke(obj)).booleanValue() == ((MatchingFilter) filter).expected) {
                this.nextValue = obj;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNextMatching();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNextFiltered();
                }
                return this.state == 1;
        }
    }

    /**
     * Advanced only inside the two compute methods.
     */
    public final Iterator iterator;
    /**
     * 0 means a MatchingFilter source and 1 a FilteredSource. Every switch uses it to pick the
     * compute method.
     */
    public final int mode;
    // -1: not computed yet, 0: exhausted, 1: nextValue holds the next element
    public int state;

    public FilteringIterator2(FilteredSource filteredSource) {
        this.mode = 1;
        this.source = filteredSource;
        this.iterator = ((FilterBase) filteredSource.source).iterator();
        this.state = -1;
    }

    /**
     * Looks at just one element. If that element fails the predicate, state becomes 0 and
     * iteration ends even when later elements would pass. For example, 2, 4, 5, 6 with is-even
     * yields 2 and 4, then stops at 5.
     */
    public final void computeNextFiltered() {
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) ((FilteredSource) this.source).predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextValue = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    computeNextMatching();
                }
                // Once exhausted, state stays 0, so every later call throws
                // NoSuchElementException.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextValue;
                // Clearing nextValue drops the reference, and setting state to -1 makes the next
                // hasNext or next compute a fresh element.
                this.nextValue = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeNextFiltered();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.nextValue;
                this.nextValue = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override
    public final void remove() {
        // Both modes reject removal.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * Lazily drops or takes a fixed number of elements from a DropTakeSequence's source iterator. The
 * one-argument constructor sets mode 0, which skips the first count elements. The constructor with
 * a byte marker sets mode 1, which yields at most count elements. Both constructors get the source
 * iterator once and count remaining down as elements pass.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LimitedIterator implements Iterator, StateIterableMarker {
    public int remaining;
    public final Iterator delegate;
    public final int mode;

    public LimitedIterator(DropTakeSequence parent, byte marker) {
        this.mode = 1;
        this.remaining = parent.count;
        this.delegate = parent.source.iterator();
    }

    public LimitedIterator(DropTakeSequence $receiver) {
        this.mode = 0;
        this.delegate = $receiver.source.iterator();
        this.remaining = $receiver.count;
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0: {
                // Skipping happens on the first hasNext or next call. For example, count 2 over a,
                // b, c consumes a and b, then reports c.
                while (true) {
                    if (remaining <= 0 || !delegate.hasNext()) {
                        return delegate.hasNext();
                    }
                    delegate.next();
                    remaining--;
                }
            }
            default: {
                // In take mode, count 2 over a, b, c yields a and b; after that hasNext is false
                // and next throws NoSuchElementException.
                return remaining > 0 && delegate.hasNext();
            }
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0: {
                while (true) {
                    if (remaining <= 0 || !delegate.hasNext()) {
                        return delegate.next();
                    }
                    delegate.next();
                    remaining--;
                }
            }
            default: {
                if (remaining == 0) {
                    throw new NoSuchElementException();
                }
                remaining--;
                return delegate.next();
            }
        }
    }

    @Override
    public void remove() {
        switch (mode) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}

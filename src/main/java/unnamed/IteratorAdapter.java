/*
 * Feeds a FilteringIterator from either an iterator paired with an ItemPredicate (variant 0) or
 * the items of an ItemCollection (variant 1), keeping the predicate or collection in source.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorAdapter extends FilteringIterator {
    public final int variant;
    public final Iterator iterator;
    public final Object source;

    public IteratorAdapter(Iterator iterator, ItemPredicate itemPredicate) {
        this.variant = 0;
        this.iterator = iterator;
        this.source = itemPredicate;
    }

    public IteratorAdapter(ItemCollection collection) {
        this.variant = 1;
        this.source = collection;
        // collection.items is read at construction; a null list throws here.
        this.iterator = collection.items.iterator();
    }
}

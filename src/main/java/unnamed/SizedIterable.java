/*
 * Collection view over an ItemHolder that hands out a new HolderIterator on every iterator call,
 * so each iteration starts fresh.
 */
package unnamed;

import java.util.Iterator;

public final class SizedIterable extends HolderCollectionView {
    public final ItemHolder owner;
    public SizedIterable(ItemHolder owner) {
        super(owner, 5);
        this.owner = owner;
    }

    @Override 
    public final Iterator iterator() {
        return new HolderIterator(this.owner);
    }
}

/*
 * Ordered list of Element2 values that can stand in for one value: asLong and asString delegate to
 * its single element, while equality and hashing follow the list contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeValue extends Element2 implements Iterable {
    public final ArrayList items;

    public final long asLong() {
        return getOnlyElement().asLong();
    }

    public final String asString() {
        return getOnlyElement().asString();
    }

    public CompositeValue() {
        super();
        this.items = new ArrayList();
    }

    /**
     * Fails on empty or multi-element lists, e.g. two items gives "Array must have size 1, but has
     * size 2".
     */
    public final Element2 getOnlyElement() {
        int size = this.items.size();
        if (size != 1) {
            throw new IllegalStateException("Array must have size 1, but has size " + size);
        } else {
            return (Element2) this.items.get(0);
        }
    }

    public final boolean equals(Object o) {
        return o == this || o instanceof CompositeValue && ((CompositeValue) o).items.equals(this.items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final Iterator iterator() {
        Iterator iterator = items.iterator();
        return iterator;
    }
}

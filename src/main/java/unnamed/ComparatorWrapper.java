/*
 * Adapts a plain Comparator to Guava's Ordering; compare, equality, hashing and string form all
 * delegate to the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import com.google.common.collect.Ordering;

public final class ComparatorWrapper extends Ordering implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        // Calling getClass on the argument makes a null comparator fail here with a
        // NullPointerException, not on a later compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override // com.google.common.collect.Ordering, java.util.Comparator
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComparatorWrapper)) {
            return false;
        }
        // Two wrappers are equal only when their wrapped comparators are equal.
        return this.comparator.equals(((ComparatorWrapper) obj).comparator);
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}

package unnamed;

import com.google.common.base.Supplier;

/**
 * Guava's placeholder suppliers by index. Index 3 (MemoizingSupplier.UNSET_SENTINEL) marks a
 * memoized value as computed: it stands where the delegate was and is never asked for a value.
 */
public final class IndexedSupplier implements Supplier {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("placeholder supplier " + index);
    }
}

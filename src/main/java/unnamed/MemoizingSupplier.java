/*
 * Lazy supplier that calls its delegate once and then returns the stored result. delegate must be
 * set before the first get. After a successful call, delegate is swapped for a shared sentinel so
 * later calls skip the lock.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
    public static final IndexedSupplier UNSET_SENTINEL = new IndexedSupplier(3);
    public volatile Supplier delegate;
    public Object value;

    @Override
    public final Object get() {
        Supplier current;
        Supplier initial = this.delegate;
        IndexedSupplier unsetSentinel = UNSET_SENTINEL;
        // Fast path: value is written before the volatile write of delegate, so any thread that
        // reads the sentinel also sees value.
        if (initial != unsetSentinel) {
            synchronized (this) {
                current = this.delegate;
                // The check is repeated under the lock so racing threads call the delegate only
                // once. If get throws, delegate stays in place and the next call tries again.
                if (current != unsetSentinel) {
                    Object obj = current.get();
                    this.value = obj;
                    this.delegate = unsetSentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        String valueOf;
        if (obj == UNSET_SENTINEL) {
            valueOf = "<supplier that returned " + this.value + ">";
        } else {
            valueOf = String.valueOf(obj);
        }
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}

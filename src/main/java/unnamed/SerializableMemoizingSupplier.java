package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;

/**
 * The serializable form of MemoizingSupplier (DeviceUtils.memoize wraps Serializable suppliers in
 * it): asks the delegate once, then serves the stored value, null included.
 */
public final class SerializableMemoizingSupplier implements Supplier, Serializable {
    private static final long serialVersionUID = 0L;

    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public SerializableMemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object computed = delegate.get();
                    value = computed;
                    initialized = true;
                    return computed;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}

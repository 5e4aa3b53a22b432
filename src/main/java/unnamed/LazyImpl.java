/*
 * Lazily computes a value on the first getValue call by running the stored initializer, using the
 * shared UNINITIALIZED sentinel to mark the not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class LazyImpl implements Lazy, Serializable {
    public ValueProvider initializer;
    public Object value;

    private final Object writeReplace() {
        // Serializes only the computed value, which forces initialization, so the initializer
        // itself is never written.
        return new SerializedLazy(getValue());
    }

    @Override // kotlin.Lazy
    public final Object getValue() {
        if (this.value == AppHelpers.UNINITIALIZED) {
            ValueProvider valueProvider = this.initializer;
            this.value = valueProvider.invoke();
            // Dropping the initializer after its single run releases whatever it captured.
            this.initializer = null;
        }
        return this.value;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.value != AppHelpers.UNINITIALIZED;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Does not trigger initialization when the value has not been computed yet.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

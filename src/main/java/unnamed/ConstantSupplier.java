/*
 * A Guava Supplier fixed to one value, with value-based equals and hashCode so instances around
 * equal values behave alike as map keys.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import com.google.common.base.Supplier;
import com.google.common.base.Objects;

/**
 * Always returns the one value it was built with. Equality compares the values through Objects.equal.
 */
public final class ConstantSupplier implements Supplier, Serializable {
    public final Object value;

    public ConstantSupplier(final Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof ConstantSupplier) {
            final ConstantSupplier constantSupplier = (ConstantSupplier) o;
            return Objects.equal(this.value, constantSupplier.value);
        }
        return false;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Equal to 31 plus the value's hash, and to 31 for null, which keeps it consistent with
        // equals treating two nulls as equal.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }
}

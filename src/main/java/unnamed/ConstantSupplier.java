package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Always returns the one value it was built with. Equality compares the values through gu4.i.
 */
public final class ConstantSupplier implements s17, Serializable {
    public final Object value;

    public ConstantSupplier(final Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof ConstantSupplier) {
            final ConstantSupplier constantSupplier = (ConstantSupplier) o;
            return gu4.i(this.value, constantSupplier.value);
        }
        return false;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Same as hashing a one-element array, so a null value hashes to 31.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }
}

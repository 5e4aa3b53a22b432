/*
 * Mutable holder for a long whose equality, hash and text all follow the current value.
 */
package unnamed;

import java.util.Objects;

public final class LongValue {
    public long value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue)) {
            return false;
        }
        LongValue o = (LongValue) obj;
        if (this.value != o.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal values hash alike; changing value while the object sits in a hash set or map
        // breaks lookups.
        Long values = this.value;
        Object[] objects = new Object[] { values };
        return Objects.hash(objects);
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}

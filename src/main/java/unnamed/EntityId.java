/*
 * Wraps a mutable long so it can be compared, hashed and printed by value. Two instances are equal
 * exactly when their values match, and toString gives only the number.
 */
package unnamed;

import java.util.Objects;

public final class EntityId {
    public long value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntityId)) {
            return false;
        }
        return this.value == ((EntityId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.value));
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}

/*
 * Equality starts with identity: equals returns true for the same instance, and false for null or
 * for any object that is not a SentinelKey.
 */
package unnamed;

public final class SentinelKey {
    static {
        IntLists.listOf(0, 1, 2, 3, 4);
        IntValues.valueOf(5);
        IntValues.valueOf(6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SentinelKey) {
            ((SentinelKey) obj).getClass();
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

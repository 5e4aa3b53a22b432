package unnamed;

/**
 * Map key that pairs an object, compared by reference identity, with an int index. Two pairs are
 * equal only when they hold the same instance and the same index.
 */
public final class IdentityPair {
    public final int index;
    public final Object target;

    public IdentityPair(Object obj, int i) {
        this.target = obj;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IdentityPair) {
            IdentityPair identityPair = (IdentityPair) obj;
            if (this.target == identityPair.target && this.index == identityPair.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: identity hash 2 and index 3 give 2*65535+3 = 131073. Larger products wrap
        // silently on int overflow.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }
}

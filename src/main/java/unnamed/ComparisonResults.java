/*
 * Maps the outcome of one comparison to one of the shared PartitionStrategy constants LESS, EQUAL
 * or GREATER. Each compare method returns the constant for the sign of its result, and result() on
 * this instance returns 0.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonResults extends PartitionStrategy {
    public static PartitionStrategy fromSign(final int sign) {
        return sign < 0 ? LESS : sign > 0 ? GREATER : EQUAL;
    }

    @Override
    public final PartitionStrategy compareInts(int left, int right) {
        return fromSign((left < right) ? -1 : ((left > right) ? 1 : 0));
    }

    @Override
    public final PartitionStrategy compareLongs(long left, long right) {
        return fromSign((left < right) ? -1 : ((left > right) ? 1 : 0));
    }

    @Override
    public final int result() {
        return 0;
    }

    @Override
    public final PartitionStrategy compareWith(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }

    @Override
    public final PartitionStrategy compareBooleans(boolean left, boolean right) {
        // true ranks above false, so left=true and right=false gives GREATER; the reversed form
        // gives LESS for the same input.
        return fromSign((left == right) ? 0 : (left ? 1 : -1));
    }

    @Override
    public final PartitionStrategy compareBooleansReversed(boolean left, boolean right) {
        return fromSign((right == left) ? 0 : (right ? 1 : -1));
    }
}

/*
 * A PartitionStrategy that only holds a size. Every compare method ignores its arguments and
 * returns this same instance, so comparisons made through it never change the result, and getSize
 * always reports the constructor value.
 */
package unnamed;

import java.util.Comparator;

public final class FixedSizeSequence extends PartitionStrategy {
    public final int size;

    public FixedSizeSequence(int size) {
        this.size = size;
    }

    @Override
    public final PartitionStrategy compareInts(int left, int right) {
        return this;
    }

    @Override
    public final PartitionStrategy compareLongs(long left, long right) {
        return this;
    }

    @Override
    public final PartitionStrategy compareObjects(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final PartitionStrategy compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public final PartitionStrategy compareBooleansReversed(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}

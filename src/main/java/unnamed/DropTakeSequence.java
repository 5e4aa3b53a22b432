/*
 * Lazy sequence that either skips the first count elements of its source (kind 0) or keeps only
 * the first count (kind 1). Further drop and take calls are folded into one wrapper over the
 * original source rather than stacked. Both kinds reject a negative count at construction and
 * iterate through LimitedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class DropTakeSequence implements df6, ConstrainedSequence {
    public final int count;
    public final int kind;
    public final df6 source;

    public DropTakeSequence(df6 source, int count, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.source = source;
                this.count = count;
                if (count >= 0) {
                    return;
                }
                String message = StringUtil.concat("count must be non-negative, but was ", count, '.');
                throw new IllegalArgumentException(message.toString());
            default:
                this.source = source;
                this.count = count;
                if (count >= 0) {
                    return;
                }
                String message2 = StringUtil.concat("count must be non-negative, but was ", count, '.');
                throw new IllegalArgumentException(message2.toString());
        }
    }

    @Override
    public final df6 drop(int n) {
        switch (kind) {
            case 0:
                int total = this.count + n;
                // Drop 3 then drop 2 merges into a single drop 5 on the source; if count + n
                // overflows negative, e.g. Integer.MAX_VALUE + 1, the new drop wraps this one
                // instead.
                return total < 0 ? new DropTakeSequence(this, n, 0) : new DropTakeSequence(this.source, total, 0);
            default:
                // Dropping at least as many elements as are kept yields dw1.a; otherwise iz6 gets
                // the source with bounds n and count.
                return n >= this.count ? dw1.a : new iz6(this.source, n, this.count);
        }
    }

    @Override
    public final df6 take(int n) {
        switch (kind) {
            case 0:
                int start = this.count;
                int end = start + n;
                // Taking n after dropping count spans source positions count to count + n, e.g.
                // drop 3 take 4 covers 3 to 7; if that end overflows, the take wraps this drop
                // instead.
                return end < 0 ? new DropTakeSequence(this, n, 1) : new iz6(this.source, start, end);
            default:
                // Taking at least as many as are already kept changes nothing, so this object is
                // returned; a smaller n replaces the limit rather than nesting.
                return n >= this.count ? this : new DropTakeSequence(this.source, n, 1);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new LimitedIterator(this);
            default:
                // The byte argument selects a different LimitedIterator constructor for kind 1.
                return new LimitedIterator(this, (byte) 0);
        }
    }
}

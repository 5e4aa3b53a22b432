/*
 * A one-argument function that takes a list of numbers, finds its minimum and its maximum in two
 * separate passes, and appends a RangeGroup to the group list at the fixed index. The RangeGroup
 * holds an IndexRange from min to max with step 1, together with the original list, and the
 * function returns Sentinel.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexRangeCollector extends Lambda implements ValueFunction {
    public final List groups;
    public final int index;

    public IndexRangeCollector(final ArrayList groups, final int index) {
        super(1);
        this.groups = groups;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        final List indices = (List) o;
        Intrinsics.checkNotNull(indices, "indices");
        final Iterable iterable = (Iterable) indices;
        final Iterator iterator = iterable.iterator();
        // An empty list throws NoSuchElementException. Example: [5, 2, 9] yields the range 2 to 9
        // with step 1.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int min = ((Number) iterator.next()).intValue();
        while (iterator.hasNext()) {
            final int value = ((Number) iterator.next()).intValue();
            if (min > value) {
                min = value;
            }
        }
        final Iterator iterator2 = iterable.iterator();
        if (!iterator2.hasNext()) {
            throw new NoSuchElementException();
        }
        int max = ((Number) iterator2.next()).intValue();
        while (iterator2.hasNext()) {
            final int value = ((Number) iterator2.next()).intValue();
            if (max < value) {
                max = value;
            }
        }
        ((List) this.groups.get(this.index)).add(new RangeGroup(new IndexRange(min, max, 1), indices));
        return Sentinel.INSTANCE;
    }
}

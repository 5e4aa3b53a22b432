/*
 * Set helpers that build a new LinkedHashSet instead of changing their inputs, so the left set's
 * elements come first in their order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetsKt extends Preconditions2
{
    public static LinkedHashSet plusElement(final Set set, final Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // Sized for one more element so adding it needs no rehash; a duplicate element leaves the
        // result the same size as the input.
        final LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }
    
    public static LinkedHashSet plusElements(final Set set, final Set elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        final Number number = elements.size();
        int size;
        if (number != null) {
            // Capacity is the sum of both sizes: sets of 3 and 4 give room for 7 even when shared
            // elements make the result smaller.
            size = set.size() + number.intValue();
        }
        else {
            size = set.size() * 2;
        }
        final LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(size));
        result.addAll(set);
        // Elements already in the result keep their first position.
        IterableUtils.addAllTo(elements, result);
        return result;
    }
}

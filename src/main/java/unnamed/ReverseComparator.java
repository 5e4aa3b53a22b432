/*
 * Swaps its arguments before calling compareTo, so comparing 3 with 5 gives a positive result and
 * 5 sorts first; reversed returns Kotlin's natural-order comparator.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders comparable values from greatest to smallest.
 */
public final class ReverseComparator implements Comparator<Comparable<Object>> {

    /**
     * Single instance of ReverseComparator
     */
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override
    public final int compare(Comparable<Object> a, Comparable<Object> b) {
        // Null arguments throw instead of being ordered.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) kotlin.comparisons.ComparisonsKt.naturalOrder();
    }
}

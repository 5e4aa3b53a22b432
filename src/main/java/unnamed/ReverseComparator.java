package unnamed;

import java.util.Comparator;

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
        // Null values are rejected, not ordered.
        Preconditions2.checkNotNullParameter(a, "a");
        Preconditions2.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) kotlin.comparisons.ComparisonsKt.naturalOrder();
    }
}

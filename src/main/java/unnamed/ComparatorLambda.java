package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The desk's order, picked by mode: 1 compares by a selector's value, largest first (Kotlin's
 * compareByDescending: pinned books first); 2 is a given comparator as the list's sort order.
 * A stable sort keeps the stored order (last read first) among equal keys.
 */
public final class ComparatorLambda implements Comparator<Object> {
    public final Object source;
    public final int mode;

    public ComparatorLambda(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (mode == 1) {
            Function1<Object, Comparable<?>> selector = (Function1<Object, Comparable<?>>) source;
            return ComparisonsKt.compareValues(selector.invoke(b), selector.invoke(a));
        }
        return ((Comparator<Object>) source).compare(a, b);
    }
}

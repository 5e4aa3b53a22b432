package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class MultiIterable implements Iterable<Object>, KMappedMarker {
    public final int kind;
    public final Object source;

    /**
     * kind 0 needs an Object[] source; any other kind needs a Sequence.
     */
    public MultiIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // A source of the wrong type fails here, in iterator(), not in the constructor.
                return Checks.arrayIterator((Object[]) source);
            default:
                return ((Sequence) source).iterator();
        }
    }
}

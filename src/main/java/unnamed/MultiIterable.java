package unnamed;

import java.util.Iterator;

public final class MultiIterable implements Iterable<Object>, MappedMarker {
    public final int kind;
    public final Object source;

    /**
     * kind 0 needs an Object[] source; any other kind needs an ItemSequence.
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
                return ((ItemSequence) source).iterator();
        }
    }
}

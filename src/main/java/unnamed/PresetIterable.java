package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class PresetIterable implements Iterable {
    public final int kind;

    public PresetIterable(final int kind) {
        this.kind = kind;
    }

    /**
     * Each kind returns a shared static iterator, the same instance on every call. Kinds outside 0
     * to 2 use the default.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default:
                return FeatureFlags.ITERATOR;
            // Kinds 4 (pe1.f) and 3 (ListCopier.ITERATOR) cut: nothing creates them, pe1 exists nowhere and the built ListCopier has no ITERATOR.
            case 2:
                return AppLogger.ITERATOR;
            case 1:
                return AppHelper.ITERATOR;
            case 0:
                return Collections.emptyIterator();
        }
    }
}

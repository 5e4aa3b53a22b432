/*
 * Each iterator() call returns the same shared FeatureFlags.emptyTaskHolder, not a fresh iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {

    @Override
    public Iterator iterator() {
        return FeatureFlags.emptyTaskHolder;
    }
}

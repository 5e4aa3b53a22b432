/*
 * Lets the base class walk a zzag list by position: it receives the list's size and the given
 * size, and get reads each requested position straight from the list.
 */
package unnamed;

import com.google.android.gms.internal.common.zzag;

public final class ImmutableListWrapper extends IndexedListIterator {
    public final zzag list;

    public ImmutableListWrapper(zzag source, int size) {
        super(source.size(), size);
        this.list = source;
    }

    @Override
    public final Object get(int dropFirstCount) {
        return this.list.get(dropFirstCount);
    }
}

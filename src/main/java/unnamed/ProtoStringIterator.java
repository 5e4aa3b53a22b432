/*
 * Iterator adapter that wraps each String from the underlying iterator in a new zzas on next, and
 * passes hasNext straight through.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class ProtoStringIterator implements Iterator {
    public final Iterator iterator;

    public ProtoStringIterator(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return new zzas((String) this.iterator.next());
    }
}

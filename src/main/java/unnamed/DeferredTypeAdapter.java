/*
 * Postpones building its real adapter until the first read or write that is not switched off, then
 * reuses the cached delegate for every later call in either direction.
 */
package unnamed;

public final class DeferredTypeAdapter extends kn7 {

    public final boolean skipWrite;
    public final boolean skipRead;
    public final uu2 factory;
    public final wo7 typeToken;
    public final w22 fieldRef;
    public kn7 delegate;

    public DeferredTypeAdapter(w22 fieldRef, boolean skipRead, boolean skipWrite, uu2 factory, wo7 typeToken) {
        this.fieldRef = fieldRef;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.factory = factory;
        this.typeToken = typeToken;
    }

    @Override
    public Object read(vg3 reader) {
        // With skipRead set, reads call reader.e0() and return null without ever touching factory.
        if (skipRead) {
            reader.e0();
            return null;
        }
        kn7 delegate = this.delegate;
        // Built from fieldRef and typeToken on first use; write shares this same cache.
        if (delegate == null) {
            delegate = factory.e(fieldRef, typeToken);
            this.delegate = delegate;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(ch3 writer, Object value) {
        if (skipWrite) {
            writer.K();
            return;
        }
        kn7 delegate = this.delegate;
        if (delegate == null) {
            delegate = factory.e(fieldRef, typeToken);
            this.delegate = delegate;
        }
        delegate.write(writer, value);
    }
}

/*
 * Walks a zzbb byte sequence from index 0 up to the size captured at construction, returning each
 * byte boxed; removal is not supported.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
    public final zzbb bytes;
    public int position;
    public final int size;

    public ByteArrayIterator(zzbb bytes) {
        this.bytes = bytes;
        this.position = 0;
        // The size is read once here, so hasNext compares against this fixed count.
        this.size = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        try {
            zzbb bytes = this.bytes;
            int i = this.position;
            // Position advances before the read, so an out-of-range read still moves past that
            // index; its IndexOutOfBoundsException becomes the NoSuchElementException the Iterator
            // contract expects.
            this.position = i + 1;
            return Byte.valueOf(bytes.zzj(i));
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

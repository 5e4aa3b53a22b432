/*
 * Iterates over the bytes of a zzw from index 0 up to the size it had at construction, boxing each
 * byte through next; removal always throws.
 */
package unnamed;

import com.google.android.gms.internal.places.zzab;
import com.google.android.gms.internal.places.zzw;

import java.util.NoSuchElementException;

public final class ByteIterator implements zzab {
    public final zzw bytes;

    public int position;

    /**
     * Captured once, so a later change in the source's size is not seen by hasNext or nextByte.
     */
    public final int limit;

    public ByteIterator(zzw bytes) {
        this.bytes = bytes;
        this.position = 0;
        this.limit = bytes.size();
    }

    public Object nextObject() {
        return nextByte();
    }

    public void unsupportedRemove() {
        throw new UnsupportedOperationException();
    }

    public boolean hasNext() {
        return position < limit;
    }

    public Object next() {
        return nextObject();
    }

    public byte nextByte() {
        int current = this.position;
        int end = this.limit;
        // Reading past the end throws NoSuchElementException instead of asking the source for an
        // out-of-range index.
        if (current >= end) {
            throw new NoSuchElementException();
        } else {
            this.position = current + 1;
            return this.bytes.a0(current);
        }
    }

    public void remove() {
        // unsupportedRemove always throws, so the throw null after it is never reached.
        unsupportedRemove();
        throw null;
    }
}

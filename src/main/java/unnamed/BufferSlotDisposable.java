/*
 * Undoes a pending element that was stored in a channel buffer, working under the channel's
 * monitor.
 */
package unnamed;

public final class BufferSlotDisposable implements q11 {

    public final Object element;
    public final xl0 continuation;
    public final dm4 channel;
    public final long index;

    public BufferSlotDisposable(dm4 channel, long index, Object element, b20 continuation) {
        this.channel = channel;
        this.index = index;
        this.element = element;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        dm4 owner = this.channel;
        synchronized (owner) {
            if (this.index >= owner.o()) {
                Object[] buffer = owner.h;
                cz3.k(buffer);
                long slot = this.index;
                // The mask gives the slot as index modulo length only when the buffer length is a
                // power of two; for example, index 13 with length 8 gives 13 & 7 = 5.
                int length = ((int) slot) & (buffer.length - 1);
                // The slot is cleared only while it still holds this object, so a slot that has
                // since been reused for another element is left alone.
                if (buffer[length] == this) {
                    zs0.g(buffer, slot, zs0.n);
                    owner.j();
                }
            }
        }
    }
}

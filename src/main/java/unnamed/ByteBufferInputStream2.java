/*
 * Exposes a ByteBuffer as an InputStream with mark and reset. The buffer is a slice of the
 * holder's buffer, so reads move only this stream's own position and limit while sharing the
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class ByteBufferInputStream2 extends InputStream {

    public final ByteBuffer buffer;

    public ByteBufferInputStream2(ByteBufferHolder source) {
        this.buffer = source.buffer.slice();
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    /**
     * The read limit is ignored; the mark stays valid until the buffer itself discards it.
     */
    @Override
    public final void mark(int readLimit) {
        ((Buffer) this.buffer).mark();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        // Masking with 255 returns the byte as 0 to 255, so a byte of -1 is not mistaken for end
        // of stream.
        return !this.buffer.hasRemaining() ? -1 : this.buffer.get() & 255;
    }

    @Override
    public final void reset() throws IOException {
        // Resetting without a mark makes the buffer throw InvalidMarkException, which is rethrown
        // as the IOException that InputStream callers expect.
        try {
            ((Buffer) this.buffer).reset();
        } catch (InvalidMarkException invalidMarkException) {
            throw new IOException(invalidMarkException);
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        } else {
            // The request is clamped to what remains, so a short read returns fewer bytes rather
            // than failing; a length of 0 returns 0 while bytes remain.
            length = Math.min(length, this.available());
            this.buffer.get(bytes, offset, length);
            return length;
        }
    }
}

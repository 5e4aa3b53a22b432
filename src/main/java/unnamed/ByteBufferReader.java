/*
 * Reads image header bytes from a ByteBuffer, serving sequential reads, skips and absolute short
 * lookups within the buffer's position and limit. Sequential methods advance the position and
 * getShortAt leaves it alone. getImageType and getValue move the position back afterwards, so the
 * same data can be probed again.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements ImageHeaderReader, RewindableData, ValueProvider2
{
    public final ByteBuffer buffer;

    // Keeps the buffer's current byte order.
    public ByteBufferReader(final ByteBuffer buffer, final int n) {
        this.buffer = buffer;
    }

    /**
     * Only the first n bytes are readable, and an n larger than the array length makes limit throw
     * IllegalArgumentException.
     */
    public ByteBufferReader(final byte[] array, final int n) {
        this.buffer = (ByteBuffer) ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN).limit(n);
    }

    public ByteBufferReader(final ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final short readUnsignedByte() throws EndOfFileException {
        final ByteBuffer buffer = this.buffer;
        if (buffer.remaining() < 1) throw new EndOfFileException();
        return (short) (buffer.get() & 0xFF);
    }

    @Override
    public final int readUnsignedShort() throws EndOfFileException {
        // Java evaluates the left operand first, so the first byte is the high byte: 0x12 then
        // 0x34 gives 0x1234.
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    @Override
    public final ImageType getImageType(final ImageTypeParser imageTypeParser) throws IOException {
        final ByteBuffer buffer = this.buffer;
        try {
            return imageTypeParser.getType(buffer);
        }
        finally {
            BufferUtils.rewind(buffer);
        }
    }

    /**
     * This is an absolute read that does not move the position. It returns -1 unless remaining
     * minus n is at least 2; for example, with 10 remaining, n of 8 is read but n of 9 gives -1.
     */
    public final short getShortAt(final int n) {
        final ByteBuffer buffer = this.buffer;
        if (buffer.remaining() - n < 2) {
            return -1;
        }
        return buffer.getShort(n);
    }

    @Override
    public final long skip(final long n) {
        final ByteBuffer buffer = this.buffer;
        // Clamps the skip to what is left, so skipping 100 with 5 remaining moves the position by
        // 5 and returns 5.
        final int min = (int)Math.min(buffer.remaining(), n);
        buffer.position(buffer.position() + min);
        return min;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int read(final int n, final byte[] array) {
        final ByteBuffer buffer = this.buffer;
        final int min = Math.min(n, buffer.remaining());
        // When there are no bytes to copy, including when n is 0, the method reports -1 rather
        // than 0.
        if (min == 0) {
            return -1;
        }
        buffer.get(array, 0, min);
        return min;
    }

    @Override
    public final Object getValue() {
        final ByteBuffer buffer = this.buffer;
        buffer.position(0);
        return buffer;
    }
}

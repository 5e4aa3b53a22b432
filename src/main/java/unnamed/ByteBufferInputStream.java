/*
 * Reads a sequence of ByteBuffers as one InputStream and leaves each buffer's position as it found
 * it. advanceBuffer loads the next buffer and caches either its backing array and offset or its
 * native address. The read methods fetch at the cached currentPosition, and skipBytes moves that
 * cursor and switches buffers at the limit. The stream ends when bufferIndex equals bufferCount.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream
{
    /**
     * The constructor iterates the Iterable twice, once for this iterator and once to count, so
     * both iterators must yield the same buffers.
     */
    public final Iterator bufferIterator;

    public int bufferCount;

    public int bufferIndex;

    public ByteBuffer currentBuffer;

    public int currentPosition;

    public long currentAddress;

    public byte[] currentArray;

    public int currentArrayOffset;

    public boolean currentHasArray;

    public ByteBufferInputStream(final Iterable iterable)
    {
        this.bufferIterator = iterable.iterator();
        this.bufferCount = 0;
        final Iterator<ByteBuffer> iterator = iterable.iterator();
        while (iterator.hasNext())
        {
            final ByteBuffer byteBuffer = iterator.next();
            ++this.bufferCount;
        }
        // Starting at -1 makes the first advanceBuffer land on 0. With no buffers the index 0
        // equals the count 0, so the first read returns -1.
        this.bufferIndex = -1;
        if (!this.advanceBuffer())
        {
            this.currentBuffer = Internal.EMPTY_BYTE_BUFFER;
            this.bufferIndex = 0;
            this.currentPosition = 0;
            this.currentAddress = 0L;
        }
    }

    public final boolean advanceBuffer()
    {
        ++this.bufferIndex;
        if (!this.bufferIterator.hasNext())
        {
            return false;
        }
        this.currentBuffer = (ByteBuffer) this.bufferIterator.next();
        this.currentPosition = this.currentBuffer.position();
        if (this.currentBuffer.hasArray())
        {
            this.currentHasArray = true;
            this.currentArray = this.currentBuffer.array();
            this.currentArrayOffset = this.currentBuffer.arrayOffset();
        }
        else
        {
            this.currentHasArray = false;
            this.currentAddress = MemoryAccessor.addressOffset(this.currentBuffer);
            this.currentArray = null;
        }
        return true;
    }

    public final void skipBytes(final int n)
    {
        // Buffers switch only on an exact hit of the limit. With a first buffer of position 0 and
        // limit 3, the third single-byte read moves bufferIndex to 1.
        this.currentPosition += n;
        if (this.currentPosition == this.currentBuffer.limit())
        {
            this.advanceBuffer();
        }
    }

    @Override
    public final int read()
    {
        if (this.bufferIndex == this.bufferCount)
        {
            return -1;
        }
        if (this.currentHasArray)
        {
            final int n = this.currentArray[this.currentPosition + this.currentArrayOffset] & 0xFF;
            this.skipBytes(1);
            return n;
        }
        final int n2 = MemoryAccessor.memory.getByte(this.currentPosition + this.currentAddress) & 0xFF;
        this.skipBytes(1);
        return n2;
    }

    @Override
    public final int read(final byte[] array, final int n, int n2)
    {
        if (this.bufferIndex == this.bufferCount)
        {
            return -1;
        }
        // A bulk read stops at the current buffer's end and may return fewer bytes than asked, so
        // callers loop for more.
        final int n3 = this.currentBuffer.limit() - this.currentPosition;
        if (n2 > n3)
        {
            n2 = n3;
        }
        if (this.currentHasArray)
        {
            System.arraycopy(this.currentArray, this.currentPosition + this.currentArrayOffset, array, n, n2);
            this.skipBytes(n2);
        }
        else
        {
            final int position = this.currentBuffer.position();
            ((Buffer) this.currentBuffer).position(this.currentPosition);
            this.currentBuffer.get(array, n, n2);
            ((Buffer) this.currentBuffer).position(position);
            this.skipBytes(n2);
        }
        return n2;
    }
}

/*
 * Walks a ByteSequence forward one byte at a time, with a cursor running from 0 up to the size
 * read at construction. hasNext compares the cursor with that size, and nextByte returns the byte
 * at the cursor and then advances it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteArrayIterator2 extends BaseByteIterator {
    public final ByteSequence bytes;
    public int position;
    public final int size;


    public ByteArrayIterator2(ByteSequence bytes) {
        this.bytes = bytes;
        this.position = 0;
        // The size is read once here, so later calls compare against this stored value.
        this.size = bytes.size();
    }

    @Override
    public boolean hasNext() {
        boolean hasMore;

        if (this.position < this.size) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        return hasMore;
    }



    @Override
    public byte nextByte() {
        int index = this.position;

        // Past the end it throws NoSuchElementException without moving the cursor, as the Iterator
        // contract requires.
        if (index >= this.size) {
            throw new NoSuchElementException();
        } else {
            this.position = index + 1;
            return this.bytes.byteAt(index);
        }
    }
}

/*
 * Wraps a stream and inserts the bytes of exifHeader, followed by one orientation byte, right
 * after the first two source bytes. position counts the bytes handed out. Positions 0 and 1 come
 * from the source, 2 to 30 come from exifHeader, and 31 is the orientation byte. Everything after
 * that comes from the source again, starting at its third byte. mark and reset throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifInjectingInputStream extends FilterInputStream {
    public static final byte[] exifHeader;
    // Stream position at which the orientation byte is injected.
    public static final int headerLength;
    public final byte orientation;
    public int position;

    static {
        exifHeader = new byte[] {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0,
                2, 0, 0, 0, 1, 0};
        // 31 is 2 leading source bytes plus the 29 bytes of exifHeader.
        headerLength = 31;
    }

    public ExifInjectingInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Only -1 through 8 are accepted, and the check runs before any byte is read.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int value;
        int pos = this.position;
        // Only positions 2 to 30 come from the array, and pos - 2 maps position 2 to index 0.
        if (pos < 2 || pos > headerLength) {
            value = super.read();
        } else if (pos == headerLength) {
            value = this.orientation;
        } else {
            value = exifHeader[pos - 2] & 255;
        }
        // position moves only when a byte was produced, so end of stream leaves it unchanged.
        if (value != -1) {
            this.position++;
        }
        return value;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        // Skipped source bytes are added to position in the same way as bytes that are read.
        long skipped = super.skip(n);
        if (skipped > 0) {
            this.position = (int) (this.position + skipped);
        }
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int off, int len) throws IOException {
        int count;
        int pos = this.position;
        int orientationPos = headerLength;
        if (pos > orientationPos) {
            count = super.read(buffer, off, len);
        } else if (pos == orientationPos) {
            // At the orientation position, one byte is returned whatever len is.
            buffer[off] = this.orientation;
            count = 1;
        } else if (pos < 2) {
            // Before the header, only the missing leading bytes are requested, at most 2 from
            // position 0 and 1 from position 1, so the header starts at offset 2.
            count = super.read(buffer, off, 2 - pos);
        } else {
            // Inside the header, the copy stops at position 31: at position 10 with len 50, it
            // copies 21 bytes.
            count = Math.min(orientationPos - pos, len);
            System.arraycopy(exifHeader, pos - 2, buffer, off, count);
        }
        if (count > 0) {
            this.position += count;
        }
        return count;
    }
}

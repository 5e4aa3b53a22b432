package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper stream which inserts the {@link #EXIF_HEADER} prior to the rest of the data in the
 * {@code wrapped} stream. This header produces an EXIF section in the image data, which is used to
 * encode orientation data.
 */
public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = new byte[]{
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01, 0x00
    };

    /**
     * The first two bytes of the wrapped stream are passed through before the header.
     */
    public static final int HEADER_LENGTH = EXIF_HEADER.length + 2;

    public final byte orientation;

    /**
     * Position within the combined stream, inserted header included.
     */
    public int offset;

    /**
     * Accepts -1..8; the value is stored as a byte.
     */
    public ExifOrientationStream(InputStream wrapped, int orientation) {
        super(wrapped);

        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(Strings.concatNumber(orientation, "Cannot add invalid orientation: "));
        }
        this.orientation = (byte) orientation;
    }

    /**
     * Mark and reset are rejected because offset cannot be rewound.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        final int result;
        // Combined layout: wrapped bytes 0-1, then the header at offsets 2..HEADER_LENGTH-1, then
        // the orientation byte at HEADER_LENGTH, then the rest of the wrapped stream. The header
        // is 29 bytes, so the orientation sits at offset 31.
        if (offset >= 2 && offset <= HEADER_LENGTH) {
            if (offset == HEADER_LENGTH) {
                result = orientation;
            } else {
                result = EXIF_HEADER[offset - 2] & 0xFF;
            }
        } else {
            result = super.read();
        }
        // offset does not advance at end of stream.
        if (result != -1) {
            offset++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        final int bytesRead;
        if (offset > HEADER_LENGTH) {
            bytesRead = super.read(buffer, byteOffset, byteCount);
        } else if (offset == HEADER_LENGTH) {
            buffer[byteOffset] = orientation;
            bytesRead = 1;
        } else if (offset < 2) {
            // Reads only what remains of the first two bytes, so a bulk read never crosses into
            // the inserted header. Callers must accept short reads.
            bytesRead = super.read(buffer, byteOffset, 2 - offset);
        } else {
            // offset >= 2 && offset < HEADER_LENGTH
            bytesRead = Math.min(HEADER_LENGTH - offset, byteCount);
            System.arraycopy(EXIF_HEADER, offset - 2, buffer, byteOffset, bytesRead);
        }
        if (bytesRead > 0) {
            offset += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        final long skipped = super.skip(byteCount);
        if (skipped > 0) {
            // Skipped bytes from the wrapped stream still count toward offset.
            offset += (int) skipped;
        }
        return skipped;
    }
}

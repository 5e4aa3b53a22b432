/*
 * A ByteArrayOutputStream whose toString decodes the written bytes with the LineReader's charset
 * and drops one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedByteArrayStream extends ByteArrayOutputStream {
    public final LineReader encoding2;

    public TrimmedByteArrayStream(LineReader encoding, int bufferSize) {
        super(bufferSize);
        this.encoding2 = encoding;
    }

    @Override
    public final String toString() {
        int length = this.count;
        byte[] buffer = this.buf;
        // Leave out a trailing carriage return
        if (length > 0 && buffer[length - 1] == 13) {
            length = this.count - 1;
        } else {
            length = this.count;
        }
        try {
            return new String(buffer, 0, length, this.encoding2.charset.name());
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            // The name comes from an existing Charset, so this lookup is not expected to fail; if
            // it does, it becomes an AssertionError.
            throw new AssertionError((Object)unsupportedEncodingException);
        }
    }
}

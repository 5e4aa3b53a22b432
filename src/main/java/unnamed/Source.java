/*
 * Byte source built on okio types: read takes a Buffer and a byte count and returns a long,
 * timeout supplies a Timeout, and close comes from Closeable.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}

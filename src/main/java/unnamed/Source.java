package unnamed;

import java.io.Closeable;

/**
 * A Source is Closeable, so close it when reading is finished.
 */
public interface Source extends Closeable {
    long read(Buffer2 buffer, long byteCount);

    rf7 timeout();
}

/*
 * Adds a mutable length field to File, starting at -1 until some caller stores a value.
 */
package unnamed;

import java.io.File;

public final class CachedLengthFile extends File {
    public long cachedLength;

    public CachedLengthFile(File file, String str) {
        super(file, str);
        this.cachedLength = -1L;
    }
}

/*
 * Filename filter that accepts directory entries whose names begin with the stored prefix,
 * ignoring the directory itself.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilenameFilter(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(@SuppressWarnings("NullableProblems") File file, String name) {
        // The match is case-sensitive, and an empty prefix accepts every name.
        return name.startsWith(prefix);
    }
}

/*
 * Deletes a file or a whole directory and turns every failure into a NeneStorageException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import nene.downloadmanager.exceptions.downloadfail.NeneStorageException;

public abstract class FileDeleter {

    public static final int DEFAULT_FLAGS = 0;

    static {
        NeneLogger.forTag("NeneIOUtils");
    }

    public static void delete(File file) {

        // A missing path is not an error; the call just returns.
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            try {
                // Directories go to DirectoryRemover, whose IOException is wrapped so callers deal
                // with one exception type.
                DirectoryRemover.deleteDirectory(file);
            } catch (IOException e) {
                throw new NeneStorageException("Could not delete directory: " + file, e);
            }
        } else {
            // File.delete reports failure only by returning false, so that is turned into an
            // exception.
            if (!file.delete()) {
                throw new NeneStorageException("Could not delete file: " + file);
            }
        }

        file.getName();
    }
}

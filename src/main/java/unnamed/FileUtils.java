/*
 * Deletes a directory tree depth-first, reads a file as UTF-8 text, and rethrows checked failures
 * unchecked. deleteRecursively checks each child with checkFileExists before deleting it. Any
 * throwable passes through sneakyThrow, so callers see the original IOException or
 * IllegalArgumentException without having to declare it.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class FileUtils {
    static {
        BigInteger oneKb = BigInteger.valueOf(1024L);
        oneKb.multiply(oneKb.multiply(oneKb.multiply(oneKb.multiply(oneKb.multiply(oneKb)))));
        oneKb.multiply(BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L)));
    }

    public static void deleteRecursively(final File file)  {
        try {
            // A path that does not exist counts as already deleted, and the method returns
            // silently.
            if (!file.exists()) {
                return;
            }

            final Path filePath = file.toPath();
            // don't follow symlinks
            if (!Files.isSymbolicLink(filePath)) {

                if (!file.exists()) {
                    throw new IllegalArgumentException(file + " does not exist");
                }
                if (!file.isDirectory()) {
                    throw new IllegalArgumentException(file + " is not a directory");
                }

                final File[] files = file.listFiles();
                if (files == null) {
                    throw new IOException("Failed to list contents of " + file);
                }

                IOException exception = null;
                // A failing child does not stop the loop. Its IOException, including one rethrown
                // from a nested call, is kept while the remaining children are still tried, and
                // only the last one recorded is thrown afterwards.
                for (final File child : files) {
                    try {
                        checkFileExists(child);
                        if (child.isDirectory() && !Files.isSymbolicLink(child.toPath())) {
                            deleteRecursively(child);
                        } else if (!child.delete()) {
                            throw new IOException("Unable to delete file: " + child);
                        }
                    } catch (final IOException ioe) {
                        exception = ioe;
                    }
                }

                if (null != exception) {
                    throw exception;
                }
            }
            final boolean delete = file.delete();
            if (!delete) {
                throw new IOException("Unable to delete directory " + file + ".");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void checkFileExists(File file) throws  IOException {
        PathCounters size;
        try {
            size = PathSizeCalculator.measureDirectory(file.toPath());
        } catch (final IOException exc) {
            throw new IOException("Unable to delete file: " + file, exc);
        }
        // The path counts as missing only when both the file and directory counts are below 1.
        if (size.fileCount.count < 1 && size.directoryCount.count < 1) {
            throw new FileNotFoundException("File does not exist: " + file);
        }
    }

    /**
     * The whole file as UTF-8 text.
     */
    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Used in a file-tree walk. Files are removed as they are visited, and each directory is removed
 * in postVisitDirectory after its entries, so it is already empty by then.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Deletes every file of a tree and then each directory once it is empty, counting what it
 * removed in counters.
 */
public final class DeletingFileVisitor extends SimpleFileVisitor<Path> {
    public final PathCounters counters;

    public DeletingFileVisitor(PathCounters counters) {
        this.counters = counters;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        // The size comes from the walk's attributes. Files and bytes are counted only when
        // deleteIfExists actually removed the file.
        long size = attrs.size();
        if (Files.deleteIfExists(file)) {
            counters.fileCount.count += 1L;
            counters.byteCount.count += size;
        }
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
        // A failure while listing the directory stops the walk by rethrowing it.
        if (exc != null) {
            throw exc;
        }
        if (Files.deleteIfExists(dir)) {
            counters.directoryCount.count += 1L;
        }
        return FileVisitResult.CONTINUE;
    }
}

/*
 * Returns file and byte counters for a path. A directory is walked with a DeletingFileVisitor and
 * that visitor's counters are returned, while a single file is deleted and counted here.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class PathSizeCalculator {
   public static final int STABLE_FLAGS;

   static {
      STABLE_FLAGS = 0;
   }

   public static PathCounters measureDirectory(Path path) throws IOException {
      PathCounters counters;
      if (Files.isDirectory(path)) {
         DeletingFileVisitor visitor = new DeletingFileVisitor(new PathCounters());
         Files.walkFileTree(path, visitor);
         counters = visitor.counters;
      } else {
         if (Files.isDirectory(path)) {
            throw new DirectoryNotEmptyException(path.toString());
         }

         counters = new PathCounters();
         // Size is read before deletion because it cannot be read afterward, and a missing path
         // counts as 0 bytes.
         long size;
         if (Files.exists(path)) {
            size = Files.size(path);
         } else {
            size = 0L;
         }

         // Counters grow only when deleteIfExists actually removed a file, so a missing path
         // returns zeros.
         if (Files.deleteIfExists(path)) {
            counters.fileCount.count += 1L;
            counters.byteCount.count += size;
         }
      }

      return counters;
   }
}

package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files that ship in the app's assets to storage.
 */
public final class AssetUtils {
    public static final String INDEX_FILE = "index_file";

    private AssetUtils() {
    }

    /** Copies the reader engine's index file from the assets into the directory (IOException when the assets have none). */
    public static void copyIndexFile(Context context, String directory) throws IOException {
        File target = new File(directory, INDEX_FILE);
        try (InputStream in = context.getAssets().open(INDEX_FILE);
             OutputStream out = new FileOutputStream(target)) {
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
        }
    }
}

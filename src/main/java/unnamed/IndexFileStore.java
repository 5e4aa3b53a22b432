package unnamed;

/**
 * The bytes of the reader engine's index file, read at the application's start (empty when the
 * file is missing).
 */
public final class IndexFileStore {
    public static volatile byte[] buffer = new byte[0];

    private IndexFileStore() {
    }
}

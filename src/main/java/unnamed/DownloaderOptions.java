package unnamed;

/**
 * Options of the download queue (nene.downloadmanager): how many downloads run at once and the
 * connection timeouts. The int is the library's flag word; the app passes 28.
 */
public final class DownloaderOptions {
    public final int flags;
    public int maxConcurrent = 2;
    public int connectTimeoutMs = 30_000;
    public int readTimeoutMs = 60_000;

    public DownloaderOptions(int flags) {
        this.flags = flags;
    }
}

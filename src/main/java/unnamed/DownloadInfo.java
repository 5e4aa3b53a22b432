package unnamed;

/**
 * One download of the app's download queue. tag holds what it belongs to, as
 * "bookId:fileType[:fileId]" (fileType 8 is an audio file). state follows the queue's numbers:
 * 100 running (the app's "downloading"), 110 waiting, 120 paused, 130 failed, 140 finished (then path is the file).
 */
public class DownloadInfo extends DownloadInfoBase {
    public static final int STATE_WAITING = 110;
    public static final int STATE_RUNNING = 100;
    public static final int STATE_PAUSED = 120;
    public static final int STATE_FAILED = 130;
    public static final int STATE_FINISHED = 140;

    public int id;
    public Object tag;
    public String url;
    /** Where the file is written. */
    public String path;
    public String filePath;
    /** Where a finished download was kept in the cache (the audio player plays it from there). */
    public String cachedPath;
    public int state = STATE_WAITING;
    public int status = STATE_WAITING;
    public long totalBytes;
    public long downloadedBytes;
    public long totalSize;
    public long downloadedSize;
    public Throwable error;
    public int errorCode;

    public DownloadInfo() {
    }

    public DownloadInfo(int id, Object tag, String url, String path) {
        this.id = id;
        this.tag = tag;
        this.url = url;
        this.path = path;
        this.filePath = path;
    }

    public int getStatus() {
        return status;
    }

    /** How far it is, 0..100. */
    public int getProgress() {
        long total = totalBytes > 0 ? totalBytes : totalSize;
        long done = downloadedBytes > 0 ? downloadedBytes : downloadedSize;
        return total <= 0 ? 0 : (int) Math.min(100, done * 100 / total);
    }
}

package unnamed;

/**
 * The state of one download as BookDownloadController reports it: its id and key
 * ("bookId:fileType[:fileId]"), status (the download manager's STATUS_* numbers) and the reason
 * of a pause or failure, the bytes so far and in all, the file, and the error of a failure.
 */
public class DownloadProgress implements EmptyMarker5 {
    public int id;
    public String key;
    public int status;
    public int statusCode;
    public int reason;
    public long totalBytes;
    public long downloadedBytes;
    public String filePath;
    public Throwable error;

    public DownloadProgress() {
    }

    public DownloadProgress(int id, String key) {
        this.id = id;
        this.key = key;
    }

    /** How far it is, 0..100. */
    public int getPercent() {
        return totalBytes <= 0 ? 0 : (int) Math.min(100, downloadedBytes * 100 / totalBytes);
    }
}

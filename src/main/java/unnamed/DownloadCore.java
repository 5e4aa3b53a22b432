package unnamed;

/**
 * The download manager as BookDownloadController drives it (stand-in for the nene download
 * manager's core, which is not served): enqueue, find and re-prioritise downloads and register
 * listeners, on the queue that its DownloadConfig holds.
 */
public class DownloadCore {
    public DownloadConfig config;

    public void registerListener(DownloadEventListener listener) {
        config.listenerHolder.listeners.add(listener);
    }

    /** Puts a paused download back in the queue with the given priority. */
    public void updatePriority(int downloadId, int priority) {
        config.engine.resume(downloadId, priority);
    }

    /** Stops a waiting or running download; it stays as paused. */
    public void pause(int downloadId) {
        config.engine.pause(config.engine.records.findById(downloadId));
    }

    /** The download stored under key (e.g. "12:3"), or null. */
    public DownloadProgress findByKey(String key) {
        return DownloadConfig.toProgress(config.engine.records.findByKey(key));
    }

    /**
     * Adds a download of url into path; tag is what it belongs to ("bookId:fileType[:fileId]") and
     * key what it is found by. Higher priority starts first.
     */
    public DownloadProgress enqueue(int priority, String tag, String url, String path, String key) {
        return DownloadConfig.toProgress(config.engine.enqueue(priority, url, path, key, tag));
    }
}

package unnamed;

/**
 * The configuration of the download manager that BookDownloadController builds (stand-in for the
 * nene download manager's config, which is not served): its download queue (the app's
 * DownloadController engine, stored under dbName), the registry of its downloads, the listeners
 * it tells, and cancel/remove of one download. Records come out as DownloadProgress.
 */
public class DownloadConfig {
    public final DownloadController engine;
    public final Registry registry = new Registry();
    public final DownloadController.ListenerRegistry listenerHolder;
    /** The notifier of this manager's downloads (BookDownloadController registers it as a listener). */
    public final BookDownloadNotifier notifier;

    /** Looks downloads up by id. */
    public final class Registry {
        public DownloadProgress findById(int id) {
            return toProgress(engine.records.findById(id));
        }
    }

    public DownloadConfig(String dbName, DownloaderOptions options, BookDownloadNotifier notifier,
                          DownloadController.ListenerRegistry listenerHolder, Object dbRegistryReader) {
        this.notifier = notifier;
        this.engine = new DownloadController(dbName, options, null, null, null);
        this.listenerHolder = listenerHolder;
        // Every change of the queue goes on to the listeners registered here.
        this.engine.listenerRegistry.listeners.add(new PlaybackListener() {
            @Override
            public void onProgressChange(DownloadInfoBase info) {
                for (PlaybackListener l : DownloadConfig.this.listenerHolder.listeners) l.onProgressChange(info);
            }

            @Override
            public void onInfoChange(DownloadInfoBase info, int change) {
                for (PlaybackListener l : DownloadConfig.this.listenerHolder.listeners) l.onInfoChange(info, change);
            }
        });
    }

    /** Stops the download; it stays as paused. */
    public void cancel(DownloadProgress progress) {
        if (progress != null) engine.pause(engine.records.findById(progress.id));
    }

    /** Drops the download and its record. */
    public void remove(DownloadProgress progress) {
        if (progress != null) engine.remove(progress.id);
    }

    /** The record as a DownloadProgress (key = its tag "bookId:fileType[:fileId]"), or null. */
    public static DownloadProgress toProgress(DownloadInfo info) {
        if (info == null) return null;
        DownloadProgress p = new DownloadProgress(info.id, String.valueOf(info.tag));
        p.status = info.state;
        p.reason = info.errorCode;
        p.totalBytes = info.totalBytes > 0 ? info.totalBytes : info.totalSize;
        p.downloadedBytes = info.downloadedBytes > 0 ? info.downloadedBytes : info.downloadedSize;
        p.filePath = info.path;
        p.error = info.error;
        return p;
    }
}

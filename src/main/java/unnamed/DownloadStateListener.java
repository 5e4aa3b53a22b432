package unnamed;

/**
 * Told how the downloads of the book on screen end: files removed, every download of the book
 * removed, or a download finished.
 */
public interface DownloadStateListener {
    void onRemoveDownloadActions();

    void onAllBookDownloadsRemoved();

    void onFinishDownloadActions();
}

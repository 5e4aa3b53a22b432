package unnamed;

/**
 * A listener of the download manager as the older download classes (BookDownloadController,
 * BookDownloadNotifier, BookDownloadHandler) name it: a download's change of state (status is the
 * change: 250 added, 251 state, 252 removed) and its progress, each with the download as a
 * DownloadProgress. It is a PlaybackListener, so the app's download queue (DownloadController)
 * can call it: the two defaults hand its DownloadInfo records on as DownloadProgress.
 */
public interface DownloadEventListener extends PlaybackListener {
    void onDownloadStatusChanged(int status, EmptyMarker5 item);

    void onDownloadProgress(DownloadProgress item);

    @Override
    default void onProgressChange(DownloadInfoBase info) {
        onDownloadProgress(DownloadConfig.toProgress((DownloadInfo) info));
    }

    @Override
    default void onInfoChange(DownloadInfoBase info, int change) {
        onDownloadStatusChanged(change, DownloadConfig.toProgress((DownloadInfo) info));
    }
}

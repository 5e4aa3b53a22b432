package unnamed;

/**
 * Hears a download's progress and its changes of state (the self-update download of
 * UpdateDialogFragment): previousStatus is the status before the change.
 */
public interface DownloadObserver {
    void onProgressChange(DownloadInfo info);

    void onInfoChange(DownloadInfo info, int previousStatus);
}

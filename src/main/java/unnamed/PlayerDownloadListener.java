package unnamed;

/**
 * A DownloadStateListener that is also told when a download of the current file starts or is
 * stopped by the user (the player control screen swaps its download icon and ring then).
 */
public interface PlayerDownloadListener extends DownloadStateListener {
    void onStartDownloadActions();

    void onStopDownloadedActions();
}

package unnamed;

/**
 * Told by a part's download controller (AudioDownloadController) what became of the part's
 * download: started, stopped, removed or finished. The index screen's sticky now-playing row
 * (IndexStickyItemView) is one; the first commit's files name this type DownloadEventListener, a
 * name the tree gives the download manager's listener.
 */
public interface DownloadActionsListener {
    void onStartDownloadActions();

    void onStopDownloadedActions();

    void onRemoveDownloadActions();

    void onFinishDownloadActions();
}

package unnamed;

import android.content.res.Resources;

/**
 * A view that shows one download's progress and its states (DownloadProgressController drives
 * it; state 2 is "downloading").
 */
public interface DownloadView {
    Resources getResources();

    int getState();

    void setProgress(int percent);

    void showDownloaded();

    void showFailed();

    void showLoading();

    void showNotDownloaded();

    void showPending();

    void showStarting();
}

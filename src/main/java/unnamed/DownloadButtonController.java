package unnamed;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

/**
 * One buy/download button of the text book header (BookDetailsAdapter, view type 191): the app's
 * BookDownloadPresenter (read, order, payment and download steps) shown on a progress button.
 */
public final class DownloadButtonController extends BookDownloadPresenter {
    /** Set by the adapter from the holder: every button of one header uses one layout mode. */
    public boolean compactMode;

    public DownloadButtonController(FragmentActivity activity, PrivazoAppRepository repository,
            BaseBookDownloader downloader, Prefs prefs, BaseProgressButton button, int source) {
        super(activity, repository, downloader, prefs, new ButtonView(button), source);
    }

    /** The presenter's download states shown on one of the header's progress buttons. */
    static final class ButtonView implements DownloadView {
        final BaseProgressButton button;

        ButtonView(BaseProgressButton button) {
            this.button = button;
        }

        @Override public Resources getResources() { return button.getResources(); }
        @Override public int getState() { return button.getState(); }
        @Override public void setProgress(int percent) { button.setProgress(percent); }
        @Override public void showDownloaded() { button.showDone(); }
        @Override public void showFailed() { button.showError(); }
        @Override public void showLoading() { button.showDownloading(); }
        @Override public void showNotDownloaded() { button.showIdle(); }
        // A queued or paused download: state 3, the bar with the other icon, which a tap resumes.
        @Override public void showPending() { button.showDone(); }
        @Override public void showStarting() { button.showWaiting(); }
    }
}

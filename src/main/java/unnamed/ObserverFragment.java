/*
 * Presenter fragment that listens for AudioBookFilesDownloadStateChangedColdEvent events from
 * onCreate until onDestroy, handing each to a MultiCallback bound to this fragment.
 */
package unnamed;

import android.os.Bundle;

public final class ObserverFragment extends PresenterFragment {
    public static final int $stable = 0;
    /**
     * Null before onCreate; onDestroy disposes it only if it was set.
     */
    public Subscription2 subscription;

    @Override
    public final SelectionHelper createPresenter() {
        return new SimpleSelectionHelper(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.subscription = Events.ofType(AudioBookFilesDownloadStateChangedColdEvent.class).subscribe(new MultiCallback(this, 16));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Subscription2 subscription2 = this.subscription;
        if (subscription2 != null) {
            KtUtils.dispose(subscription2);
        }
    }
}

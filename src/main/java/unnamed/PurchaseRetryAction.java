package unnamed;

/**
 * What an audio presenter's purchase flow does once a signed-out user has logged in through the
 * register sheet: the same flow starts again with the same flags.
 */
public final class PurchaseRetryAction extends RegisterBottomSheetRequest {
    public final AudioPlayerPresenterBase presenter;
    public final boolean autoPlay;
    public final boolean startPlayer;
    public final boolean refreshView;

    public PurchaseRetryAction(AudioPlayerPresenterBase presenter, boolean autoPlay, boolean startPlayer, boolean refreshView) {
        this.presenter = presenter;
        this.autoPlay = autoPlay;
        this.startPlayer = startPlayer;
        this.refreshView = refreshView;
    }

    @Override
    public void onSuccess() {
        presenter.startPurchaseFlow(autoPlay, startPlayer, refreshView);
    }
}

package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The play/pause button of an audio book on the older book-details screen
 * (ir.zennetro.mybook.fragments.bookDetails.audioButtons.playPauseButton.PlayPauseButtonView), as
 * its presenter and controller see it.
 */
public interface PlayPauseButton {
    /** Makes the button's presenter; getPresenter is null until then. */
    void createPresenter(MainActivity activity);

    void changeToBigButton();

    void changeToSmallButton();

    void show();

    void hide();

    /** The waiting wheel alone. */
    void startProgress();

    /** Back to the play icon. */
    void stopProgress();

    /** Playing: the pause icon. */
    void showPlay();

    /** Paused: the play icon. */
    void showPause();

    PlayPausePresenter getPresenter();
}

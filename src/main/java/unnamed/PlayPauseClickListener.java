package unnamed;

import android.view.View;

/**
 * Click on the older book-details play/pause button: hands it to the button's presenter, once
 * there is one (createPresenter).
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayPauseButton button;

    public PlayPauseClickListener(PlayPauseButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        PlayPausePresenter presenter = button.getPresenter();
        if (presenter != null) {
            presenter.onPlayPauseClicked();
        }
    }
}

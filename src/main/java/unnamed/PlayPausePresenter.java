package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.zennetro.mybook.core.MainActivity;

/**
 * Presenter of the older book-details play/pause button: it plays the book through the app's
 * player (MainActivity.playBook, which keeps its own checks) or pauses it when the player is
 * playing this very book, and keeps the button's icon in step.
 */
public final class PlayPausePresenter {
    public final MainActivity activity;
    public final PlayPauseButton view;
    public BookWrapper book;

    public PlayPausePresenter(MainActivity activity, PlayPauseButton view) {
        this.activity = activity;
        this.view = view;
    }

    public void setBook(BookWrapper book) {
        this.book = book;
        refresh();
    }

    /** Whether the player service runs with this book loaded and playing. */
    public boolean isPlayingThisBook() {
        if (book == null || !activity.isPlayerServiceRunning()) {
            return false;
        }
        AudioPlayerService service = activity.getAudioPlayerService();
        if (service == null || service.getActiveBook() == null || service.getActiveBook().getId() != book.getId()) {
            return false;
        }
        ExoPlayer player = service.getExoPlayer();
        return player != null && player.isPlaying();
    }

    /** The pause icon while this book plays, the play icon otherwise. */
    public void refresh() {
        if (isPlayingThisBook()) {
            view.showPlay();
        } else {
            view.showPause();
        }
    }

    public void onPlayPauseClicked() {
        if (book == null) {
            return;
        }
        if (isPlayingThisBook()) {
            activity.startService(AudioPlayerService.createActionIntent(activity, AudioPlayerService.ACTION_PAUSE));
            view.showPause();
        } else {
            activity.playBook(book);
            refresh();
        }
    }
}

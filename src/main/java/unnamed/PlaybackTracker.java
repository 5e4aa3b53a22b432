package unnamed;

import com.privazo.taaghcheplayer.PlayService;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;

/**
 * The older player's end-of-part tracker: while enabled, playback stops when targetFile ends
 * (PlayService.onCompletion). It passes the player's state and position changes on to the screen's
 * callback (PlayService.addSeekListener).
 */
public class PlaybackTracker implements PlayService.PlaybackListener, SeekChangeDetector.Listener {
    private final PlayService service;
    public boolean enabled;
    public BookFile targetFile;
    public PlayService.PlaybackCallback callback;

    public PlaybackTracker(PlayService service) {
        this.service = service;
    }

    /** Stops tracking: the player goes on past the end of the target part. */
    public void cancel() {
        enabled = false;
        targetFile = null;
    }

    @Override
    public void onPlaybackStateChanged(BookWrapper book, BookFile file, int oldState, int newState) {
        if (callback != null && oldState != newState) {
            callback.onPlaybackEvent();
        }
    }

    @Override
    public void onSeekChanged(int position) {
        if (callback != null && service.getCurrentAudioFile() != null) {
            callback.onPlaybackEvent();
        }
    }
}

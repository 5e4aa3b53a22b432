package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;

/**
 * Base of the audio player's states. PlayerStateController switches between them and forwards the
 * player commands (play, pause, seek, skip, stop, release) to the current state, which acts on the
 * service's ExoPlayer. Subclasses are mostly markers that listeners tell apart with instanceof;
 * the error state (AudioPlayerCommandHandler) overrides the commands.
 * <p>
 * States and what they mean: PlayerStatePlaying (playing), PlayerStatePaused (paused),
 * PlayerStateLoading (buffering while streaming), PlayerStateStopped (the source is being
 * prepared), PlayerStatePreparing (released: no prepared media), PlayerStateSpeaking (the last
 * part ended), PlayerStateStopping (being stopped), PlayerStateRewinding (the player is rebuilt
 * after an error), AudioPlayerCommandHandler (an error, with its PlayerErrorType).
 */
public abstract class PlayerState {
    /** Skip length of playNext/playPrevious. */
    public static final long SKIP_MS = 15000L;

    public final AudioPlayerService service;

    public PlayerState(AudioPlayerService service) {
        this.service = service;
    }

    protected final ExoPlayer player() {
        return service.getExoPlayer();
    }

    /** Called once the controller has made this the current state. */
    public void enter() {
    }

    /** Called on the state that a stop switches to, before the player is prepared again. */
    public void start() {
    }

    public void play() {
        ExoPlayer player = player();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        pausePlayer();
    }

    public void stop() {
        stopPlayer();
    }

    public void release() {
        stopPlayer();
    }

    public void seekTo(long positionMs) {
        seekPlayer(positionMs);
    }

    /** Skips 15 s forward, at most to the end of the current file. */
    public void playNext() {
        ExoPlayer player = player();
        if (player != null) {
            long target = player.getCurrentPosition() + SKIP_MS;
            long duration = player.getDuration();
            if (duration > 0 && target > duration) {
                target = duration;
            }
            seekPlayer(target);
        }
    }

    /** Skips 15 s back, at least to the start of the current file. */
    public void playPrevious() {
        rewindOrSkip();
    }

    public boolean hasActiveBook() {
        return service.getActiveBook() != null;
    }

    public boolean matchesBook(BookWrapper book) {
        BookWrapper active = service.getActiveBook();
        return active != null && book != null && active.getId() == book.getId();
    }

    /** Prepares the active file again (a new player when the old one was released). */
    protected final void restartPlayer() {
        service.setExoPlayer();
    }

    protected final void seekPlayer(long positionMs) {
        ExoPlayer player = player();
        if (player != null) {
            player.seekTo(Math.max(0L, positionMs));
        }
        BookWrapper active = service.getActiveBook();
        if (active != null) {
            active.setLastAudioFilePosition((int) Math.max(0L, positionMs));
        }
    }

    protected final void stopPlayer() {
        ExoPlayer player = player();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
        }
    }

    protected final void pausePlayer() {
        ExoPlayer player = player();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    protected final void rewindOrSkip() {
        ExoPlayer player = player();
        if (player != null) {
            seekPlayer(Math.max(0L, player.getCurrentPosition() - SKIP_MS));
        }
    }

    /** Tells the controller's observers about this state again. */
    protected final void notifyStateChange() {
        PlayerStateController controller = service.getStateSwitcher();
        if (controller != null) {
            controller.notifyObservers(this);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}

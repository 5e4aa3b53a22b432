package unnamed;

import ir.privazo.player.service.AudioPlayerService;

import kotlin.jvm.internal.Intrinsics;

/**
 * The audio player's error state (PlayerStateController enters it with the kind of error): play
 * retries by preparing the file again, stop and pause stop the player and tell the observers
 * again, seeking and skipping back still move the position; skipping forward does nothing.
 */
public final class AudioPlayerCommandHandler extends PlayerState {
    public final PlayerErrorType errorType;

    public AudioPlayerCommandHandler(AudioPlayerService audioPlayerService, PlayerErrorType errorType) {
        super(audioPlayerService);
        // This check runs after super has already received the service, so a null reaches the
        // superclass first.
        Intrinsics.checkNotNullParameter(audioPlayerService, "audioPlayer");
        this.errorType = errorType;
    }

    @Override
    public final void play() {
        restartPlayer();
    }

    @Override
    public final void seekTo(long j) {
        seekPlayer(j);
    }

    @Override
    public final void stop() {
        stopPlayer();
        // Listeners are notified only after the player has stopped. Pausing follows the same
        // order.
        notifyStateChange();
    }

    @Override
    public final void pause() {
        stopPlayer();
        notifyStateChange();
    }

    @Override
    public final void release() {
        stop();
    }

    @Override
    public final void playNext() {
    }

    @Override
    public final void playPrevious() {
        rewindOrSkip();
    }

    @Override
    public final String toString() {
        return AudioPlayerCommandHandler.class.getSimpleName();
    }
}

package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state that forwards commands to the service. The empty overrides make those commands
 * no-ops.
 */
public final class AudioPlayerCommandHandler extends PlayerState {
    public final PlayerCommandCallback handler;

    public AudioPlayerCommandHandler(AudioPlayerService audioPlayerService, PlayerCommandCallback callback) {
        super(audioPlayerService);
        // This check runs after super has already received the service, so a null reaches the
        // superclass first.
        NullChecks.checkParameterNotNull(audioPlayerService, "audioPlayer");
        this.handler = callback;
    }

    @Override
    public final void onStopEmpty() {
    }

    @Override
    public final void onPauseEmpty() {
    }

    @Override
    public final void restartPlayback() {
        restartPlayer();
    }

    @Override
    public final void seekTo(long j) {
        seekPlayer(j);
    }

    @Override
    public final void onStopAndNotify() {
        stopPlayer();
        // Listeners are notified only after the player has stopped. Pausing follows the same
        // order.
        notifyStateChange();
    }

    @Override
    public final void onPauseAndNotify() {
        pausePlayer();
        notifyStateChange();
    }

    @Override
    public final void onRewindEmpty() {
    }

    @Override
    public final void onRewindOrSkip() {
        rewindOrSkip();
    }

    @Override
    public final String toString() {
        return AudioPlayerCommandHandler.class.getSimpleName();
    }
}

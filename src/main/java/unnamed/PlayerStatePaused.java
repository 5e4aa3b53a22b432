package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: paused by the user, a lost audio focus or a becoming-noisy event.
 */
public class PlayerStatePaused extends PlayerState {
    public PlayerStatePaused(AudioPlayerService service) {
        super(service);
    }
}

package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: the player is being rebuilt to retry after an error.
 */
public class PlayerStateRewinding extends PlayerState {
    public PlayerStateRewinding(AudioPlayerService service) {
        super(service);
    }
}

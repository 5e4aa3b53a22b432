package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: released: the player holds no prepared media, so play prepares it first.
 */
public class PlayerStatePreparing extends PlayerState {
    public PlayerStatePreparing(AudioPlayerService service) {
        super(service);
    }
}

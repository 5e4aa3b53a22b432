package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: the active file is being prepared (after a stop, a file change or a start).
 */
public class PlayerStateStopped extends PlayerState {
    public PlayerStateStopped(AudioPlayerService service) {
        super(service);
    }
}

package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: buffering while streaming (too little audio ahead).
 */
public class PlayerStateLoading extends PlayerState {
    public PlayerStateLoading(AudioPlayerService service) {
        super(service);
    }
}

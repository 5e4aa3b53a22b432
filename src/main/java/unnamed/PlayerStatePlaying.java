/*
 * A marker state with no overrides, so every command runs PlayerState's default behaviour.
 */
package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: playing.
 */
public class PlayerStatePlaying extends PlayerState {
    public PlayerStatePlaying(AudioPlayerService service) {
        super(service);
    }
}

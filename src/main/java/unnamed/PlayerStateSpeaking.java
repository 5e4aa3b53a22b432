package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: the last part of the book has ended; a toggle starts it again from the beginning.
 */
public class PlayerStateSpeaking extends PlayerState {
    public PlayerStateSpeaking(AudioPlayerService service) {
        super(service);
    }
}

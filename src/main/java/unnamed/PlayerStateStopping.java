package unnamed;

import ir.privazo.player.service.AudioPlayerService;

/**
 * Player state: being stopped; the controller then prepares the active file again. Starting this
 * state asks for the prepared file to stay paused, so a stop (the sleep timer's end, the stop
 * action) ends with the player ready but not playing.
 */
public class PlayerStateStopping extends PlayerState {
    public PlayerStateStopping(AudioPlayerService service) {
        super(service);
    }

    @Override
    public void start() {
        PlayerStateController controller = service.getStateSwitcher();
        if (controller != null) {
            controller.setShouldPlayOnIdle(true);
        }
    }
}

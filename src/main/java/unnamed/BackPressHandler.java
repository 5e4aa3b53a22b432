package unnamed;

/**
 * A screen in the player's panel that handles back itself; false lets the activity go back.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}

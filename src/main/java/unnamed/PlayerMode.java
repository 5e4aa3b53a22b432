/*
 * Lists five player modes; the enum has no fields or behaviour.
 */
package unnamed;

public enum PlayerMode {
    PLAYER_CONTROL,
    PLAYER_CONTROL_SAMPLE,
    PLAYER_INDEX,
    PLAYER_INDEX_SAMPLE,
    PLAYER_DRIVING
}

package unnamed;

/**
 * Theme syncer of the player's control screen (PlayerControlFragmentModule).
 */
public class PlayerControlThemeSync extends ThemeSyncer {
}

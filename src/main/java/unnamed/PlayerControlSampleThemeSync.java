package unnamed;

/**
 * Theme syncer of the player's sample control screen (PlayerControlFragmentModule).
 */
public class PlayerControlSampleThemeSync extends ThemeSyncer {
}

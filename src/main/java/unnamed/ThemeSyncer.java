package unnamed;

/**
 * Applies the current theme's colours to a player or reading-time screen's views: init(binding, activity) binds it to the screen's layout, then the screen reads the theme through getAppTheme() and getContext2(). One is provided per injection.
 */
public class ThemeSyncer extends BaseAudioPlayerBinder {
}

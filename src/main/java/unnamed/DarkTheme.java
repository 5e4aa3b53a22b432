package unnamed;

/**
 * The type of the dark themes (the night theme, ThemeResources): screens ask `theme instanceof
 * DarkTheme` to pick light status-bar icons and light-on-dark colours.
 */
public interface DarkTheme {
}

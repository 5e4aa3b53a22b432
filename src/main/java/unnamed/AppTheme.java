package unnamed;

/**
 * An app theme as the activities and dialogs hold it; its lookups are ThemeGetters' (including
 * the short-named ones a, f, g, q, t, u, aa that the dialogs use). ThemeProvider is one.
 */
public interface AppTheme extends ThemeGetters {
}

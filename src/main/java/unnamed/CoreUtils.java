package unnamed;

/**
 * The app theme in use (ThemeManager) under the name the decompiled code calls.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The app theme in use (ThemeManager). */
    public static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider theme() {
        return ThemeManager.getCurrentTheme();
    }
}


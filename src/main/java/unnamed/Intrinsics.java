package unnamed;

/**
 * The app theme in use (ThemeManager) under the name the decompiled code calls.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** The app theme in use (ThemeManager). */
    public static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }
}


package unnamed;

/**
 * The analytics and the app theme in use under the name the decompiled code calls.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** The analytics the screens log through. */
    public static AnalyticsTracker analyticsTracker = Analytics.tracker;

    /** The app theme in use (ThemeManager). */
    public static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getAppTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }
}


package unnamed;

import android.view.Window;

import ir.privazo.generics.base.MservicesActivity;

/** The app theme in use (ThemeManager) and the window's bars. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static ThemeProvider current() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getAppTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getThemeProvider() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getInstance() {
        return ThemeManager.getCurrentTheme();
    }

    /** Colours the status and navigation bars of the activity's window in the theme. */
    public static void initWindow(MservicesActivity activity) {
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Window window = activity.getWindow();
        ThemeHelper.setStatusBarColor(window, theme.statusBarColor(activity));
        window.setNavigationBarColor(theme.navigationBarColor(activity));
    }

    public static void setStatusBarColor(Window window, int color) {
        ThemeHelper.setStatusBarColor(window, color);
    }

    /** A light status bar (dark icons) when the colour is light. */
    public static void setLightStatusBar(Window window, int color) {
        ThemeHelper.setStatusBarColor(window, color);
    }

    public static void ensureInitialized() {
        ThemeManager.ensureInitialized();
    }

    public static void sdkInitialized() {
        ThemeManager.ensureInitialized();
    }
}

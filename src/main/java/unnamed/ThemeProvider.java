package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * An app theme: the numbered resource getters of ThemeColors, the named lookups of
 * ThemeResourceProvider and ThemeGetters, under every name the screens hold a theme by (AppTheme,
 * Theme). ThemeResources is the night theme (id 2), PaletteTheme the light (1) and sepia (3) ones and its base.
 * The static getters give the theme in use (ThemeManager).
 */
public interface ThemeProvider extends ThemeColors, ThemeResourceProvider, AppTheme, Theme, ColorScheme {

    static ThemeProvider getTheme() {
        return ThemeManager.getCurrentTheme();
    }

    static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    static ThemeProvider current() {
        return ThemeManager.getCurrentTheme();
    }

    static ThemeProvider get() {
        return ThemeManager.getCurrentTheme();
    }

    static ThemeProvider getInstance() {
        return ThemeManager.getCurrentTheme();
    }

    /** A dark theme: its screen background is a dark colour (the night theme). */
    default boolean isDarkMode(Context context) {
        return DeviceUtils.isDarkColor(getBackgroundColor(context));
    }

    /** Switches to the given theme and repaints the open screens, as ThemeManager.applyTheme. */
    static void applyStatusBar(Activity activity, int themeId, Object origin) {
        ThemeManager.applyTheme(activity, themeId, origin);
    }
}

package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** The app theme in use (ThemeManager) and the status bar's colour. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static ThemeProvider getAppTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getTheme() {
        return ThemeManager.getCurrentTheme();
    }

    /** Colours the status bar, with dark icons on a light colour. */
    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            boolean light = ThemeUtilsCompat.isLight(color);
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /** Colour brightness (for picking dark or light bar icons). */
    static final class ThemeUtilsCompat {
        private ThemeUtilsCompat() {
        }

        static boolean isLight(int color) {
            double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255d;
            return luminance > 0.6;
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/**
 * The main screen's size, kept statically (MainActivity.onCreate sets activity and screenSize),
 * and the size questions the list cells ask: the width, phone or tablet, how many library covers
 * fit in a row, and the match/wrap layout sizes.
 */
public final class ScreenUtils {
    public static Activity activity;
    public static ScreenSize screenSize;

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics() {
        Resources resources = activity != null ? activity.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }

    /** The screen width in pixels (the stored size, else the display's). */
    public static int getWidth() {
        return screenSize != null ? screenSize.width : metrics().widthPixels;
    }

    public static int getHeight() {
        return screenSize != null ? screenSize.height : metrics().heightPixels;
    }

    /** The shorter side of the screen is at least 600 dp. */
    public static boolean isTablet() {
        Resources resources = activity != null ? activity.getResources() : Resources.getSystem();
        Configuration configuration = resources.getConfiguration();
        if (configuration.smallestScreenWidthDp != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED) {
            return configuration.smallestScreenWidthDp >= 600;
        }
        DisplayMetrics m = metrics();
        return Math.min(m.widthPixels, m.heightPixels) / m.density >= 600;
    }

    /** How many library covers fit side by side: one per 120 dp of width, at least 3. */
    public static int getScreenSize() {
        float widthDp = getWidth() / metrics().density;
        return Math.max(3, (int) (widthDp / 120));
    }

    public static int getFillSize() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public static int getWrapSize() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}

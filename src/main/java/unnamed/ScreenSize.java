package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, read from the activity's display when made.
 */
public final class ScreenSize {
    public final int width;
    public final int height;

    public ScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
    }
}

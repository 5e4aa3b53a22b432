package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * The cover size of the older store's cells for one activity (BookUtils.layoutConfig): the cover's
 * width, its height at the cover ratio (LayoutWidthProvider.COVER_RATIO), and whether the screen is
 * a tablet's (smallest width of 600 dp or more).
 */
public class LayoutConfig {
    public final Activity activity;
    public final boolean isTablet;
    public final int width;
    public final int height;

    public LayoutConfig(Activity activity, int coverWidth) {
        this.activity = activity;
        Configuration configuration = activity.getResources().getConfiguration();
        this.isTablet = configuration.smallestScreenWidthDp >= 600;
        this.width = coverWidth;
        this.height = (int) (coverWidth * LayoutWidthProvider.COVER_RATIO);
    }
}

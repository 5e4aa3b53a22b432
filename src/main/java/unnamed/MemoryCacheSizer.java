/*
 * Collects an activity manager, a helper built from display metrics, and a scale factor that
 * depends on the platform version and on whether the device is low on RAM.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryCacheSizer {
    public static final int DEFAULT_SCALE;
    public final ActivityManager activityManager;
    public float scale;
    public final Context context;
    public final CompositeHelper memorySizes;

    public MemoryCacheSizer(Context context) {
        this.scale = DEFAULT_SCALE;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memorySizes = new CompositeHelper(context.getResources().getDisplayMetrics(), 8);
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            // On API 26 and later, low-RAM devices get a scale of 0 in place of the default.
            this.scale = 0.0F;
        }
    }

    static {
        // Before API 26 the default scale is 4; from API 26 on it is 1.
        if (Build.VERSION.SDK_INT < 26) {
            DEFAULT_SCALE = 4;
        } else {
            DEFAULT_SCALE = 1;
        }
    }
}

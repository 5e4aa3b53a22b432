package unnamed;

import android.os.Build;
import android.view.WindowManager;

public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    /** Lets the window draw into the display cutout on the short edges (API 28+). */
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}

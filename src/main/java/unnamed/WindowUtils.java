package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Window colouring for screens drawn edge to edge (API 35), where the bars show the window behind them. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Fills the window's background with the colour, so the area under the system bars takes it. */
    public static void setWindowBackgroundColor(Window window, int color) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}

package unnamed;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The system bars of a reader dialog's own window: their icon appearance and their colour.
 */
public final class SystemBarHelper {
    private SystemBarHelper() {
    }

    /**
     * appearance holds WindowInsetsController's APPEARANCE_LIGHT_STATUS_BARS and
     * APPEARANCE_LIGHT_NAVIGATION_BARS flags: a set flag gives dark icons on that bar (for a
     * light background), 0 gives light icons on both.
     */
    public static void applySystemBarAppearance(Dialog dialog, int appearance) {
        Window window = dialog.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars((appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0);
        controller.setAppearanceLightNavigationBars((appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0);
    }

    /** Paints the status and navigation bars of the window in one colour. */
    public static void setSystemBarsColor(Window window, int color) {
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }
}

package unnamed;

import android.os.Bundle;

/**
 * Analytics of a library book's action sheet (LibraryBookBottomSheetDialogFragment): each menu
 * action is logged as "lb_menu_<action>"; analyticsLogger is the app's logger for the events the
 * sheet builds itself.
 */
public final class AnalyticsHelperQ {
    /** The app's analytics logger (Analytics.logger), read when used. */
    public static AnalyticsLogger analyticsLogger = Analytics.logger;

    private AnalyticsHelperQ() {
    }

    /** Logs that the user chose the action (e.g. "share", "remove", "details"). */
    public static void logAction(String action) {
        AnalyticsTracker tracker = Analytics.tracker;
        if (tracker == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        tracker.logEvent(bundle, "lb_menu_" + action);
    }

    /** Logs the theme the user picked in the theme setting ("Light", "Night" or "Classic"). */
    public static void logThemeSelected(String theme) {
        Bundle bundle = new Bundle();
        bundle.putString("theme", theme);
        AppAnalytics.shared().logEvent(bundle, "theme_selected");
    }

    /** Records a failure that the sheet recovered from. */
    public static void logException(Throwable e) {
        ErrorLogger.log(e);
    }
}

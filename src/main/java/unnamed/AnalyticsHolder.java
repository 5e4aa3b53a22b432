package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Static fields by which book lists and comment screens reach the app's analytics. */
public final class AnalyticsHolder {
    public static AnalyticsBundleFactory bundleFactory;
    public static AnalyticsBundleFactory eventBundleFactory;
    public static AnalyticsHelper2 instance = AppAnalytics.shared();
    public static AnalyticsTracker tracker = AppAnalytics.shared();
    public static AnalyticsLogger analyticsLogger = AppAnalytics.shared();
    public static AnalyticsLogger eventLogger = AppAnalytics.shared();

    private AnalyticsHolder() {
    }

    /** A reading progress (0..1) as a whole percent. */
    public static int toProgressPercent(double progress) {
        return (int) Math.round(Math.max(0d, Math.min(1d, progress)) * 100d);
    }

    /** A book list page that was opened, by its title. */
    public static void logBookListOpen(String title) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, title);
        AppAnalytics.shared().logEvent(params, FirebaseAnalytics.Event.VIEW_ITEM_LIST);
    }

    /** A back tap that leaves the player's index screen. */
    public static void logBackPressed() {
        AppAnalytics.shared().logEvent(null, "ply_back");
    }
}

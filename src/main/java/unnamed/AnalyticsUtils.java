package unnamed;

import android.os.Bundle;

/** Static helpers by which list screens reach the app's analytics. */
public final class AnalyticsUtils {
    public static AnalyticsHelper2 tracker = AppAnalytics.shared();

    private AnalyticsUtils() {
    }

    public static void setScreenName(String screenName) {
        AnalyticsTracker.trackScreen(screenName);
    }

    /** An event with one text parameter, sent through the given analytics. */
    public static void logWithParam(String name, String key, Analytics analytics, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        (analytics != null ? analytics : AppAnalytics.shared()).logEvent(params, name);
    }
}

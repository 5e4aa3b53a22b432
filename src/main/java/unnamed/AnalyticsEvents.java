package unnamed;

import android.os.Bundle;

/** Logs a player event without parameters through the given tracker. */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static void logEvent(AnalyticsTracker tracker, String name) {
        (tracker != null ? tracker : AppAnalytics.shared()).logEvent((Bundle) null, name);
    }
}

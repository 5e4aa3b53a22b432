package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The Firebase analytics the error logger reports handled errors to, as events.
 */
public final class FirebaseAnalyticsWrapper {
    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsWrapper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }
}

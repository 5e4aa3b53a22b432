package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The analytics that most screens log through (Analytics.logger); see EventLogger. */
public class AnalyticsLogger extends AnalyticsTracker {
    static {
        AppAnalytics.init();
    }

    public AnalyticsLogger(FirebaseAnalytics firebase) {
        super(firebase);
    }

    /** The parameters of a book event. */
    public Bundle buildParams(int bookId, int userId, String type) {
        return AnalyticsSink.bookBundle(bookId, userId, type);
    }
}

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

    /** A book or page that was opened, by its title. */
    public static void logOpen(String title) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("title", title);
        AppAnalytics.shared().logEvent(params, "open");
    }

    /** The parameters of a book event. */
    public Bundle buildParams(int bookId, int userId, String type) {
        return AnalyticsSink.bookBundle(bookId, userId, type);
    }
}

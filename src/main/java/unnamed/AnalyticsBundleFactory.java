package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics over one FirebaseAnalytics instance (the application makes one per helper), and the
 * parameter bundles of book events.
 */
public class AnalyticsBundleFactory extends AnalyticsLogger {
    static {
        AppAnalytics.init();
    }

    public AnalyticsBundleFactory(FirebaseAnalytics firebase) {
        super(firebase);
    }

    /** The parameters of a book (or comment) event: its id, the user's id and the type. */
    public static Bundle createBundle(int id, int userId, String type) {
        return AnalyticsSink.bookBundle(id, userId, type);
    }

    public static Bundle bookBundle(int id, int userId, String type) {
        return AnalyticsSink.bookBundle(id, userId, type);
    }

    public static Bundle create(int id, int userId, String type) {
        return AnalyticsSink.bookBundle(id, userId, type);
    }
}

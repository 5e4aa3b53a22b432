package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The screens' analytics: events and screen views, to Firebase (see EventLogger). */
public class AnalyticsTracker extends Tracker {
    static {
        AppAnalytics.init();
    }

    /** The object this tracker hands events to (itself). */
    public final AnalyticsTracker delegate = this;

    public AnalyticsTracker(FirebaseAnalytics firebase) {
        super(firebase);
    }

    /** The app's analytics object. */
    public static AnalyticsHelper2 getInstance(Context context) {
        return AppAnalytics.shared();
    }

    public void trackEvent(Bundle params, String name) {
        logEvent(params, name);
    }

    public void track(Bundle params, String name) {
        logEvent(params, name);
    }

    /** A screen view. */
    public static void trackScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        AppAnalytics.shared().logEvent(params, FirebaseAnalytics.Event.SCREEN_VIEW);
    }
}

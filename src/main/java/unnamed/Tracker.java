package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics tracker settings that the older analytics set-up (AnalyticsTracker2) makes: they
 * switch Firebase's collection on or off and tag events with the app version.
 */
public class Tracker extends EventLogger {
    static {
        AppAnalytics.init();
    }

    protected String appVersion;
    protected double sampleRate = 100d;

    public Tracker(FirebaseAnalytics firebase) {
        super(firebase);
    }

    public static void enableAdvertisingIdCollection(boolean enabled) {
        FirebaseAnalytics analytics = AppAnalytics.shared().analytics();
        if (analytics != null) {
            analytics.setUserProperty("allow_personalized_ads", enabled ? "true" : "false");
        }
    }

    public void enableAutoActivityTracking(boolean enabled) {
        FirebaseAnalytics analytics = analytics();
        if (analytics != null) {
            analytics.setAnalyticsCollectionEnabled(enabled);
        }
    }

    public void enableExceptionReporting(boolean enabled) {
        FirebaseAnalytics analytics = analytics();
        if (analytics != null) {
            analytics.setUserProperty("exception_reporting", enabled ? "on" : "off");
        }
    }

    public void setAppVersion(String version) {
        this.appVersion = version;
        FirebaseAnalytics analytics = analytics();
        if (analytics != null) {
            analytics.setUserProperty("app_version_name", version);
        }
    }

    /** The share of users whose events are sent, in percent. */
    public void setSampleRate(double percent) {
        this.sampleRate = percent;
    }
}

package unnamed;

/**
 * The one analytics object of the app and the static fields that the decompiled code reads it
 * from. The analytics classes form one line of subclasses (EventLogger, Tracker, AnalyticsTracker,
 * AnalyticsLogger, AnalyticsBundleFactory, Analytics, AnalyticsHelper, AnalyticsHelper2), so this
 * one object can be held under each name. The fields of those classes are filled here, after the
 * object is made, so that the order in which the classes load does not matter.
 */
public final class AppAnalytics {
    public static final AnalyticsHelper2 SHARED;

    static {
        SHARED = new AnalyticsHelper2(null);
        EventLogger.instance = SHARED;
        Analytics.logger = SHARED;
        Analytics.tracker = SHARED;
        AnalyticsHelper.logger = SHARED;
    }

    private AppAnalytics() {
    }

    /** Loads this class (and so fills the fields) if it has not been yet. */
    static void init() {
    }

    public static AnalyticsHelper2 shared() {
        return SHARED;
    }
}

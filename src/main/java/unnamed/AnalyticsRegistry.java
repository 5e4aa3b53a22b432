package unnamed;

/**
 * The analytics loggers that the application sets up at start for the screens' events.
 */
public final class AnalyticsRegistry {
    public static AnalyticsBundleFactory bundleFactory;
    public static AnalyticsBundleFactory eventBundleFactory;
    public static AnalyticsBundleFactory itemBundleFactory;

    private AnalyticsRegistry() {
    }

    /** The logger of user-action events (null before the application's start). */
    public static AnalyticsBundleFactory getTracker() {
        return eventBundleFactory;
    }
}

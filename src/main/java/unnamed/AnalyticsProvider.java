package unnamed;

/**
 * Another of the static fields the screens reach the app's one analytics object by (see
 * AppAnalytics): logger for events, tracker for book events.
 */
public final class AnalyticsProvider {
    public static AnalyticsLogger logger = AppAnalytics.shared();
    public static AnalyticsTracker tracker = AppAnalytics.shared();

    private AnalyticsProvider() {
    }
}

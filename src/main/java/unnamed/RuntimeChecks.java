package unnamed;

/**
 * The analytics under the name the decompiled code calls.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** The analytics the screens log through. */
    public static AnalyticsTracker analyticsTracker = Analytics.tracker;
}


package unnamed;

/** The second analytics service's event logger (like AnalyticsHolder's); null until one is set. */
public final class SecondaryAnalyticsHolder {
    public static AnalyticsLogger eventLogger;

    private SecondaryAnalyticsHolder() {
    }
}

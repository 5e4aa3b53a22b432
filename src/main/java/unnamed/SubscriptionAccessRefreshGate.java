package unnamed;

/**
 * Gate of a borrowed (subscription) book whose access moved to another book: while
 * shouldRefreshBeforeResume is set, resuming first refreshes the book's links; isRefreshInFlight
 * is set while that refresh runs.
 */
public final class SubscriptionAccessRefreshGate {
    public boolean shouldRefreshBeforeResume;
    public boolean isRefreshInFlight;
    /** Refreshed links are applied only while open; the service closes it while the book is being swapped. */
    public boolean isOpen = true;
}

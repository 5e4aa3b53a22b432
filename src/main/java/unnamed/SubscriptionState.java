package unnamed;

/** What the subscription row shows: active or not, still loading, and the days left (when shown). */
public final class SubscriptionState {
    public final boolean isActive;
    public final boolean isLoading;
    public final boolean showRemaining;
    public final long remaining;

    public SubscriptionState(boolean isActive, boolean isLoading, boolean showRemaining, long remaining) {
        this.isActive = isActive;
        this.isLoading = isLoading;
        this.showRemaining = showRemaining;
        this.remaining = remaining;
    }
}

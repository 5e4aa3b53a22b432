package unnamed;

/**
 * A request that failed to reach the server; MainActivity offers to retry by opening its URL.
 */
public final class RetryEvent {
    public final String url;

    public RetryEvent(String url) {
        this.url = url;
    }
}

package unnamed;

/**
 * Told when the billing helper starts binding the market's service again.
 */
public interface ReconnectListener {
    void onReconnect(String reason);
}

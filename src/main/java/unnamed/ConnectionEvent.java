package unnamed;

/** Posted when the location providers change: the provider now in use, or null when none is. */
public final class ConnectionEvent {
    public final String provider;

    public ConnectionEvent(String provider) {
        this.provider = provider;
    }
}

package unnamed;

/**
 * The result of the location-permission request: 0 granted, -1 refused.
 */
public final class LocationResultEvent {
    public final int result;

    public LocationResultEvent(int result) {
        this.result = result;
    }
}

package unnamed;

/**
 * The answer to the "turn on location" request of the check-in screen (request 1116,
 * MainActivity.REQUEST_GPS_ON): core.MainActivity posts it on the app's event bus with the
 * provider that is now on ("gps"), or null when the user refused.
 */
public final class GpsResultEvent {
    public static final int REQUEST_GPS_ON = 1116;

    public final int requestCode;
    public final String provider;

    public GpsResultEvent(String provider) {
        this(REQUEST_GPS_ON, provider);
    }

    public GpsResultEvent(int requestCode, String provider) {
        this.requestCode = requestCode;
        this.provider = provider;
    }
}

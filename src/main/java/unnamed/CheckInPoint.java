package unnamed;

/**
 * A point of a check-in area (MapOverlay.points, its center, a signed location): latitude and
 * longitude as the server sends them, as text; lat() and lng() read them as numbers.
 */
public final class CheckInPoint {
    public String lat;
    public String lng;

    public CheckInPoint(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double lat() {
        return Double.parseDouble(lat);
    }

    public double lng() {
        return Double.parseDouble(lng);
    }
}

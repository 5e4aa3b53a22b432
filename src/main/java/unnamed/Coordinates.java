/*
 * Serializable latitude and longitude kept as strings and parsed to double on each read.
 */
package unnamed;

@SuppressWarnings("unused")
public final class Coordinates implements java.io.Serializable {

    public String lat;

    public String lng;

    public Coordinates(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double lat() {
        // Parses on every call. A null string throws NullPointerException and non-numeric text
        // throws NumberFormatException.
        return Double.valueOf (lat);
    }

    public double lng() {
        return Double.valueOf (lng);
    }

}

/*
 * Describes a map area: an outline of points, a center, a marker image URL, border and fill
 * styling with colors kept as strings, and an error message. Point keeps coordinates as text and
 * parses them on each call.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import java.util.List;

public class Area
{
    public static final int DEFAULT_BORDER_WIDTH = 3;

    public static class Point {
        public Point(String lat, String lng){
            this.lat = lat;
            this.lng = lng;
        }

        public String lat;
        public String lng;

        /**
         * Parses the text on every call; Double.valueOf throws NumberFormatException for
         * non-numeric text and NullPointerException when lat is null.
         */
        public double lat() {
            return Double.valueOf(lat);
        }

        public double lng() {
            return Double.valueOf(lng);
        }
    }

    public int id;
    public String title;
    public String description;
    public List<Point> points;
    public Point center;
    public String markerImageUrl;

    public int borderWidth;
    public float radius;
    public String fillColor;
    public String borderColor;
    public String errorMessage;
}

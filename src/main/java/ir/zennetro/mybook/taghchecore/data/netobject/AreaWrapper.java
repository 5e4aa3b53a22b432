/*
 * Holds the same map-area shape as Area, but the fill and border colors are ints, the marker image
 * is a URI string and there is no error message.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import java.util.List;

public class AreaWrapper
{
    public static final int DEFAULT_BORDER_WIDTH = 3;

    public static class PointWrapper {
        public PointWrapper(String lat, String lng){
            this.lat = lat;
            this.lng = lng;
        }

        public String lat;
        public String lng;

        /**
         * Parses the text on every call, so a null or non-numeric lat throws here, not when the
         * object is built.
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
    public List<PointWrapper> points;
    public PointWrapper center;
    public String markerImageUri;

    public int borderWidth;
    public float radius;
    public int fillColor;
    public int borderColor;
}

/*
 * Plain mutable holder for one map overlay: a point list, or a center and radius, border and fill
 * styling, a marker image, id, text and an error message.
 */
package unnamed;

import java.util.List;

public final class MapOverlay {
    public static final int DEFAULT_BORDER_WIDTH = 3;
    public List<Coordinates> points;
    public Coordinates center;
    public float radius;
    public int borderWidth;
    public String borderColor;
    public String fillColor;
    public String markerImageUrl;
    public int id;
    public String title;
    public String description;
    public String errorMessage;
}

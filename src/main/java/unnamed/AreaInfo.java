package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A check-in area as the server sends it: drawn as a circle (one point and a radius) or as a
 * polygon (its points), with its colours, its marker image and, once drawn, its centre.
 */
public final class AreaInfo implements Serializable {
    public int id;
    public String title;
    public String description;
    public List<Coordinates> points;
    public Coordinates center;
    public String markerImageUrl;
    public int borderWidth;
    public float radius;
    public String fillColor;
    public String borderColor;
}

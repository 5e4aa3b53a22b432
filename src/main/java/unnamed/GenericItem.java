package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ActionConfig;

import java.io.Serializable;

/**
 * An item of a store box of generic items (GenericData): a title and description, an icon or image,
 * an optional action button (actionConfig) and where a tap leads. The first item of a box decides
 * the box's look: an icon makes it a slider (list type 23), an action button a list with buttons
 * (18).
 */
public class GenericItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public String title;
    public String description;
    public String icon;
    public String imageUrl;
    public ActionConfig actionConfig;
    public Destination destination;

    public Destination getDestination() {
        return destination;
    }

    public String getTitle() {
        return title;
    }

    /** The picture of the item: its icon, else its image. */
    public String getImage() {
        return icon != null && !icon.isEmpty() ? icon : imageUrl;
    }
}

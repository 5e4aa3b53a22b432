/*
 * A node in a category tree: parent holds the parent's id, and childs holds child nodes appended
 * through addChild. getDestination never returns null.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryWrapper implements Serializable {
    public static final long serialVersionUID = -3631075614693757768L;

    public int id;
    public Destination destination;
    public int parent;
    public String title;
    public String color;
    public String icon;
    public int viewType;

    public List<CategoryWrapper> childs;

    public CategoryWrapper(int id, Destination destination, int parent, String title, String color, String icon, int viewType) {
        this.id = id;
        this.destination = destination;
        this.parent = parent;
        this.title = title;
        this.color = color;
        this.icon = icon;
        this.viewType = viewType;
    }

    /**
     * Creates the list on first use, so childs stays null for a node that never received a child;
     * duplicates are not checked.
     */
    public void addChild(CategoryWrapper categoryWrapper) {
        if (childs == null)
            childs = new ArrayList<>();

        childs.add(categoryWrapper);
    }

    /**
     * Fills a null field with a stored no-where Destination, so later reads return that same
     * object until setDestination replaces it.
     */
    public Destination getDestination() {
        if (destination == null) {
            destination = new Destination();
            destination.type = Destination.DESTINATIN_NO_WHERE;
        }

        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }
}

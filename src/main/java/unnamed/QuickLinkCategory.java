package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A quick-link category: where it leads (a store destination), its parent's id, title, colour,
 * icon and kind; MainActivity gathers the children under their parents.
 */
public final class QuickLinkCategory {
    public int id;
    public Destination destination;
    public int parent;
    public String title;
    public String color;
    public String iconUrl;
    public int type;
    public final List<QuickLinkCategory> children = new ArrayList<>();

    public QuickLinkCategory() {
    }

    public QuickLinkCategory(int id, Destination destination, int parent, String title, String color, String iconUrl, int type) {
        this.id = id;
        this.destination = destination;
        this.parent = parent;
        this.title = title;
        this.color = color;
        this.iconUrl = iconUrl;
        this.type = type;
    }

    public void addChild(QuickLinkCategory child) {
        children.add(child);
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }
}

package unnamed;

/**
 * A quick-link category: where it leads (a store destination), its parent's id, title, colour,
 * icon and kind; MainActivity gathers the children under their parents. It is the Category that
 * the search page's quick links (SearchQuickLinksView) show, so MainActivity's tree goes to them
 * as it is.
 */
public final class QuickLinkCategory extends Category {

    public QuickLinkCategory() {
    }

    public QuickLinkCategory(int id, Destination destination, int parent, String title, String color, String iconUrl, int type) {
        super(id, destination, parent, title, color, iconUrl, type);
    }
}

/*
 * A serializable table-of-contents tree node holding a name, href and play order, with a link to
 * its parent. index is the only field that can be reassigned after construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TocNode implements Serializable {
    public final String name;
    public final String href;
    public final int playOrder;
    public final TocNode parent;
    /**
     * Every node starts with an empty child list. The constructor only records the parent link and
     * does not add the node to the parent's children, so whoever builds the tree must do that.
     */
    public final ArrayList children;
    public int index;

    public TocNode(String name, String href, int playOrder, TocNode parent) {
        this.name = name;
        this.href = href;
        this.playOrder = playOrder;
        this.parent = parent;
        this.children = new ArrayList();
    }
}

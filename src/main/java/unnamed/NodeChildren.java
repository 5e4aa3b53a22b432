/*
 * Wraps a Node for iteration; each iterator() call builds a new NodeIterator from the node with 0
 * as its second argument.
 */
package unnamed;

import java.util.Iterator;

public final class NodeChildren extends NodeBase {
    public final Node node;

    public NodeChildren(Node node) {
        super(node);
        this.node = node;
    }

    @Override
    public final Iterator iterator() {
        return new NodeIterator(this.node, 0);
    }
}

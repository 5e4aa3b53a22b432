/*
 * Walks the nodes of a NodeMap starting from its header. The one-argument constructor makes next
 * return each node, and the two-argument one returns each node's key.
 */
package unnamed;

public final class NodeIterator2 extends LinkedNodeIterator {
    public final int mode;

    public NodeIterator2(NodeMap nodeMap) {
        super(nodeMap.header);
        this.mode = 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextNode();
            default:
                return nextNode().key;
        }
    }

    public NodeIterator2(NodeMap nodeMap, int i) {
        super(nodeMap.header);
        this.mode = 1;
    }
}

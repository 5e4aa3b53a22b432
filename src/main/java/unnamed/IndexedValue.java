/*
 * Pairs an IndexedNode with an int index in two final fields.
 */
package unnamed;

public final class IndexedValue {
    public final IndexedNode node;
    public final int index;

    public IndexedValue(IndexedNode node, int index) {
        this.node = node;
        this.index = index;
    }
}

/*
 * A BaseEntry that carries one int index fixed at construction.
 */
package unnamed;

public final class IndexedWrapper2 extends BaseEntry {
    public final int index;

    public IndexedWrapper2(int i) {
        this.index = i;
    }
}

/*
 * A BaseRequest subtype that carries only a fixed integer position set at construction.
 */
package unnamed;

public final class IndexedItem extends BaseRequest {
    public final int position;

    public IndexedItem(int position) {
        this.position = position;
    }
}

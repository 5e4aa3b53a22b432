/*
 * BaseSyncResponse carrying one shelf id, set at construction and only read afterward.
 */
package unnamed;

public final class ShelfIdHolder extends BaseSyncResponse {
    private int shelfId;

    public ShelfIdHolder(int shelfId) {
        this.shelfId = shelfId;
    }

    public int getShelfId() {
        return shelfId;
    }
}

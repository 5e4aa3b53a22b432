package unnamed;

/**
 * The reading desk as the server sent it (the store-user JSON); MainActivity saves the desk items.
 */
public final class DeskSyncEvent {
    public final String json;

    public DeskSyncEvent(String json) {
        this.json = json;
    }
}

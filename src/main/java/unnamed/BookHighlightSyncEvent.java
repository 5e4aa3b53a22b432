package unnamed;

import java.io.Serializable;

/** One change of an EPUB highlight on the server: type "update" or "delete", its id and data. */
public final class BookHighlightSyncEvent implements Serializable {
    public static final String TYPE_UPDATE = "update";
    public static final String TYPE_DELETE = "delete";

    public String type;
    public String serverId;
    public BookHighlightData data;

    public boolean isUpdateType() {
        return TYPE_UPDATE.equalsIgnoreCase(type);
    }

    public boolean isDeleteType() {
        return TYPE_DELETE.equalsIgnoreCase(type);
    }
}

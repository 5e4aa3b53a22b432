package unnamed;

import java.io.Serializable;

/** One highlight the server stored or deleted: the app's localId, the server's id and the book. */
public final class ServerIdEntry implements Serializable {
    public String localId;
    public String serverId;
    public int bookId;
}

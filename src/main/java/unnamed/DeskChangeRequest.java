package unnamed;

import java.util.ArrayList;

/**
 * Body of the reading-desk update request: the desk changes (book id and "Add", "Remove", "Pin"
 * or "Unpin") made while offline.
 */
public final class DeskChangeRequest {
    public final ArrayList<ReadingDeskBodyItem> changes;

    public DeskChangeRequest(ArrayList<ReadingDeskBodyItem> changes) {
        this.changes = changes;
    }
}

package unnamed;

import java.util.List;

/**
 * The store's data about the user that MainActivity keeps: the books on the reading desk, the
 * latest first (the server's JSON, read with Gson).
 */
public final class StoreUserResponse {
    public List<DeskItem> itemsOnDesk;
}

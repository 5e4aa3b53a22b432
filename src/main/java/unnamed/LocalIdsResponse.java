package unnamed;

/** The server's answer to a reading-event upload: the localIds it stored (the app deletes them). */
public final class LocalIdsResponse extends BaseSyncResponse {
    public String[] localIds;
}

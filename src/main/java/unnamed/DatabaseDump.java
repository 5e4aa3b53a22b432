package unnamed;

/** The trace service's answer to a database dump upload: where the dump was stored. */
public final class DatabaseDump extends BaseSyncResponse {
    public String dumpId;
}

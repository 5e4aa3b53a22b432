package unnamed;

/** Sends a diagnostic dump of the local database (its JSON) to the trace service. */
public final class DumpRequest extends SessionHolder {
    public String dump;

    public DumpRequest(String session, String dump) {
        super(session);
        this.dump = dump;
    }
}

package unnamed;

/** A request about one item (book, comment, section), optionally with a text. */
public final class CollectionRequest extends SessionHolder {
    public int id;
    public String text;

    public CollectionRequest(String session, int id) {
        super(session);
        this.id = id;
    }

    public CollectionRequest(String session, int id, String text) {
        this(session, id);
        this.text = text;
    }
}

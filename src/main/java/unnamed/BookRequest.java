package unnamed;

public final class BookRequest extends BaseRequest {
    public int bookId;
    public String refId;

    public BookRequest(String str, int i) {
        super("", false, false);
        this.bookId = i;
    }

    public BookRequest(String str, int i, String refId) {
        super("", false, false);
        this.bookId = i;
        this.refId = refId;
    }
}

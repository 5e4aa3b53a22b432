package unnamed;

/** A page of the library search: the owned books whose title holds query. */
public final class SearchBooksRequest extends BooksRequest {
    public final String query;

    public SearchBooksRequest(boolean reset, String query, int limit) {
        super(reset, limit);
        this.query = query;
    }
}

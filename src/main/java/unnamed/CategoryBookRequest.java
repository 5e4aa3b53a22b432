package unnamed;

/**
 * Takes one book off one of the user's shelves (user categories). The session is filled in by
 * the API repository.
 */
public final class CategoryBookRequest {
    public String session;
    public final int bookId;
    public final int categoryId;

    public CategoryBookRequest(int bookId, int categoryId) {
        this.bookId = bookId;
        this.categoryId = categoryId;
    }
}

package unnamed;

/**
 * The study bar's book changed; refreshes the bar when it shows that book.
 */
public final class StudyBarRefreshEvent {
    public final int bookId;

    public StudyBarRefreshEvent(int bookId) {
        this.bookId = bookId;
    }
}

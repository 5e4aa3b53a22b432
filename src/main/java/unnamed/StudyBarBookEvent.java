package unnamed;

/** The study bar's book changed (posted on the event bus with the new book). */
public class StudyBarBookEvent extends BaseIndexed {
    public final StudyBarBook book;
    public final int bookId;
    /** The progress (0..1) the bar shows. */
    public final double progressInfo;

    public StudyBarBookEvent(StudyBarBook book) {
        this.book = book;
        this.bookId = book != null ? book.bookId : -1;
        this.progressInfo = book != null ? book.progress : 0d;
    }
}

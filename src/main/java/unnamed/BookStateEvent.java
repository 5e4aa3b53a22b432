package unnamed;

/** A book's stored state changed (DbRepository.updateBook): the cells of that book refresh. */
public class BookStateEvent {
    public final int bookId;
    public final boolean isAudioBook;

    public BookStateEvent(int bookId, boolean isAudioBook) {
        this.bookId = bookId;
        this.isAudioBook = isAudioBook;
    }
}

package unnamed;

/** An audiobook's files were deleted (from the library or by the downloader). */
public class AudioBookDeletedEvent {
    public final int bookId;

    public AudioBookDeletedEvent(int bookId) {
        this.bookId = bookId;
    }
}

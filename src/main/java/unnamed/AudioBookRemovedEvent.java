package unnamed;

/** Posted by the downloader when a book's downloaded audio files were removed. */
public final class AudioBookRemovedEvent {
    public final int bookId;

    public AudioBookRemovedEvent(int bookId) {
        this.bookId = bookId;
    }
}

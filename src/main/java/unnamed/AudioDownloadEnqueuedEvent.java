package unnamed;

/** Posted by the downloader when a book's audio files were queued for download. */
public final class AudioDownloadEnqueuedEvent {
    public final int bookId;

    public AudioDownloadEnqueuedEvent(int bookId) {
        this.bookId = bookId;
    }
}

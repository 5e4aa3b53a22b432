package unnamed;

/**
 * Asks for the download of an audiobook's files: the widget's player (com.privazo.taaghcheplayer.PlayService)
 * posts it on the app's bus for its book with local files that are not downloading.
 */
public final class AudioFileDownloadRequestEvent {
    public final int bookId;

    public AudioFileDownloadRequestEvent(int bookId) {
        this.bookId = bookId;
    }
}

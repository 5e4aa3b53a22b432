package unnamed;

/**
 * Posted on the EventFlowBus when the downloaded state of an audiobook's files changes (files
 * added or removed); the desk list (DeskBooksLibraryFragment) reloads on it.
 */
public final class AudioBookFilesDownloadStateChangedEvent {
    public final int bookId;

    public AudioBookFilesDownloadStateChangedEvent(int bookId) {
        this.bookId = bookId;
    }
}

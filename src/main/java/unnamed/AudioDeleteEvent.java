package unnamed;

/**
 * Posted on the EventFlowBus after a book's downloaded files were deleted (BookWrapper,
 * BookFileDeleter): the book, the ids of its removed downloads and whether they were audio files.
 */
public final class AudioDeleteEvent {
    public final int bookId;
    public final Integer[] downloadIds;
    public final boolean audio;

    public AudioDeleteEvent(int bookId, Integer[] downloadIds, boolean audio) {
        this.bookId = bookId;
        this.downloadIds = downloadIds;
        this.audio = audio;
    }
}

package unnamed;

/**
 * Posted when an audio book's "all parts downloaded" flag was stored (AudioPlayerFragmentViewModel
 * .updateDownloadedState): the book and whether all its parts are now downloaded.
 */
public final class AudioDownloadStateEvent {
    public final int bookId;
    public final boolean downloaded;

    public AudioDownloadStateEvent(int bookId, boolean downloaded) {
        this.bookId = bookId;
        this.downloaded = downloaded;
    }
}

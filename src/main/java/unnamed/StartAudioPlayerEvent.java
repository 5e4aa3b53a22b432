package unnamed;

/**
 * Opens the table of contents of an audio book.
 */
public final class StartAudioPlayerEvent {
    public final ir.privazo.dataprovider.data.BookWrapper book;

    public StartAudioPlayerEvent(ir.privazo.dataprovider.data.BookWrapper book) {
        this.book = book;
    }
}

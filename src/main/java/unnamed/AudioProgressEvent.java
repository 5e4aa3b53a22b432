package unnamed;

/** The listening progress (0..1) of an audio book changed; book rows showing it update. */
public final class AudioProgressEvent {
    public final int bookId;
    public final double progress;

    public AudioProgressEvent(int bookId, double progress) {
        this.bookId = bookId;
        this.progress = progress;
    }
}

package unnamed;

/** Posted by the audio player with the active book's listening progress (BookWrapper.getAudioProgress). */
public final class PlaybackProgressEvent {
    public final int bookId;
    public final double progress;

    public PlaybackProgressEvent(int bookId, double progress) {
        this.bookId = bookId;
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "PlaybackProgressEvent(bookId=" + bookId + ", progress=" + progress + ")";
    }
}

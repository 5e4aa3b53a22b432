/*
 * A ColdEvent that names one book and whether it is an audio book; two events with the same id and
 * flag are equal and hash alike.
 */
package unnamed;

public final class BookInfoUpdateColdEvent extends ColdEvent {
    public final int bookId;
    public final boolean isAudioBook;

    public BookInfoUpdateColdEvent(int bookId, boolean isAudioBook) {
        this.bookId = bookId;
        this.isAudioBook = isAudioBook;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof BookInfoUpdateColdEvent)) {
            return false;
        }
        BookInfoUpdateColdEvent bookInfoUpdateColdEvent = (BookInfoUpdateColdEvent) other;
        return this.bookId == bookInfoUpdateColdEvent.bookId && this.isAudioBook == bookInfoUpdateColdEvent.isAudioBook;
    }

    @Override
    public final int hashCode() {
        // The flag adds the Boolean.hashCode values, so bookId 5 gives 155 + 1231 = 1386 for an
        // audio book and 155 + 1237 = 1392 for a text book.
        return (this.bookId * 31) + (this.isAudioBook ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "BookInfoUpdateColdEvent(bookId=" + this.bookId + ", isAudioBook=" + this.isAudioBook + ")";
    }
}

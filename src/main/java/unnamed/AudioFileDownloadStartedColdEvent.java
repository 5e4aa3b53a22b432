/*
 * An immutable event recording that an audio file download started for a book id and a book file
 * id; equals, hashCode and toString use exactly these two fields, so events for the same pair
 * compare equal.
 */
package unnamed;

public final class AudioFileDownloadStartedColdEvent extends ColdEvent {
  public final int bookId;
  public final int bookFileId;

  public AudioFileDownloadStartedColdEvent(int bookId, int bookFileId) {
    this.bookId = bookId;
    this.bookFileId = bookFileId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof AudioFileDownloadStartedColdEvent)) {
      return false;
    } else {
      AudioFileDownloadStartedColdEvent other = (AudioFileDownloadStartedColdEvent)o;
      if (bookId != other.bookId) {
         return false;
      } else {
         return bookFileId == other.bookFileId;
      }
    }
  }

  @Override
  public final int hashCode() {
    // The usual 31-multiplier combination; for bookId 2 and bookFileId 5 the hash is 2*31+5 = 67,
    // and overflow simply wraps.
    return bookId * 31 + bookFileId;
  }

  @Override
  public final String toString() {
    return "AudioFileDownloadStartedColdEvent(bookId=" + bookId + ", bookFileId=" + bookFileId + ")";
  }
}

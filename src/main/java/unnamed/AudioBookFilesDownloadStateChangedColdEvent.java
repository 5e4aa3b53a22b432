/*
 * Immutable event value holding an int book id and a boolean download flag. Equality, hashing and
 * the string form all use exactly these two fields, so equal events hash alike.
 */
package unnamed;

public final class AudioBookFilesDownloadStateChangedColdEvent extends ColdEvent {
    public final int bookId;
    public final boolean allDownloaded;

    public AudioBookFilesDownloadStateChangedColdEvent(int bookId, boolean allDownloaded) {
        this.bookId = bookId;
        this.allDownloaded = allDownloaded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioBookFilesDownloadStateChangedColdEvent)) {
            return false;
        }
        AudioBookFilesDownloadStateChangedColdEvent other = (AudioBookFilesDownloadStateChangedColdEvent) o;
        if (this.bookId != other.bookId) {
            return false;
        }
        return this.allDownloaded == other.allDownloaded;
    }

    @Override
    public final int hashCode() {
        int result = this.bookId;
        // Mixes the id with 31 and the flag as 1231 or 1237, the same values Boolean.hashCode
        // uses: bookId 5 with true gives 5*31+1231 = 1386, and with false gives 1392.
        return (result * 31) + (this.allDownloaded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AudioBookFilesDownloadStateChangedColdEvent(bookId=" + this.bookId + ", allDownloaded=" + this.allDownloaded + ")";
    }
}

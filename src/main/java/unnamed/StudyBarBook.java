package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;

/**
 * The book that the study bar (the "continue reading/listening" strip) shows: id, cover, title,
 * authors, type ("Text"/"Audio"), ownership state and progress (0..1). Kept as JSON in Prefs.
 * Neither owned nor borrowed means a sample.
 */
public class StudyBarBook implements Serializable {
    public int bookId;
    public String coverUri;
    public String title;
    public String authors;
    public String type;
    public int ownershipState;
    public double progress;

    public StudyBarBook() {
    }

    public StudyBarBook(int bookId, String coverUri, String title, String authors, String type, int ownershipState, double progress) {
        this.bookId = bookId;
        this.coverUri = coverUri;
        this.title = title;
        this.authors = authors;
        this.type = type;
        this.ownershipState = ownershipState;
        this.progress = progress;
    }

    public int getBookId() {
        return bookId;
    }

    public boolean isBorrowed() {
        return ownershipState == BookWrapper.OWNERSHIP_STATE_BORROWED;
    }

    public boolean isMine() {
        return ownershipState == BookWrapper.OWNERSHIP_STATE_IN_LIBRARY;
    }

    public boolean isSample() {
        return !isMine() && !isBorrowed();
    }

    public boolean isAudioBook() {
        return "Audio".equalsIgnoreCase(type);
    }
}

package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;

/**
 * The book payload of a box (type 1). layout: 1 classic row, 2 two rows, 3 featured, 4 ranked,
 * 5 vitrine, 6 short row. overlayContentConfig, when set, makes the box an overlay (a genre
 * suggestion shown over the list).
 */
public class BookBox implements Serializable {
    private static final long serialVersionUID = 1L;

    public int layout;
    public boolean showTitle;
    public boolean showPrice = true;
    public boolean hasTextbook;
    public boolean hasTextbookInSecondRow;
    public boolean hasOffInFirstRow;
    public boolean hasOffInSecondRow;
    public BookWrapper[] books;
    public BookWrapper[] secondRowbooks;
    public String[] rankTitles;
    public DialogConfig overlayContentConfig;
    /** Saved scroll state of the row; not sent by the server. */
    public transient android.os.Parcelable scrollValue;

    public BookWrapper[] getBooks() {
        if (books == null) {
            books = new BookWrapper[0];
        }
        return books;
    }

    public BookWrapper[] getSecondRowbooks() {
        if (secondRowbooks == null) {
            secondRowbooks = new BookWrapper[0];
        }
        return secondRowbooks;
    }

    public String[] getRankTitles() {
        if (rankTitles == null) {
            rankTitles = new String[0];
        }
        return rankTitles;
    }

    /**
     * For the two-row layout: when the server sent one list only, its second half becomes the
     * second row (an odd book goes to the first row).
     */
    public void handleSecondRowBooks() {
        if (getSecondRowbooks().length != 0 || getBooks().length < 2) {
            return;
        }
        int firstCount = (books.length + 1) / 2;
        BookWrapper[] first = new BookWrapper[firstCount];
        BookWrapper[] second = new BookWrapper[books.length - firstCount];
        System.arraycopy(books, 0, first, 0, firstCount);
        System.arraycopy(books, firstCount, second, 0, second.length);
        books = first;
        secondRowbooks = second;
    }
}

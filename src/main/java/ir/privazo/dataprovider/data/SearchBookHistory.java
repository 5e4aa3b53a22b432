package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row for one book in search history. The COL_ strings equal the field names, and id is the
 * primary key, so no two rows may share it.
 */
public class SearchBookHistory extends RealmObject {

    public static final String SEARCH_BOOK_HISTORY_CLASS = "SearchBookHistory";
    public static final String COL_ID = "id";
    public static final String COL_BOOK_ID = "bookId";
    public static final String COL_BOOK = "book";
    public static final String COL_REF_ID = "refId";

    @PrimaryKey
    private int id;

    private int bookId;

    /**
     * This is a Realm link to a separate BookWrapper object and may be null. bookId is a plain int
     * kept beside it, so it stays readable even without the link.
     */
    private BookWrapper book;

    /** Where the book was opened from ("previous-" + the book's refId). */
    private String refId;

    /**
     * Empty constructor for Realm
     */
    public SearchBookHistory() {
    }

    /**
     * Accessor method for id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Mutator method for id
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accessor method for bookId
     *
     * @return bookId
     */
    public int getBookId() {
        return bookId;
    }

    /**
     * Mutator method for bookId
     *
     * @param bookId bookId
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Accessor method for book
     *
     * @return book
     */
    public BookWrapper getBook() {
        return book;
    }

    /**
     * Mutator method for book
     *
     * @param book book
     */
    public void setBook(BookWrapper book) {
        this.book = book;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}

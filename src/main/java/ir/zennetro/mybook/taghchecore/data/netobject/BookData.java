/*
 * Describes a row of books: one of six layout codes, title and price switches, first- and
 * second-row book arrays, rank titles and four derived flags. BooksBoxesWrapper.cacheUiProperties
 * sets those flags from the arrays. Each getter swaps a null array for a stored empty one.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import android.os.Parcelable;

import java.io.Serializable;

import ir.privazo.dataprovider.data.BookWrapper;

public class BookData implements Serializable {

    public static final int BOOK_LAYOUT_CLASSIC = 1;
    public static final int BOOK_LAYOUT_TOW_ROW = 2;
    public static final int BOOK_LAYOUT_FEATURED = 3;
    public static final int BOOK_LAYOUT_RANKED = 4;
    public static final int BOOK_LAYOUT_VITRIN = 5;
    public static final int BOOK_LAYOUT_SHORT_ROW = 6;

    public int layout;
    public boolean showTitle;
    public boolean showPrice;

    // used in client
    public boolean hasTextbook;
    public boolean hasTextbookInSecondRow;
    public boolean hasOffInFirstRow;
    public boolean hasOffInSecondRow;

    public BookWrapper[] books;
    public BookWrapper[] secondRowbooks;
    public String[] rankTitles;
    /**
     * Transient, so it is not serialized and comes back null.
     */
    public transient Parcelable scrollValue;

    /**
     * Stores the empty array in the field, so this getter changes the object the first time it
     * finds null.
     */
    public BookWrapper[] getBooks() {

        if (books == null)
            books = new BookWrapper[0];

        return books;
    }

    /**
     * A missing rank-title list becomes a stored empty array, the same as the book arrays.
     */
    public String[] getRankTitles() {

        if (rankTitles == null)
            rankTitles = new String[0];

        return rankTitles;
    }

    public BookWrapper[] getSecondRowbooks() {
        if (secondRowbooks == null)
            secondRowbooks = new BookWrapper[0];

        return secondRowbooks;
    }
}

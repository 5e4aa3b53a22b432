/*
 * Holds a list of books and spinner items, plus view settings. Its getters never return null.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.SpinnerItemWrapper;

import java.util.ArrayList;

public class BookList {
    public BookWrapper[] books;
    /**
     * Replaces a null array with an empty one and stores it, so later reads of the field also see
     * the empty array.
     */
    public BookWrapper[] getBooks() {
        if (books == null)
            books = new BookWrapper[0];
        return books;
    }

    public ArrayList<SpinnerItemWrapper> spinnerItems ;

    /**
     * Creates and keeps an empty list when none is set, so callers can iterate over the result
     * without a null check.
     */
    public ArrayList<SpinnerItemWrapper> getSpinnerItems() {
        if (spinnerItems == null)
            spinnerItems = new ArrayList<SpinnerItemWrapper>();
        return spinnerItems;
    }

    public int currentSpinnerPosition;
    public boolean changeViewTypeAbility;
    public int booksType;


}

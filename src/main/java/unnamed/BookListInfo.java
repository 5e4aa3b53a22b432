package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The book part of an everyThing response: the books of this page, the sort options offered
 * (spinnerItems, each with the order id to send back) and the selected one, and whether the list
 * may switch between row and cell views or is split into audio/text tabs.
 */
public class BookListInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public BookWrapper[] books;
    public ArrayList<SortOption> spinnerItems;
    public int currentSpinnerPosition;
    public boolean changeViewTypeAbility;
    public boolean tabSeparated;

    public BookWrapper[] getBooks() {
        if (books == null) {
            books = new BookWrapper[0];
        }
        return books;
    }

    public ArrayList<SortOption> getSpinnerItems() {
        if (spinnerItems == null) {
            spinnerItems = new ArrayList<>();
        }
        return spinnerItems;
    }

    public boolean isTabSeparated() {
        return tabSeparated;
    }
}

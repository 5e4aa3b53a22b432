package unnamed;

import java.io.Serializable;

/**
 * The library sync answer (LibraryService libdiff): the changed books of the user's library
 * (items), the books taken out of it (archivedBookIds), the shelf and wishlist changes, and the
 * library version the app has after applying them.
 */
public class LibrarySyncResponse implements Serializable {
    public int status;
    public String errorMessage;
    public ReadingStatus[] items;
    public int[] archivedBookIds;
    public ShelfListDiff shelfListDiff;
    public ListDiff wishlistDiff;
    public String libraryVersionNumber;
    public boolean hasMore;
    public int activeBorrowedBookId = -1;
}

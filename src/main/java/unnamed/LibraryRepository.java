package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.List;
import java.util.Set;

/**
 * The user's library on the device (DefaultLibraryRepository): pages of the owned, purchased,
 * read, unread, recently read, hidden and filtered books, sorted by the sort type, and counts.
 * Pages hold detached copies of the stored books.
 */
public interface LibraryRepository {
    List getOwnedBooks(int offset, int limit, int sortType, boolean onlyPresentFiles);

    List getPurchasedBooks(int offset, int limit, int sortType);

    List getReadBooks(int offset, int limit);

    List getUnreadBooks(int offset, int limit, int sortType);

    List getRecentlyReadBooks(int offset, int limit);

    List getHiddenBooks(int offset, int limit, int sortType);

    List getFilteredBooks(int offset, int limit, int fileTypeFilter, int sortType, boolean onlyPresentFiles);

    List getBooksByFilter(LibraryFilter filter, int offset, int limit, int sortType, Set excludedBookIds);

    BookWrapper getBookById(int bookId);

    int getOwnedBookCount();

    int getReadBookCount();

    int getHiddenBookCount();

    long getTextBookCount();

    long getAudioBookCount();
}

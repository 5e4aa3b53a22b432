package unnamed;

import java.util.List;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * The books the user opened from the search (DefaultSearchBookHistoryLocalDataSource). The calls
 * block; callers run them off the main thread.
 */
public interface SearchBookHistoryLocalDataSource {
    /** Newest first. */
    List<BookWrapper> loadBookHistory();

    void saveBookHistory(BookWrapper book);

    void clearBookHistory();
}

package unnamed;

import java.util.List;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.SearchHistory;

/**
 * The search tab's data: the remote search (SearchService, the "hint" endpoint, one page of the
 * store's book-list form) and the local history of typed terms (SearchHistory) and of books opened
 * from the search (SearchBookHistory). The calls block; the view models run them off the main
 * thread. DefaultSearchRepository implements it with its remote and local data sources.
 */
public interface SearchRepository {

    /**
     * One page of results for a term: the books in bookList.books, hasMore/nextOffset for the next
     * page. filters is the filter string of the book lists (null or "" for none), start the offset.
     * Null when the call fails (no network, server error).
     */
    GetEverythingResponse search(String term, String filters, int start);

    /** The stored terms, newest first (at most 8). */
    List<SearchHistory> loadHistory();

    /** Stores a term (an equal term is replaced, so it moves to the front). */
    void saveHistory(SearchHistory history);

    /** The books opened from the search, newest first. */
    List<BookWrapper> loadBookHistory();

    /** Stores a book opened from the search. */
    void saveBookHistory(BookWrapper book);

    /** Deletes both histories. */
    void clearHistory();
}

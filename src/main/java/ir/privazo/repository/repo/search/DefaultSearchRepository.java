/*
 * Forwards each call to one of its three sources and adds only input guards: blank terms and null
 * books are dropped before saving, and clearing wipes the term and book histories together. The
 * constructors chain down to the three-argument one, each filling in default local sources.
 * Injection uses the two-argument constructor, so an injected repository always gets the default
 * book history source.
 */
package ir.privazo.repository.repo.search;

import java.util.List;

import javax.inject.Inject;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.SearchHistory;
import ir.privazo.repository.dao.search.DefaultSearchBookHistoryDao;
import ir.privazo.repository.dao.search.DefaultSearchHistoryDao;
import ir.privazo.repository.datasource.search.DefaultSearchBookHistoryLocalDataSource;
import ir.privazo.repository.datasource.search.DefaultSearchLocalDataSource;
import ir.privazo.repository.utils.DefaultDispatchersProvider;
import unnamed.GetEverythingResponse;
import unnamed.LocalHistoryDataSource;
import unnamed.SearchBookHistoryLocalDataSource;
import unnamed.SearchRemoteDataSource;
import unnamed.SearchRepository;

/**
 * The search tab's data: the remote search, the typed terms (LocalHistoryDataSource) and the
 * books opened from the search (SearchBookHistoryLocalDataSource). The calls block; the view
 * models run them off the main thread.
 */
public final class DefaultSearchRepository implements SearchRepository {
    /**
     * The three sources are fixed at construction and used only by delegation.
     */
    public final SearchRemoteDataSource searchRemoteDataSource;
    public final LocalHistoryDataSource localHistoryDataSource;
    public final SearchBookHistoryLocalDataSource bookHistoryDataSource;

    /** The remote source with the Realm histories (DefaultSearchHistoryDao / DefaultSearchBookHistoryDao). */
    public DefaultSearchRepository(SearchRemoteDataSource searchRemoteDataSource) {
        // Builds the term history on the default Realm DAO, then continues through the injected
        // constructor.
        this(searchRemoteDataSource, new DefaultSearchLocalDataSource(new DefaultSearchHistoryDao()));
    }

    @Inject
    public DefaultSearchRepository(SearchRemoteDataSource searchRemoteDataSource, LocalHistoryDataSource localHistoryDataSource) {
        // The book history source is built here with the default dispatchers and DAO, so it cannot
        // be swapped through injection.
        this(searchRemoteDataSource, localHistoryDataSource,
                new DefaultSearchBookHistoryLocalDataSource(new DefaultDispatchersProvider(), new DefaultSearchBookHistoryDao()));
    }

    public DefaultSearchRepository(SearchRemoteDataSource searchRemoteDataSource, LocalHistoryDataSource localHistoryDataSource,
                                   SearchBookHistoryLocalDataSource bookHistoryDataSource) {
        this.searchRemoteDataSource = searchRemoteDataSource;
        this.localHistoryDataSource = localHistoryDataSource;
        this.bookHistoryDataSource = bookHistoryDataSource;
    }

    @Override
    public GetEverythingResponse search(String term, String filters, int start) {
        return searchRemoteDataSource.search(term, filters, start);
    }

    @Override
    public List<SearchHistory> loadHistory() {
        return localHistoryDataSource.loadHistory();
    }

    @Override
    public void saveHistory(SearchHistory history) {
        // A null history, a null value or a value that trims to empty, such as "   ", returns
        // silently without saving.
        if (history == null || history.getSearchValue() == null || history.getSearchValue().trim().isEmpty()) return;
        localHistoryDataSource.saveHistory(history);
    }

    @Override
    public List<BookWrapper> loadBookHistory() {
        return bookHistoryDataSource.loadBookHistory();
    }

    @Override
    public void saveBookHistory(BookWrapper book) {
        // A null book is ignored without calling the source.
        if (book == null) return;
        bookHistoryDataSource.saveBookHistory(book);
    }

    @Override
    public void clearHistory() {
        // Terms are cleared first; if that call throws, the book history is left untouched.
        localHistoryDataSource.clearHistory();
        bookHistoryDataSource.clearBookHistory();
    }
}

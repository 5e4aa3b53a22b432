package unnamed;

import java.util.List;

import ir.privazo.dataprovider.data.SearchHistory;

/**
 * The typed search terms DefaultSearchRepository keeps (implemented by
 * ir.privazo.repository.datasource.search.DefaultSearchLocalDataSource on DefaultSearchHistoryDao).
 * The calls block; callers run them off the main thread.
 */
public interface LocalHistoryDataSource {
    /** Newest first, at most 8. */
    List<SearchHistory> loadHistory();

    /** An equal term is replaced, so it moves to the front. */
    void saveHistory(SearchHistory history);

    void clearHistory();
}

package unnamed;

import java.util.List;

import ir.privazo.dataprovider.data.SearchInputHistory;

/**
 * The search box's input history (DefaultSearchInputHistoryLocalDataSource). The calls block;
 * callers run them off the main thread.
 */
public interface SearchInputHistoryLocalDataSource {
    /** Newest first. */
    List<SearchInputHistory> loadInputHistory();

    void saveInputHistory(SearchInputHistory input);

    void clearInputHistory();
}

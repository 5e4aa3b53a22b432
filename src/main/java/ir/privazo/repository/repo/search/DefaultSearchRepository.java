package ir.privazo.repository.repo.search;

import javax.inject.Inject;

import unnamed.LocalHistoryDataSource;
import unnamed.SearchRemoteDataSource;
import unnamed.SearchRepository;

/**
 * Search repository holding one remote search source and one local history source, both supplied
 * through the injectable constructor.
 */
public final class DefaultSearchRepository implements SearchRepository {
    public final SearchRemoteDataSource searchRemoteDataSource;
    public final LocalHistoryDataSource localHistoryDataSource;

    @Inject
    public DefaultSearchRepository(SearchRemoteDataSource searchRemoteDataSource, LocalHistoryDataSource localHistoryDataSource) {
        this.searchRemoteDataSource = searchRemoteDataSource;
        this.localHistoryDataSource = localHistoryDataSource;
    }
}

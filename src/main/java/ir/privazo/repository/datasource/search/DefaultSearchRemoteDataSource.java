package ir.privazo.repository.datasource.search;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DataProvider;
import unnamed.SearchRemoteDataSource;
import unnamed.SearchService;

/**
 * A concrete implementation of [SearchRemoteDataSource] backed by a [SearchService].
 */
public final class DefaultSearchRemoteDataSource implements SearchRemoteDataSource {
    // Search service
    public final SearchService searchService;
    // Data provider
    public final DataProvider provider ;

    /**
     * Constructor for [DefaultSearchRemoteDataSource].
     *
     * @param searchService The search service instance.
     * @param provider The data provider.
     */
    @Inject
    public DefaultSearchRemoteDataSource(SearchService searchService,DataProvider provider) {
        // Both dependencies are checked before assignment. Each label matches its parameter name.
        AppUtils.checkParameter(searchService,"searchService");
        AppUtils.checkParameter(provider,"provider");
        // Final fields set once here; the instance keeps no other state.
        this.searchService = searchService;
        this.provider = provider;
    }
}

package ir.privazo.repository.datasource.search;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DispatcherProvider;
import unnamed.ErrorLogger;
import unnamed.GetEverythingResponse;
import unnamed.SearchRemoteDataSource;
import unnamed.SearchService;

/**
 * A concrete implementation of [SearchRemoteDataSource] backed by a [SearchService]: search on the
 * server through the hint endpoint of the search base, parsed into the store's book-list page.
 */
public final class DefaultSearchRemoteDataSource implements SearchRemoteDataSource {
    /** Books asked for per page. */
    public static final int PAGE_SIZE = 20;

    // Search service
    public final SearchService searchService;
    // Data provider
    public final DispatcherProvider provider ;
    private final Gson gson = new Gson();

    /**
     * Constructor for [DefaultSearchRemoteDataSource].
     *
     * @param searchService The search service instance.
     * @param provider The data provider.
     */
    @Inject
    public DefaultSearchRemoteDataSource(SearchService searchService,DispatcherProvider provider) {
        // Both dependencies are checked before assignment. Each label matches its parameter name.
        AppUtils.checkParameter(searchService,"searchService");
        AppUtils.checkParameter(provider,"provider");
        // Final fields set once here.
        this.searchService = searchService;
        this.provider = provider;
    }

    @Override
    public GetEverythingResponse search(String term, String filters, int start) {
        try {
            JsonObject page = searchService.search(term == null ? "" : term,
                    filters == null ? "" : filters, Math.max(0, start), PAGE_SIZE).blockingFirst();
            if (page == null) return null;
            return gson.fromJson(page, GetEverythingResponse.class);
        } catch (RuntimeException e) {
            // No network, an HTTP error or an unreadable page: the caller shows its error state.
            ErrorLogger.log(e);
            return null;
        }
    }
}

package ir.privazo.repository.datasource.libdiff;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DataProvider;
import unnamed.LibraryRemoteDataSource;
import unnamed.LibraryService;
import unnamed.ResponseHandler;

/**
 * Library diff remote data source implementation.
 *
 * @see LibraryRemoteDataSource
 */
public final class DefaultLibDiffRemoteDataSource implements LibraryRemoteDataSource {
    // Dependency
    public final ResponseHandler responseHandler;
    /**
     * context is checked in the constructor but not stored; only these three dependencies are
     * kept.
     */
    public final LibraryService service;
    public final DataProvider provider;

    /**
     * Constructor for [DefaultLibDiffRemoteDataSource].
     *
     * @param context         The application context.
     * @param responseHandler The response handler.
     * @param service         The library service.
     * @param provider        The data provider.
     */
    @Inject
    public DefaultLibDiffRemoteDataSource(@ApplicationContext Context context, ResponseHandler responseHandler, LibraryService service, DataProvider provider) {
        // All four arguments are checked before any field is assigned. Each label matches its
        // parameter name.
        AppUtils.checkParameter(context,"context");
        AppUtils.checkParameter(responseHandler,"responseHandler");
        AppUtils.checkParameter(service,"service");
        AppUtils.checkParameter(provider,"provider");

        // Final fields, set once here and only after every check has run.
        this.responseHandler = responseHandler;
        this.service = service;
        this.provider = provider;
    }
}

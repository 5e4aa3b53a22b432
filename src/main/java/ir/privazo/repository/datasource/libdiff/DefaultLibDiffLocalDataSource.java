package ir.privazo.repository.datasource.libdiff;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DataProvider;
import unnamed.LibraryDao;
import unnamed.LibraryLocalDataSource;

/**
 * Default implementation of [LibraryLocalDataSource] for library diffs.
 * It holds a [DataProvider] and a [LibraryDao].
 */
public final class DefaultLibDiffLocalDataSource implements LibraryLocalDataSource {
    // The data provider.
    public final DataProvider provider;

    // The library data access object (DAO).
    public final LibraryDao dao;

    /**
     * Constructor for [DefaultLibDiffLocalDataSource].
     * @param provider The data provider instance.
     * @param dao The library data access object.
     */
    @Inject
    public DefaultLibDiffLocalDataSource(DataProvider provider, LibraryDao dao) {
        // Both arguments are checked before either field is set. The label passed with each check
        // is that parameter's name.
        AppUtils.checkParameter(provider, "provider");
        AppUtils.checkParameter(dao, "dao");
        // These final fields are assigned only here, after both checks have run.
        this.provider = provider;
        this.dao = dao;
    }
}

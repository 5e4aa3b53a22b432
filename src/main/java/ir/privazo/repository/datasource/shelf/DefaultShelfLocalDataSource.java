package ir.privazo.repository.datasource.shelf;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DataProvider;
import unnamed.ShelfDao;
import unnamed.ShelfLocalDataSource;

/**
 * A default implementation of *ShelfLocalDataSource*.
 */
public final class DefaultShelfLocalDataSource implements ShelfLocalDataSource {
    @Inject
    public DefaultShelfLocalDataSource(DataProvider provider, ShelfDao dao) {
        // Both arguments are checked but neither is stored, so an instance holds no fields.
        AppUtils.checkParameter(provider, "provider");
        AppUtils.checkParameter(dao, "dao");
    }
}

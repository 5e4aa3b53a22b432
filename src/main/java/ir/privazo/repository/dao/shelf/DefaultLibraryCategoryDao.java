package ir.privazo.repository.dao.shelf;

import javax.inject.Inject;

import unnamed.BaseDao;
import unnamed.DaoInitializer;

/**
 * Default DAO for library categories.
 */
public final class DefaultLibraryCategoryDao extends BaseDao {

    /**
     * Constructs a new DefaultLibraryCategoryDao.
     */
    @Inject
    public DefaultLibraryCategoryDao() {
        // DaoInitializer.init runs on every construction, before the DAO is returned to any
        // caller.
        DaoInitializer.init();
    }
}

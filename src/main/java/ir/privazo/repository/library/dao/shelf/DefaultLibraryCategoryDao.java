package ir.privazo.repository.library.dao.shelf;

import javax.inject.Inject;

import unnamed.LibraryCategoryDao;
import unnamed.ShelfDao;

/**
 * Database access to the user's shelves (LibraryUserCategory rows): the graph hands it out as the
 * LibraryCategoryDao of DefaultLibDiffDao and the ShelfDao of DefaultShelfLocalDataSource. The
 * queries run on Realm in the data sources.
 */
public final class DefaultLibraryCategoryDao implements LibraryCategoryDao, ShelfDao {

    @Inject
    public DefaultLibraryCategoryDao() {
    }
}

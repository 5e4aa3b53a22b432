package ir.privazo.repository.dao.shelf;

import javax.inject.Inject;

import unnamed.LibraryCategoryDao;
import unnamed.ShelfDao;

/**
 * Database access to the user's shelves (LibraryUserCategory rows); the graph hands it out as the
 * ShelfDao of DefaultShelfLocalDataSource. The queries are done by the data sources on Realm.
 */
public final class DefaultLibraryCategoryDao implements LibraryCategoryDao, ShelfDao {

    @Inject
    public DefaultLibraryCategoryDao() {
    }
}

package ir.privazo.repository.library.dao.shelf;

import javax.inject.Inject;

import unnamed.LibraryCategoryDao;

/** Database access to the user's shelves for the library chain (the queries run on Realm in the data sources). */
public final class DefaultLibraryCategoryDao implements LibraryCategoryDao {

    @Inject
    public DefaultLibraryCategoryDao() {
    }
}

package ir.privazo.repository.library.dao.shelf;

import javax.inject.Inject;

import unnamed.AppUtils3;
import unnamed.LibraryCategoryDao;

public final class DefaultLibraryCategoryDao implements LibraryCategoryDao {

    @Inject
    public DefaultLibraryCategoryDao() {
        // AppUtils3.init() runs again for every instance created.
        AppUtils3.init();
    }
}

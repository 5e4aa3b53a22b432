/*
 * Null-checks its DispatcherProvider and ShelfDao at construction; Objects.requireNonNull throws
 * NullPointerException with the message "provider" or "dao", checked in that order.
 */
package ir.privazo.repository.datasource.shelf;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.ShelfDao;
import unnamed.ShelfLocalDataSource;

/**
 * A default implementation of *ShelfLocalDataSource*.
 */
public final class DefaultShelfLocalDataSource implements ShelfLocalDataSource {
    @Inject
    public DefaultShelfLocalDataSource(DispatcherProvider provider, ShelfDao dao) {
        java.util.Objects.requireNonNull(provider, "provider");
        java.util.Objects.requireNonNull(dao, "dao");
    }
}

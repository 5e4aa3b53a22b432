package ir.privazo.repository.datasource.search;

import javax.inject.Inject;

import unnamed.DatabaseProvider;
import unnamed.BookHistoryDao;
import unnamed.ag3;
import unnamed.SearchBookHistoryLocalDataSource;

/**
 * Holds the database provider and book-history DAO received through injection; both fields are
 * final and set only in the constructor.
 */
public final class DefaultSearchBookHistoryLocalDataSource implements SearchBookHistoryLocalDataSource {
   public final DatabaseProvider provider;
   public final BookHistoryDao bookHistoryDao;

   /**
    * Dagger builds this through DefaultSearchBookHistoryLocalDataSource_Factory.
    */
   @Inject
   public DefaultSearchBookHistoryLocalDataSource(DatabaseProvider provider, BookHistoryDao bookHistoryDao) {
      ag3.t(provider, "provider");
      ag3.t(bookHistoryDao, "bookHistoryDao");

      this.provider = provider;
      this.bookHistoryDao = bookHistoryDao;
   }

}

package ir.privazo.repository.datasource.search;

import javax.inject.Inject;

import unnamed.DatabaseProvider;
import unnamed.InputHistoryDao;
import unnamed.ag3;
import unnamed.SearchInputHistoryLocalDataSource;

/**
 * Holds the database provider and input-history DAO received through injection; both fields are
 * final and set only in the constructor.
 */
public final class DefaultSearchInputHistoryLocalDataSource implements SearchInputHistoryLocalDataSource {
   public final DatabaseProvider provider;
   public final InputHistoryDao inputHistoryDao;

   /**
    * Dagger builds this through DefaultSearchInputHistoryLocalDataSource_Factory.
    */
   @Inject
   public DefaultSearchInputHistoryLocalDataSource(DatabaseProvider provider, InputHistoryDao inputHistoryDao) {
      ag3.t(provider, "provider");
      ag3.t(inputHistoryDao, "inputHistoryDao");

      this.provider = provider;
      this.inputHistoryDao = inputHistoryDao;
   }

}

/*
 * Passes the load, save and clear calls for search-input history straight to the blocking methods
 * of the injected DAO. It does no filtering or conversion, so results and failures come back
 * exactly as the DAO gives them.
 */
package ir.privazo.repository.datasource.search;

import java.util.List;

import javax.inject.Inject;

import ir.privazo.dataprovider.data.SearchInputHistory;
import unnamed.DispatcherProvider;
import unnamed.InputHistoryDao;
import unnamed.SearchInputHistoryDao;
import unnamed.SearchInputHistoryLocalDataSource;

/**
 * The search box's input history on the input-history DAO (DefaultSearchInputHistoryDao, a
 * SearchInputHistoryDao).
 */
public final class DefaultSearchInputHistoryLocalDataSource implements SearchInputHistoryLocalDataSource {
   public final DispatcherProvider provider;
   public final InputHistoryDao inputHistoryDao;

   @Inject
   public DefaultSearchInputHistoryLocalDataSource(DispatcherProvider provider, InputHistoryDao inputHistoryDao) {
      java.util.Objects.requireNonNull(provider, "provider");
      java.util.Objects.requireNonNull(inputHistoryDao, "inputHistoryDao");

      this.provider = provider;
      this.inputHistoryDao = inputHistoryDao;
   }

   /**
    * This casts on every call, so the injected InputHistoryDao must also implement
    * SearchInputHistoryDao, or each method throws ClassCastException.
    */
   private SearchInputHistoryDao dao() {
      return (SearchInputHistoryDao) inputHistoryDao;
   }

   @Override
   public List<SearchInputHistory> loadInputHistory() {
      // The DAO's list is returned as is, unlike the book-history source, which builds a new list.
      return dao().historyBlocking();
   }

   @Override
   public void saveInputHistory(SearchInputHistory input) {
      dao().saveBlocking(input);
   }

   @Override
   public void clearInputHistory() {
      dao().clearBlocking();
   }
}

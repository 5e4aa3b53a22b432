/*
 * Exposes the search screen's opened-book history through blocking calls on the injected
 * book-history DAO. Loading turns the stored entries into BookWrapper objects, dropping entries
 * that have no book and copying each entry's refId onto its book. Saving and clearing pass
 * straight to the DAO.
 */
package ir.privazo.repository.datasource.search;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.SearchBookHistory;
import unnamed.BookHistoryDao;
import unnamed.DispatcherProvider;
import unnamed.SearchBookHistoryDao;
import unnamed.SearchBookHistoryLocalDataSource;

/**
 * The books opened from the search on the book-history DAO (DefaultSearchBookHistoryDao, a
 * SearchBookHistoryDao).
 */
public final class DefaultSearchBookHistoryLocalDataSource implements SearchBookHistoryLocalDataSource {
   public final DispatcherProvider provider;
   public final BookHistoryDao bookHistoryDao;

   @Inject
   public DefaultSearchBookHistoryLocalDataSource(DispatcherProvider provider, BookHistoryDao bookHistoryDao) {
      java.util.Objects.requireNonNull(provider, "provider");
      java.util.Objects.requireNonNull(bookHistoryDao, "bookHistoryDao");

      this.provider = provider;
      this.bookHistoryDao = bookHistoryDao;
   }

   /**
    * This casts on every call, so the injected BookHistoryDao must also implement
    * SearchBookHistoryDao, or every history method throws ClassCastException.
    */
   private SearchBookHistoryDao dao() {
      return (SearchBookHistoryDao) bookHistoryDao;
   }

   @Override
   public List<BookWrapper> loadBookHistory() {
      // A fresh list is built on each load, so an empty history gives an empty list, not null.
      List<BookWrapper> books = new ArrayList<>();
      for (SearchBookHistory entry : dao().historyBlocking()) {
         BookWrapper book = entry.getBook();
         // Entries without a book are skipped, so the result can be shorter than the stored
         // history.
         if (book == null) continue;
         // The entry's refId ("previous-..." ) tells the list where the book was opened from.
         if (entry.getRefId() != null) book.setRefId(entry.getRefId());
         books.add(book);
      }
      return books;
   }

   @Override
   public void saveBookHistory(BookWrapper book) {
      dao().saveBlocking(book);
   }

   @Override
   public void clearBookHistory() {
      dao().clearBlocking();
   }
}

/*
 * Turns a library filter into a Realm query over BookWrapper records and orders the results.
 * filterBooks starts from visible books whose ownershipState is not 0. It then narrows that set
 * with conditions on type, read state, ownership, download, pages, hours, categories, publishers
 * and excluded ids, using whereDownloaded for the download test. sortBooks runs the finished query
 * under one of five sort codes. Both helpers are static and take the Realm or query from the
 * caller, not from the stored RealmDatabase.
 */
package ir.privazo.repository.library.datasource.library;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.GlobalTag;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import unnamed.BookType3;
import unnamed.DownloadStatus;
import unnamed.HourRange;
import unnamed.LibraryFilter;
import unnamed.LibraryLocalDataSource;
import unnamed.MiscHelpers;
import unnamed.OwnershipFilter;
import unnamed.PageRange;
import unnamed.ReadStatus;
import unnamed.RealmDatabase;

public final class DefaultLibraryLocalDataSource implements LibraryLocalDataSource {
   public final RealmDatabase realmDB;
   public final EventFlowBus eventFlowBus;

   @Inject
   public DefaultLibraryLocalDataSource(RealmDatabase realmDB, EventFlowBus eventFlowBus) {
      this.realmDB = realmDB;
      this.eventFlowBus = eventFlowBus;
   }

   /** Builds the library query for the given filter; returns null when the chosen categories hold no books. */
   public static RealmQuery<BookWrapper> filterBooks(Realm realm, LibraryFilter filter, Set<Integer> excludedIds) {
      // Each later step chains onto this base, so every condition is combined with AND unless a
      // group adds an OR.
      RealmQuery<BookWrapper> query = realm.where(BookWrapper.class).notEqualTo("ownershipState", Integer.valueOf(0))
            .equalTo("isVisible", Boolean.TRUE);
      BookType3 bookType = filter.getBookType();
      // A book type other than EBOOK or AUDIO adds no type condition. The read, ownership and
      // download switches below follow the same rule for their other values.
      switch (bookType) {
         case EBOOK:
            query = query.equalTo("type", "Text");
            break;
         case AUDIO:
            query = query.equalTo("type", "Audio");
            break;
         default:
            break;
      }
      ReadStatus readStatus = filter.getReadStatus();
      switch (readStatus) {
         case READ:
            query = query.equalTo("read", Boolean.TRUE);
            break;
         case NOT_READ:
            query = query.equalTo("read", Boolean.FALSE);
            break;
         default:
            break;
      }
      OwnershipFilter ownership = filter.getOwnership();
      switch (ownership) {
         case PURCHASED:
            query = query.equalTo("ownershipState", Integer.valueOf(10));
            break;
         case SUBSCRIPTION:
            query = query.equalTo("ownershipState", Integer.valueOf(11));
            break;
         default:
            break;
      }
      DownloadStatus downloadStatus = filter.getDownloadStatus();
      switch (downloadStatus) {
         case DOWNLOADED:
            query = whereDownloaded(query);
            break;
         case NOT_DOWNLOADED:
            // not() negates the group that whereDownloaded opens next, so this keeps books that
            // fail the whole downloaded test.
            query = whereDownloaded(query.not());
            break;
         default:
            break;
      }
      // Page limits only apply to text books
      PageRange pageRange = filter.getPageRange();
      if (pageRange.isSet()) {
         // The group reads (type != Text) OR (min <= numberOfPages <= max), so non-text books pass
         // untouched. For example, with min 100 and max 300, a 250-page text book is kept and a
         // 50-page one is dropped. With only one bound set, the inner group holds just that bound.
         RealmQuery<BookWrapper> rangeQuery = query.beginGroup().notEqualTo("type", "Text").or().beginGroup();
         Number min = pageRange.getMin();
         if (min != null) {
            rangeQuery.greaterThanOrEqualTo("numberOfPages", min.intValue());
         }
         Number max = pageRange.getMax();
         if (max != null) {
            rangeQuery.lessThanOrEqualTo("numberOfPages", max.intValue());
         }
         query = rangeQuery.endGroup().endGroup();
      }
      // Hour limits only apply to audio books and are compared in seconds
      HourRange hourRange = filter.getHourRange();
      if (hourRange.isSet()) {
         // Audio books must also have sumDurationSeconds above 0, so an audio book with no
         // recorded duration fails even a range with one open end. A 1.5 hour minimum becomes
         // (long)(1.5 * 3600) = 5400 seconds, and the cast truncates any fractional second.
         RealmQuery<BookWrapper> rangeQuery = query.beginGroup().notEqualTo("type", "Audio").or().beginGroup()
               .greaterThan("sumDurationSeconds", 0L);
         Number min = hourRange.getMin();
         if (min != null) {
            rangeQuery.greaterThanOrEqualTo("sumDurationSeconds", (long) (min.doubleValue() * 3600));
         }
         Number max = hourRange.getMax();
         if (max != null) {
            rangeQuery.lessThanOrEqualTo("sumDurationSeconds", (long) (max.doubleValue() * 3600));
         }
         query = rangeQuery.endGroup().endGroup();
      }
      if (!filter.getCategories().isEmpty()) {
         Set<String> categories = filter.getCategories();
         // Categories are matched through GlobalTag rows of type 4 whose tag equals one of the
         // chosen names, and each matching row links to its book.
         RealmResults<GlobalTag> tags = realm.where(GlobalTag.class).equalTo("type", Integer.valueOf(4))
               .in("tag", categories.toArray(new String[0])).findAll();
         ArrayList<Integer> bookIds = new ArrayList<>();
         for (GlobalTag tag : tags) {
            BookWrapper book = tag.getBook();
            Integer bookId = null;
            if (book != null) {
               bookId = book.getId();
            }
            // Tags with no linked book or no book id contribute nothing.
            if (bookId != null) {
               bookIds.add(bookId);
            }
         }
         // A book that carries several of the chosen tags appears once per tag, and the
         // LinkedHashSet removes those duplicates while keeping first-seen order.
         Integer[] ids = new java.util.LinkedHashSet<Integer>(bookIds).toArray(new Integer[0]);
         if (ids.length == 0) {
            // Callers must check for null before using the result, for example before passing it
            // to sortBooks, which would fail on a null query.
            return null;
         }
         query = query.in("id", ids);
      }
      if (!filter.getPublishers().isEmpty()) {
         query = query.in("publisher", filter.getPublishers().toArray(new String[0]));
      }
      // not() applies to the following in(), which removes every id in excludedIds. An empty set
      // returns the query unchanged.
      return !excludedIds.isEmpty() ? query.not().in("id", excludedIds.toArray(new Integer[0])) : query;
   }

   /** Restricts the query to text books with a present file or audio books with file references. */
   public static RealmQuery<BookWrapper> whereDownloaded(RealmQuery<BookWrapper> query) {
      // The outer group wraps the OR so that a preceding not(), or the caller's AND chain, applies
      // to the whole test. Text books need presentFileFilter equal to 1, and audio books need a
      // non-empty fileRefs list.
      return query.beginGroup().beginGroup().equalTo("type", "Text")
            .equalTo("presentFileFilter", Integer.valueOf(1)).endGroup().or().beginGroup().equalTo("type", "Audio")
            .isNotEmpty("fileRefs").endGroup().endGroup();
   }

   public static BookWrapper findBookById(Realm realm, int id) {
      return (BookWrapper) MiscHelpers.findFirstByInt(id, realm.where(BookWrapper.class), "id");
   }

   /**
    * Code 1 sorts by creationTime newest first, 2 by lastReadingTime latest first, 3 by title A to
    * Z, 4 by reading progress highest first, and 5 by lastActivityTime latest first. Any other
    * code keeps the query's own order. Every branch except 4 returns Realm results, while 4
    * returns an ArrayList sorted in memory.
    */
   public static AbstractList<BookWrapper> sortBooks(int sortCode, RealmQuery<BookWrapper> query) {
      AbstractList<BookWrapper> result;
      switch (sortCode) {
         case 1:
            result = query.sort("creationTime", Sort.DESCENDING).findAll();
            break;
         case 2:
            result = query.sort("lastReadingTime", Sort.DESCENDING).findAll();
            break;
         case 3:
            result = query.sort("title", Sort.ASCENDING).findAll();
            break;
         case 4:
            RealmResults<BookWrapper> books = query.findAll();
            final java.util.HashMap<BookWrapper, Integer> progressOf = new java.util.HashMap<>();
            ArrayList<BookWrapper> byProgress = new ArrayList<>();
            for (BookWrapper book : books) {
               // Read books rank as 101; others use their reading or listening progress,
               // falling back to the last saved progress when that is out of range
               int progress = 101;
               if (!book.isRead()) {
                  int lastProgressValue = 0;
                  if (book.isAudioBook()
                        && (book.getLastAudioFileIndex() > 0 || book.getLastAudioFilePosition() > 0)) {
                     progress = book.getListenedPercentage(book.getLastAudioFileIndex(),
                           book.getLastAudioFilePosition());
                  } else if (!book.isAudioBook()) {
                     double readPortion = book.getReadPortion();
                     progress = 100;
                     // Progress uses ceil(readPortion * 100 - 1e-9). For example, readPortion 0.42
                     // gives 42, and a slight float excess such as 42.0000000001 still gives 42
                     // rather than 43. Any result above 100 leaves progress at 100.
                     int readPercentage = (int) Math.ceil(readPortion * 100 - 1e-09);
                     if (readPercentage <= 100) {
                        progress = readPercentage;
                     }
                  } else {
                     // An audio book with no saved file index or position counts as 0 before the
                     // fallback below.
                     progress = 0;
                  }
                  // For example, a computed progress of 0 with a lastProgress of 35 ranks the book
                  // at 35. A lastProgress of 0 or 101 gives 0.
                  if (1 > progress || progress >= 101) {
                     int lastProgress = book.getLastProgress();
                     if (1 <= lastProgress && lastProgress < 101) {
                        lastProgressValue = book.getLastProgress();
                     }
                     progress = lastProgressValue;
                  }
               }
               progressOf.put(book, progress);
               byProgress.add(book);
            }
            // Most progressed first (finished books, 101, on top); the sort is stable, so equal
            // progress keeps the query's order.
            byProgress.sort((a, b) -> Integer.compare(progressOf.get(b), progressOf.get(a)));
            result = byProgress;
            break;
         case 5:
            result = query.sort("lastActivityTime", Sort.DESCENDING).findAll();
            break;
         default:
            result = query.findAll();
            break;
      }

      return result;
   }
}

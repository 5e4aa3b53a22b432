/*
 * Reads the library's books from a local Realm database. Each public method locks the injected
 * library data source and opens its default realm. It then builds a BookWrapper query on fields
 * such as isVisible, ownershipState, type and presentFileFilter, and closes any realm it opened
 * before returning. List methods page the results by offset and limit and detach them with
 * copyFromRealm, so callers can use them after the close; they log any Exception and return an
 * empty list. Count methods return the query's count, and ordering and the filter query come from
 * static helpers on DefaultLibraryLocalDataSource.
 */
package ir.privazo.repository.library.repo.library;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.LibraryFilter;
import unnamed.LibraryLocalDataSource;
import unnamed.LibraryRemoteDataSource;
import unnamed.LibraryRepository;
import unnamed.LocalDataSource;
import unnamed.RemoteDataSource;
import unnamed.ResponseHandler;

public
final class DefaultLibraryRepository implements LibraryRepository {
   public final Context context;
   public final RemoteDataSource remoteDataSource;
   public final LocalDataSource localDataSource;
   /**
    * Every query method reads this field, casts it to DefaultLibraryLocalDataSource, synchronizes
    * on it and takes its realmDB to open a realm.
    */
   public final LibraryLocalDataSource libraryLocalDataSource;
   public final LibraryRemoteDataSource libraryRemoteDataSource;
   public final ResponseHandler responseHandler;
   public final CommonServiceProxy commonServiceProxy;

   /**
    * Hilt supplies each dependency; the qualifier makes the context the application context rather
    * than an activity's.
    */
   @Inject
   public DefaultLibraryRepository(@ApplicationContext Context context, RemoteDataSource remoteDataSource, LocalDataSource localDataSource, LibraryLocalDataSource libraryLocalDataSource, LibraryRemoteDataSource libraryRemoteDataSource, ResponseHandler responseHandler, CommonServiceProxy commonServiceProxy) {
      super();
      this.context = context;
      this.remoteDataSource = remoteDataSource;
      this.localDataSource = localDataSource;
      this.libraryLocalDataSource = libraryLocalDataSource;
      this.libraryRemoteDataSource = libraryRemoteDataSource;
      this.responseHandler = responseHandler;
      this.commonServiceProxy = commonServiceProxy;
   }

   /**
    * Returns the page of books whose isVisible is false, in the order sortBooks gives for
    * sortType.
    */
   public
   final List getHiddenBooks(int offset, int limit, int sortType) {
      // The cast requires the injected implementation to be DefaultLibraryLocalDataSource; any
      // other type throws ClassCastException before the lock or the try is reached, so it is not
      // caught below.
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      // Holding the data source's monitor serializes this read with every other method here, since
      // all of them lock the same object.
      synchronized (source) {
         // A realm is opened per call and closed in the finally block, so no realm outlives the
         // method.
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            RealmQuery query = realm.where(BookWrapper.class).equalTo("isVisible", false);
            List books = DefaultLibraryLocalDataSource.sortBooks(sortType, query);
            if (offset < books.size()) {
               // For 25 matches, offset 20 and limit 10, the end is min(25, 30) = 25 and five
               // books come back. copyFromRealm makes unmanaged copies because managed objects
               // stop being usable once the finally block closes the realm.
               list = realm.copyFromRealm((Iterable) books.subList(offset, (int) Math.min((double) books.size(), (double) (limit + offset))));
               return list;
            }
            // An offset at or past the size yields an empty list; for 12 matches, offset 12
            // returns nothing.
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            // The finally block runs after the copy is built but before the return completes, so
            // the returned copy is already detached.
            realm.close();
         }
      }
      return list;
   }

   /**
    * Counts books with isVisible false. Unlike the list methods, a failure is not logged: the
    * realm is closed and the throwable reaches the caller.
    */
   public
   final int getHiddenBookCount() {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      int count;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         long total;
         try {
            total = realm.where(BookWrapper.class).equalTo("isVisible", false).count();
         } catch (Throwable e) {
            // close the realm with the failure as cause, then rethrow it
            realm.close();
            throw e;
         }
         // Realm's count is a long and is narrowed to int here.
         count = (int) total;
         realm.close();
      }
      return count;
   }

   /**
    * Pages through visible books whose ownershipState equals 11; with onlyPresentFiles, it also
    * requires presentFileFilter 1.
    */
   public
   final List getOwnedBooks(int offset, int limit, int sortType, boolean onlyPresentFiles) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            RealmQuery query = realm.where(BookWrapper.class).equalTo("ownershipState", 11).equalTo("isVisible", true);
            if (onlyPresentFiles) {
               query = query.equalTo("presentFileFilter", 1);
            }

            List books = DefaultLibraryLocalDataSource.sortBooks(sortType, query);
            if (offset < books.size()) {
               list = realm.copyFromRealm((Iterable) books.subList(offset, (int) Math.min((double) books.size(), (double) (limit + offset))));
               return list;
            }
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
      return list;
   }

   /**
    * Pages through visible books with a nonzero ownershipState that match either type rule in the
    * query below.
    */
   public
   final List getPurchasedBooks(int offset, int limit, int sortType) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            // The outer group ANDs with the ownership and visibility tests; inside it a Text book
            // needs presentFileFilter 1, or an Audio book needs a non-empty fileRefs. A book of
            // any other type never matches.
            RealmQuery query = realm.where(BookWrapper.class).notEqualTo("ownershipState", 0).equalTo("isVisible", true).beginGroup().beginGroup().equalTo("type", "Text").equalTo("presentFileFilter", 1).endGroup().or().beginGroup().equalTo("type", "Audio").isNotEmpty("fileRefs").endGroup().endGroup();
            List books = DefaultLibraryLocalDataSource.sortBooks(sortType, query);
            if (offset < books.size()) {
               list = realm.copyFromRealm((Iterable) books.subList(offset, (int) Math.min((double) books.size(), (double) (limit + offset))));
               return list;
            }
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
      return list;
   }

   /**
    * Pages through visible books marked read with a nonzero ownershipState. This method takes no
    * sortType.
    */
   public
   final List getReadBooks(int offset, int limit) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            // Ordering is fixed to doneTime descending here instead of going through sortBooks, so
            // the most recently finished book comes first.
            RealmResults results = realm.where(BookWrapper.class).equalTo("read", true).notEqualTo("ownershipState", 0).equalTo("isVisible", true).sort("doneTime", Sort.DESCENDING).findAll();
            if (offset < results.size()) {
               list = realm.copyFromRealm((Iterable) results.subList(offset, (int) Math.min((double) results.size(), (double) (limit + offset))));
               return list;
            }
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
      return list;
   }

   /**
    * Counts visible Audio books with a nonzero ownershipState; failures close the realm and
    * propagate.
    */
   public
   final long getAudioBookCount() {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      long count;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            count = realm.where(BookWrapper.class).equalTo("type", "Audio").notEqualTo("ownershipState", 0).equalTo("isVisible", true).count();
         } catch (Throwable e) {
            realm.close();
            throw e;
         }
         realm.close();
      }
      return count;
   }

   /**
    * Pages through visible books with a nonzero ownershipState, narrowed by fileTypeFilter and
    * onlyPresentFiles, in sortType order.
    */
   public
   final List getFilteredBooks(int offset, int limit, int fileTypeFilter, int sortType, boolean onlyPresentFiles) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         realm.getPath();
         try {
            RealmQuery query = realm.where(BookWrapper.class).notEqualTo("ownershipState", 0).equalTo("isVisible", true);
            // Filter 1 keeps Text books, 2 keeps Audio books and 4 keeps books with isOnDesk true;
            // any other value adds no condition.
            switch (fileTypeFilter) {
               case 1:
                  query = query.equalTo("type", "Text");
                  break;
               case 2:
                  query = query.equalTo("type", "Audio");
                  break;
               case 4:
                  query = query.equalTo("isOnDesk", true);
                  break;
               default:
                  break;
            }

            if (onlyPresentFiles) {
               // For filter 4 a book counts as present when areAudioFilesDownloaded is true or
               // presentFileFilter is 1. Every other filter value requires presentFileFilter 1
               // alone.
               if (fileTypeFilter == 4) {
                  query = query.beginGroup().equalTo("areAudioFilesDownloaded", true).or().equalTo("presentFileFilter", 1).endGroup();
               } else {
                  query = query.equalTo("presentFileFilter", 1);
               }
            }

            List books = DefaultLibraryLocalDataSource.sortBooks(sortType, query);
            if (offset < books.size()) {
               list = realm.copyFromRealm((Iterable) books.subList(offset, (int) Math.min((double) books.size(), (double) (limit + offset))));
               return list;
            }
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
      return list;
   }

   /**
    * Pages through visible books not marked read with a nonzero ownershipState, in sortType order.
    */
   public
   final List getUnreadBooks(int offset, int limit, int sortType) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            RealmQuery query = realm.where(BookWrapper.class).equalTo("read", false).notEqualTo("ownershipState", 0).equalTo("isVisible", true);
            List books = DefaultLibraryLocalDataSource.sortBooks(sortType, query);
            if (offset < books.size()) {
               list = realm.copyFromRealm((Iterable) books.subList(offset, (int) Math.min((double) books.size(), (double) (limit + offset))));
               return list;
            }
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
      return list;
   }

   /** The samples in the library (ownershipState 0, visible), newest first, from offset, at most limit. */
   public
   final List getSampleBooks(int offset, int limit) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            // The sort type is fixed at 1 here, whatever ordering sortBooks maps that to.
            List books = DefaultLibraryLocalDataSource.sortBooks(1, realm.where(BookWrapper.class).equalTo("ownershipState", 0).equalTo("isVisible", true));
            if (offset >= books.size()) {
               return java.util.Collections.emptyList();
            }
            // Same paging as the other list methods, with Math.min on ints; for 8 samples, offset
            // 5 and limit 5, books 5 to 7 are returned.
            return realm.copyFromRealm((Iterable) books.subList(offset, Math.min(books.size(), limit + offset)));
         } catch (Exception e) {
            ErrorLogger.log(e);
            return java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
   }

   /**
    * Counts visible Text books with presentFileFilter 2, with no ownershipState condition;
    * failures close the realm and propagate.
    */
   public
   final long getTextBookCount() {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      long count;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            count = realm.where(BookWrapper.class).equalTo("presentFileFilter", 2).equalTo("type", "Text").equalTo("isVisible", true).count();
         } catch (Throwable e) {
            realm.close();
            throw e;
         }
         realm.close();
      }
      return count;
   }

   /**
    * Pages through visible books with presentFileFilter 2, ordered by lastReadingTime with the
    * latest first.
    */
   public
   final List getRecentlyReadBooks(int offset, int limit) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            RealmResults results = realm.where(BookWrapper.class).equalTo("presentFileFilter", 2).equalTo("isVisible", true).sort("lastReadingTime", Sort.DESCENDING).findAll();
            if (offset < results.size()) {
               list = realm.copyFromRealm((Iterable) results.subList(offset, (int) Math.min((double) results.size(), (double) (limit + offset))));
               return list;
            }
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
      return list;
   }

   /**
    * Returns a detached copy of the book with this id, or null.
    */
   public
   final BookWrapper getBookById(int bookId) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      synchronized (source) {
         try {
            // Opening the realm sits inside the outer try, so a failure to open is logged and ends
            // in null like any query failure.
            Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
            BookWrapper result;
            try {
               BookWrapper realmBook = DefaultLibraryLocalDataSource.findBookById(realm, bookId);
               // findBookById giving null passes straight through, so a missing book and a failed
               // lookup both reach the caller as null.
               result = realmBook != null ? realm.copyFromRealm(realmBook) : null;
            } catch (Throwable e) {
               realm.close();
               throw e;
            }
            realm.close();
            return result;
         } catch (Exception e) {
            ErrorLogger.log(e);
         }
      }
      return null;
   }

   /**
    * Pages through the books that filterBooks selects for the filter, leaving out the ids in
    * excludedBookIds, in sortType order.
    */
   public
   final List getBooksByFilter(LibraryFilter filter, int offset, int limit, int sortType, Set excludedBookIds) {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      List list;
      synchronized (source) {
         Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
         try {
            RealmQuery query = DefaultLibraryLocalDataSource.filterBooks(realm, filter, excludedBookIds);
            // filterBooks may return null, and that case also yields an empty list.
            if (query != null) {
               List books = DefaultLibraryLocalDataSource.sortBooks(sortType, query);
               if (offset >= books.size()) {
                  return java.util.Collections.emptyList();
               }
               list = realm.copyFromRealm((Iterable) books.subList(offset, (int) Math.min((double) books.size(), (double) (limit + offset))));
               return list;
            }
            return java.util.Collections.emptyList();
         } catch (Exception e) {
            ErrorLogger.log(e);
            list = java.util.Collections.emptyList();
         } finally {
            realm.close();
         }
      }
      return list;
   }

   /**
    * Counts visible books with ownershipState 11; when FeatureFlags.isEnabled returns false, it
    * answers 0 without opening a realm.
    */
   public
   final int getOwnedBookCount() {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      int count;
      synchronized (source) {
         boolean enabled = FeatureFlags.isEnabled();
         count = 0;
         if (enabled) {
            Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
            try {
               // A failed count is logged and leaves count at 0, and the realm is still closed in
               // finally.
               count = (int) realm.where(BookWrapper.class).equalTo("ownershipState", 11).equalTo("isVisible", true).count();
            } catch (Exception e) {
               ErrorLogger.log(e);
            } finally {
               realm.close();
            }
         }
      }
      return count;
   }

   /**
    * Counts visible read books, returning 0 when the flag is off or the query fails.
    */
   public
   final int getReadBookCount() {
      DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) this.libraryLocalDataSource;
      int count;
      synchronized (source) {
         boolean enabled = FeatureFlags.isEnabled();
         count = 0;
         if (enabled) {
            Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
            try {
               // No ownershipState condition here, so a read book with ownershipState 0 is counted
               // even though getReadBooks leaves it out.
               count = (int) realm.where(BookWrapper.class).equalTo("read", true).equalTo("isVisible", true).count();
            } catch (Exception e) {
               ErrorLogger.log(e);
            } finally {
               realm.close();
            }
         }
      }
      return count;
   }
}

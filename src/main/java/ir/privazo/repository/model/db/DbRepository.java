/*
 * Keeps the app's local Realm store of books, their files, highlights, wishlist rows, reminders,
 * notifications and audio link rules, and tells the rest of the app when these change. Most
 * methods follow the same sequence: open the default Realm from the injected RealmDatabase, do the
 * work inside one begin/commit transaction, log and cancel the transaction on an exception, and
 * close the Realm in finally. Reads hand back detached copies made with copyFromRealm, because
 * managed Realm objects stop being usable once their Realm is closed. After a write, many methods
 * call notifyLibraryChanged for the registered library listeners and post events on the
 * EventFlowBus. Notification changes go to notificationListeners and observers through
 * notifyNotificationsChanged. Many methods are synchronized on the repository, and several return
 * early when FeatureFlags.isEnabled() is false.
 */
package ir.privazo.repository.model.db;

import android.app.Application;
import android.os.Handler;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.privazo.dataprovider.data.AudioBookLinkValidation;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import unnamed.BookLibraryListener;
import unnamed.RealmDatabase;
import unnamed.NotificationsChangeListener;
import unnamed.ReadingEventException;
import unnamed.OnIndexChangedListener;
import unnamed.EventBus;
import unnamed.HighlightPosition;
import unnamed.RealmCallback;
import unnamed.FeatureFlags;
import unnamed.IdGenerator2;
import unnamed.RepositoryHolder;
import unnamed.BookFileDeleter;
import unnamed.BookIdItem;
import unnamed.CategoryRemovalTransaction;
import unnamed.RealmActionHandler;
import unnamed.ReadingFinishInfo;
import unnamed.ErrorLogger;
import unnamed.BookActionEvent;
import unnamed.AudioBookDeletedEvent;
import unnamed.DispatchRunnable3;
import unnamed.BookDownloadedEvent;
import unnamed.MiscHelpers;
import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import unnamed.WishlistChangedEvent;

/**
 * Every Realm here comes from casting realmDbSource to DefaultRealmDB, so the injected
 * RealmDatabase must be that type at runtime or each call fails with a ClassCastException.
 */
public class DbRepository implements RepositoryHolder {

    /**
     * Each method opens its own Realm from this source and closes it before returning, so no Realm
     * instance outlives a single call except in the async methods, which hand theirs to the
     * callbacks.
     */
    public final RealmDatabase realmDbSource;
    /** The same database (the name several callers use). */
    public final RealmDatabase realmDb;
    /**
     * Supplies the account id that stamps and filters highlights, and the library version that
     * clearOwnedBooks resets.
     */
    public final CommonServiceProxy commonService;
    public final EventFlowBus eventBus;
    /**
     * Raw list; notifyLibraryChanged casts each element to BookLibraryListener, so anything else
     * put here fails only when a change is announced.
     */
    public ArrayList libraryListeners = new ArrayList();
    /**
     * setObserver replaces this list with a new one holding just the given observer;
     * notifyNotificationsChanged casts each element to NotificationsChangeListener.
     */
    public ArrayList observers = new ArrayList();
    /** Screens told when a notification changed (NotificationsChangeListener). */
    public final ArrayList<NotificationsChangeListener> notificationListeners = new ArrayList<>();

    @Inject
    public DbRepository(Application application, RealmDatabase realmDbSource,
                        CommonServiceProxy commonService, EventFlowBus eventBus) {
        this.realmDbSource = realmDbSource;
        // Both fields point to the same injected object, so code using either name reaches the
        // same database.
        this.realmDb = realmDbSource;
        this.eventBus = eventBus;
        this.commonService = commonService;
    }

    /** Tells the screen when a notification changes; MainActivity removes itself again in onPause. */
    public final void addNotificationListener(NotificationsChangeListener listener) {
        // The contains check stops one listener from being registered twice and then hearing each
        // change twice.
        if (!notificationListeners.contains(listener)) {
            notificationListeners.add(listener);
        }
    }

    /**
     * Takes the book id from the first list element (BookIdItem.bookId or BookWrapper.getId()) and
     * uses -1 when the list is empty or the element is another type; that id is then excluded from
     * the hasPresentAudioFile query, which runs inside a transaction.
     */
    public final synchronized void checkPresentFiles(List bookItems) {
        if (bookItems == null)
            return;
        if (!FeatureFlags.isEnabled()) {
            return;
        }
        Object first = bookItems.size() > 0 ? bookItems.get(0) : null;
        int bookId = first instanceof BookIdItem ? ((BookIdItem) first).bookId
                : first instanceof BookWrapper ? ((BookWrapper) first).getId() : -1;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            hasPresentAudioFile(realm, bookId);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Returns true when at least one stored book other than exceptBookId has ownership state 11
     * and a nonzero presentFileFilter, and also passes matchWithFilter(5). The loop does not stop
     * at the first match, but the result is the same.
     */
    public static boolean hasPresentAudioFile(Realm realm, int exceptBookId) {
        boolean hasPresent = false;
        RealmResults<BookWrapper> results = realm.where(BookWrapper.class)
                .equalTo("ownershipState", 11)
                .notEqualTo("id", exceptBookId)
                .notEqualTo("presentFileFilter", 0)
                .findAll();
        for (BookWrapper book : results) {
            if (book.matchWithFilter(5)) {
                hasPresent = true;
            }
        }
        return hasPresent;
    }

    // Sorts the query by the given sort type; other types keep the query order.
    public static RealmResults findAllSorted(int sortType, RealmQuery query) {
        // For example, sort type 3 orders by title A to Z, while 0 or any value above 5 returns
        // the rows in the query's own order.
        switch (sortType) {
            case 1:
                return query.sort("creationTime", Sort.DESCENDING).findAll();
            case 2:
                return query.sort("lastReadingTime", Sort.DESCENDING).findAll();
            case 3:
                return query.sort("title", Sort.ASCENDING).findAll();
            case 4:
                return query.sort("readPortion", Sort.DESCENDING).findAll();
            case 5:
                return query.sort("lastActivityTime", Sort.DESCENDING).findAll();
            default:
                return query.findAll();
        }
    }

    /**
     * Cleanup and the save run in one transaction, so if preparing or inserting the item throws,
     * the audio book rows removed by cleanAudioBookData are restored too. The item's file
     * references and present-file filter are refreshed before insertOrUpdate, so the stored row
     * reflects them.
     */
    public final synchronized void saveBook(BookWrapper item) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            cleanAudioBookData(realm);
            item.emptyFileRefs();
            item.refreshPresentFileFilter();
            item.prepareForSaveToDB(realm);
            realm.insertOrUpdate(item);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Neither synchronized nor guarded by a catch: a query error reaches the caller, but the Realm
     * is still closed.
     */
    public final boolean hasBook(int bookId) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            return realm.where(BookWrapper.class).equalTo("id", bookId).count() != 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Returns false both when no wishlist row exists and when the lookup throws, so callers cannot
     * tell the two apart.
     */
    public final synchronized boolean isWishlisted(int bookId) {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                return realm.where(Wishlist.class).equalTo("bookId", bookId).count() > 0;
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Change types passed by this class: 2 when setDownloadState or addDownloadedFile adds a new
     * row, 1 for an update, and 3 when a book is deleted or its row has gone.
     */
    public final void notifyLibraryChanged(BookWrapper bookItem, int changeType) {
        Iterator it = this.libraryListeners.iterator();
        while (it.hasNext()) {
            ((BookLibraryListener) it.next()).onLibraryChanged(bookItem, changeType);
        }
    }

    // Replaces any previous observers with the given one.
    public final void setObserver(NotificationsChangeListener observer) {
        // After this call the list holds exactly the given observer; any earlier observers are
        // dropped.
        observers = new ArrayList();
        if (!observers.contains(observer))
            observers.add(observer);
    }

    /**
     * Looks up the row whose "id" field equals the given id through MiscHelpers.findFirstByInt.
     * Callers null-check the result and use it only while their Realm is open.
     */
    public static BookWrapper findBookWrapper(Realm realm, int id) {
        return (BookWrapper) MiscHelpers.findFirstByInt(id, realm.where(BookWrapper.class), "id");
    }

    /**
     * Must be called inside an open transaction, because it deletes rows. It removes audio books
     * ("Audio" type, presentFileFilter 0, ownership state 0), together with their committed
     * highlights and their link validation rows. Highlights with isChangesCommitted false are left
     * in place.
     */
    public final void cleanAudioBookData(Realm realm) {
        RealmResults<BookWrapper> audioBooks = realm.where(BookWrapper.class)
                .equalTo("type", "Audio")
                .equalTo("presentFileFilter", 0)
                .equalTo("ownershipState", 0)
                .findAll();
        for (BookWrapper bookItem : audioBooks) {
            realm.where(BookHighlight.class)
                    .equalTo("bookId", bookItem.getId())
                    .equalTo("isChangesCommitted", true)
                    .findAll().deleteAllFromRealm();
            deleteAudioLinkValidation(realm, bookItem.getId());
            bookItem.delete(eventBus);
        }
    }

    /**
     * Returns true without writing anything when no row has the item's id. After a commit it
     * returns true only if the file deleter reports a count other than -1, and false if anything
     * throws before or during the commit.
     */
    public final boolean deleteBook(BookWrapper item, OnIndexChangedListener onIndexChangedListener, boolean intentionally) {
        final int deletedItemID = item.getId();
        final EventFlowBus eventBus = this.eventBus;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        boolean isDeleted = false;
        try {
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", deletedItemID).findFirst();
            if (bookItem == null) {
                return true;
            }
            realm.beginTransaction();
            deleteAudioLinkValidation(realm, item.getId());
            // deleteRealmData runs inside the transaction and returns a deleter whose file work is
            // done only after the commit, by fileDeleter.run.
            BookFileDeleter fileDeleter = bookItem.deleteRealmData();
            int fileCount = fileDeleter.getDeletedFileCount();
            realm.where(BookHighlight.class)
                    .equalTo("bookId", item.getId())
                    .equalTo("isChangesCommitted", true)
                    .findAll().deleteAllFromRealm();
            realm.commitTransaction();
            // The database rows are already committed at this point, so each follow-up step (disk
            // deletion, index callback, listeners and event) has its own try block. A failure in
            // one step is only logged and does not stop the steps after it.
            if (fileCount != -1) {
                isDeleted = true;
                try {
                    fileDeleter.run(eventBus);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                try {
                    onIndexChangedListener.onIndexChanged(deletedItemID);
                } catch (Exception e2) {
                    ErrorLogger.log(e2);
                }
                try {
                    // The listeners and the event get the caller's item rather than the managed
                    // row that was just deleted.
                    notifyLibraryChanged(item, 3);
                    eventBus.postEvent(new BookActionEvent(item, true, intentionally));
                } catch (Exception e3) {
                    ErrorLogger.log(e3);
                }
            }
        } catch (Exception e4) {
            ErrorLogger.log(e4);
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            return false;
        } finally {
            realm.close();
        }
        return isDeleted;
    }

    /**
     * Removes a book's downloaded files but keeps its library row. The exception is a row with
     * ownership state 0, which is deleted outright through deleteBook.
     */
    public final synchronized boolean removeBookFiles(BookWrapper item, OnIndexChangedListener onIndexChangedListener) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        boolean isRemoved = false;
        try {
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", item.getId()).findFirst();
            if (bookItem == null) {
                return true;
            }
            // A book with ownership state 0 is deleted entirely instead
            if (bookItem.getOwnershipState() == 0) {
                return deleteBook(item, onIndexChangedListener, false);
            }

            realm.beginTransaction();
            deleteAudioLinkValidation(realm, item.getId());
            BookFileDeleter fileDeleter = null;
            int fileCount;
            // Audio books get a deleter whose disk work runs after the commit. Other books delete
            // their reader files right away and report the count directly; they also clear the
            // highlight version and their committed highlights, so highlights are fetched again
            // later.
            if (bookItem.isAudioBook()) {
                fileDeleter = bookItem.clearAudioFileDownloadsRealmData();
                fileCount = fileDeleter.getDeletedFileCount();
            } else {
                fileCount = bookItem.deleteReaderFiles(eventBus);
                bookItem.setHighlightVersionNumber("");
                realm.where(BookHighlight.class)
                        .equalTo("bookId", item.getId())
                        .equalTo("isChangesCommitted", true)
                        .findAll().deleteAllFromRealm();
            }
            realm.commitTransaction();
            if (fileCount != -1) {
                isRemoved = true;
                if (fileDeleter != null) {
                    fileDeleter.run(eventBus);
                }

                // The copies are taken before the finally block closes the Realm, so listeners and
                // event subscribers can keep them.
                notifyLibraryChanged(realm.copyFromRealm(bookItem), 1);
                eventBus.postEvent(new BookActionEvent(realm.copyFromRealm(bookItem), false, false));
                // The audio deletion event checks the caller's item, not the stored row, to decide
                // whether the book is an audio book.
                if (item.isAudioBook()) {
                    eventBus.postEvent(new AudioBookDeletedEvent(item.getId()));
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
        return isRemoved;
    }

    /**
     * The WishlistChangedEvent is posted from finally. It therefore fires when no row existed and
     * also when the delete failed.
     */
    public final synchronized void deleteWishlistAndNotify(BookWrapper item) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            Wishlist wishlist = realm.where(Wishlist.class).equalTo("bookId", item.getId()).findFirst();
            if (wishlist != null) {
                wishlist.deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
            eventBus.postMessage(new WishlistChangedEvent(item));
        }
    }

    /**
     * onPostExecute runs only when a row was found, and it runs before the commit. If it throws,
     * the delete is cancelled, but the WishlistChangedEvent is still posted.
     */
    public final void deleteWishlistThen(BookWrapper item, Runnable onPostExecute) {
        final EventFlowBus eventBus = this.eventBus;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            Wishlist wishlist = realm.where(Wishlist.class).equalTo("bookId", item.getId()).findFirst();
            if (wishlist != null) {
                wishlist.deleteFromRealm();
                onPostExecute.run();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
            eventBus.postMessage(new WishlistChangedEvent(item));
        }
    }

    /**
     * Realm runs the write on its own background thread. The Realm opened here stays open until
     * the success callback closes it, or until it is handed to the error handler.
     */
    public final void saveNotificationAsync(NewNotificationWrapper notificationWrapper, Runnable onPostExecute) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        // A one-element array lets the transaction handler set a flag that the success lambda can
        // read afterwards; a plain local variable could not be changed from there.
        boolean[] wasErrorHandled = {false};
        realm.executeTransactionAsync(
                new RealmActionHandler(15, notificationWrapper, wasErrorHandled),
                () -> {
                    realm.close();
                    // The listeners (the main screen's badge, the notifications list) hear of it: 2 a new
                    // notification (an id was given above), 1 a stored one changed.
                    notifyNotificationsChanged(notificationWrapper, wasErrorHandled[0] ? 2 : 1);
                    if (onPostExecute != null) onPostExecute.run();
                },
                new RealmActionHandler(16, realm, onPostExecute)
        );
    }

    /**
     * An existing row cancels the transaction and skips the callback. A new row is committed
     * first, then onPostExecute runs; if the callback is null or throws, the exception is logged
     * but the row stays.
     */
    public final void addToWishlist(int bookId, Runnable onPostExecute) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            Wishlist wishlist = realm.where(Wishlist.class).equalTo("bookId", bookId).findFirst();
            if (wishlist == null) {
                wishlist = new Wishlist();
                wishlist.setBookId(bookId);
                realm.insertOrUpdate(wishlist);
                realm.commitTransaction();
                onPostExecute.run();
                return;
            }
            realm.cancelTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Sets ownership state 10 on the stored row. The listeners get a fresh copy from getBookCopy,
     * which opens its own Realm; the synchronized lock is reentrant, so this nested call does not
     * block. When no row exists, nothing is written and no one is notified.
     */
    public final synchronized void markBookOwned(BookWrapper item) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            BookWrapper bookItem = findBookWrapper(realm, item.getId());
            if (bookItem != null) {
                realm.beginTransaction();
                bookItem.setOwnershipState(10);
                realm.insertOrUpdate(bookItem);
                realm.commitTransaction();
                notifyLibraryChanged(getBookCopy(item.getId()), 1);
                return;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * The found row is a managed object, so setting its field inside the transaction is enough to
     * save it on commit, without insertOrUpdate.
     */
    public final synchronized void setBookOnDesk(int bookId, boolean isOnDesk) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", bookId).findFirst();
            if (bookItem != null) {
                realm.beginTransaction();
                bookItem.setOnDesk(isOnDesk);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Both timestamps get the same value, so findAllSorted's sort types 2 (lastReadingTime) and 5
     * (lastActivityTime) both move this book to the front.
     */
    public final synchronized void setBookReadingTimes(int bookId, long lastReadingTime) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", bookId).findFirst();
            if (bookItem != null) {
                realm.beginTransaction();
                bookItem.setLastReadingTime(lastReadingTime);
                bookItem.setLastActivityTime(lastReadingTime);
                realm.commitTransaction();
                return;
            }
            if (realm.isInTransaction())
                realm.cancelTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    public final synchronized void setBookPinnedToDesk(int bookId, boolean isPinnedToDesk) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", bookId).findFirst();
            if (bookItem != null) {
                realm.beginTransaction();
                bookItem.setPinnedToDesk(isPinnedToDesk);
                realm.commitTransaction();
                return;
            }
            realm.cancelTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }


    /**
     * Marking a book unread leaves its stored done date and time unchanged. Marking it read with a
     * null info also keeps the old done values. onCommitRun runs after the commit and before the
     * listeners and EventBus.launchAll.
     */
    public final synchronized void markBookRead(int bookId, boolean isRead, ReadingFinishInfo info,
                                                Runnable onCommitRun) {
        if (!FeatureFlags.isEnabled())
            return;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", bookId).findFirst();
            if (bookItem != null) {
                if (isRead) {
                    bookItem.setRead(true);
                    if (info != null) {
                        bookItem.setDoneDate(info.finishDate);
                        bookItem.setDoneTime(info.finishTime);
                    }
                } else {
                    bookItem.setRead(false);
                }
                realm.insertOrUpdate(bookItem);
                realm.commitTransaction();
                if (onCommitRun != null) {
                    onCommitRun.run();
                }
                notifyLibraryChanged(getBookCopy(bookId), 1);
                EventBus.launchAll(bookId);
                return;
            }
            realm.cancelTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Returns false only when the flag is off or the write fails. An empty list returns true
     * without opening a Realm. Ids with no row are skipped; for example, ids [3, 7, 9] with no row
     * for 7 mark two books and announce {3, 9}.
     */
    public final synchronized boolean markBooksRead(List ids) {
        if (!FeatureFlags.isEnabled()) {
            return false;
        }
        if (ids.isEmpty()) {
            return true;
        }
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        List bookItems;
        try {
            realm.beginTransaction();
            bookItems = new ArrayList(ids.size());
            // Each element is cast to Integer. Any other element type throws inside the try block,
            // which cancels the whole batch and returns false.
            for (Integer bookId : (List<Integer>) ids) {
                BookWrapper bookItem = findBookWrapper(realm, bookId);
                if (bookItem == null)
                    continue;
                bookItem.setRead(true);
                bookItems.add(bookItem);
            }
            // The copies are taken inside the transaction, before the Realm closes, so the
            // listener loop below can read them.
            bookItems = realm.copyFromRealm(bookItems);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
        try {
            // The array is sized from the books actually found, not from the ids passed in.
            // Failures in notifying are logged and do not change the true result.
            int[] bookIds = new int[bookItems.size()];
            for (int i = 0; i < bookItems.size(); i++) {
                BookWrapper bookItem = (BookWrapper) bookItems.get(i);
                bookIds[i] = bookItem.getId();
                notifyLibraryChanged(bookItem, 1);
            }
            if (bookIds.length > 0)
                EventBus.launchAll(bookIds);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return true;
    }

    /**
     * Needs an open transaction. It reuses the existing row for the book, so each book keeps a
     * single row. A new row gets its id from IdGenerator2.increment applied to the table's current
     * maximum id.
     */
    public static void upsertAudioLinkValidation(Realm realm, int bookId, boolean disallowSaveLink,
                                                 boolean disallowDownloadFile) {
        AudioBookLinkValidation linkValidation = (AudioBookLinkValidation) MiscHelpers.findFirstByInt(bookId, realm.where(AudioBookLinkValidation.class), "bookId");
        if (linkValidation == null) {
            linkValidation = new AudioBookLinkValidation();
            linkValidation.setId(IdGenerator2.increment(realm.where(AudioBookLinkValidation.class).max("id")));
            linkValidation.setBookId(bookId);
        }
        linkValidation.setDisallowSaveLink(disallowSaveLink);
        linkValidation.setDisallowDownloadFile(disallowDownloadFile);
        realm.insertOrUpdate(linkValidation);
    }

    public final synchronized void saveAudioLinkValidation(int bookId, boolean disallowSaveLink, boolean disallowDownloadFile) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            upsertAudioLinkValidation(realm, bookId, disallowSaveLink, disallowDownloadFile);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Needs an open transaction, and removes every validation row stored for that book.
     */
    public static void deleteAudioLinkValidation(Realm realm, int bookId) {
        RealmResults<AudioBookLinkValidation> realmResults = realm.where(AudioBookLinkValidation.class)
                .equalTo("bookId", bookId)
                .findAll();
        realmResults.deleteAllFromRealm();
    }

    /**
     * Records a download or ownership change for the caller's book and picks one of four save
     * paths. Type 0 saves through saveBook. A book with no stored row gets its server audio files
     * reset and added. An existing book that has reader files keeps its local download ids. Any
     * other existing book has its server audio files reset and added again. All paths except type
     * 0 also store the link validation rules. Exceptions outside the inner try block reach the
     * caller after the Realm is closed.
     */
    public final synchronized void setDownloadState(final BookWrapper downloadedItem, int type) {
        boolean isExpired = type == 0;
        // With the feature flag off, only type 0 continues.
        if (!FeatureFlags.isEnabled() && !isExpired)
            return;
        // The download date and ownership state are set on the caller's object before any branch,
        // so every save path stores them.
        downloadedItem.setDownloadDate(new Date());
        downloadedItem.setOwnershipState(type);
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            boolean[] isNew = new boolean[]{false};
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", downloadedItem.getId()).findFirst();
            if (bookItem == null) {
                isNew[0] = true;
            }
            if (bookItem != null) {
                // The stored visibility is copied over, so a re-download does not hide or reveal
                // the book.
                downloadedItem.setVisible(bookItem.isVisible());
            }
            if (isExpired) {
                downloadedItem.setLastOpenedDate();
                for (int i = 0; i < downloadedItem.getAudioFileOnServer().size(); i++) {
                    downloadedItem.getAudioFileOnServer().get(i).setDownloadId(-4);
                }
                // saveBook runs cleanAudioBookData before inserting, so only older rows are
                // candidates for that cleanup, not this item.
                saveBook(downloadedItem);
            } else if (bookItem == null) {
                downloadedItem.setLastOpenedDate();
                for (int i = 0; i < downloadedItem.getAudioFileOnServer().size(); i++) {
                    downloadedItem.getAudioFileOnServer().get(i).setDownloadId(-4);
                }
                downloadedItem.addFiles(realm, downloadedItem.getAudioFileOnServer());

                if (downloadedItem.getAudioBookLinkValidation() != null) {
                    saveAudioLinkValidation(downloadedItem.getId(),
                            downloadedItem.getAudioBookLinkValidation().isDisallowSaveLink(),
                            downloadedItem.getAudioBookLinkValidation().isDisallowDownloadFile());
                } else {
                    saveAudioLinkValidation(downloadedItem.getId(), false, false);
                }
            } else if (downloadedItem.hasAnyReaderFile()) {
                try {
                    realm.beginTransaction();
                    if (downloadedItem.hasAudioFileOnServer()) {
                        // Keep the download ids of the files already on the device
                        for (int i = 0; i < downloadedItem.getAudioFileOnServer().size()
                                && i < downloadedItem.getAudioFilesOnLocal().size(); i++) {
                            downloadedItem.getAudioFileOnServer().get(i)
                                    .setDownloadId(downloadedItem.getAudioFilesOnLocal().get(i).getDownloadId());
                        }
                    }
                    realm.insertOrUpdate(downloadedItem);
                    realm.commitTransaction();
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }
                if (downloadedItem.getAudioBookLinkValidation() != null) {
                    saveAudioLinkValidation(downloadedItem.getId(),
                            downloadedItem.getAudioBookLinkValidation().isDisallowSaveLink(),
                            downloadedItem.getAudioBookLinkValidation().isDisallowDownloadFile());
                } else {
                    saveAudioLinkValidation(downloadedItem.getId(), false, false);
                }
            } else {
                for (int i = 0; i < downloadedItem.getAudioFileOnServer().size(); i++) {
                    downloadedItem.getAudioFileOnServer().get(i).setDownloadId(-4);
                }
                downloadedItem.addFiles(realm, downloadedItem.getAudioFileOnServer());
                if (downloadedItem.getAudioBookLinkValidation() != null) {
                    saveAudioLinkValidation(downloadedItem.getId(),
                            downloadedItem.getAudioBookLinkValidation().isDisallowSaveLink(),
                            downloadedItem.getAudioBookLinkValidation().isDisallowDownloadFile());
                } else {
                    saveAudioLinkValidation(downloadedItem.getId(), false, false);
                }
            }

            // Type 10 also removes the book from the wishlist. Nested synchronized calls such as
            // this one reenter the lock the current thread already holds.
            if (type == 10) {
                deleteWishlistAndNotify(downloadedItem);
            }
            notifyLibraryChanged(getBookCopy(downloadedItem.getId()),
                    (isNew[0] ? 2 : 1));
            eventBus.postEvent(new BookDownloadedEvent(downloadedItem.getId(),
                    isNew[0], downloadedItem.getCoverUri()));
        } finally {
            realm.close();
        }
    }

    /**
     * Returns null when no row has bookId: the managed lookup is null, the swap call throws, and
     * the exception is caught. Otherwise the swap is saved, applied once more to a detached copy,
     * and the copy is returned.
     */
    public final synchronized BookWrapper swapAudioFilesOnLocal(
            ArrayList fileList, int bookId) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", bookId).findFirst();
            bookItem.swapAudioFilesOnLocal(fileList);
            realm.commitTransaction();
            BookWrapper dupBook = realm.copyFromRealm(bookItem);
            dupBook.swapAudioFilesOnLocal(dupBook.getAudioFilesOnLocal());
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Otherwise it throws after the commit, and the method returns null even
            // though the swap was saved.
            new Handler().post(new DispatchRunnable3(13, this, dupBook));
            return dupBook;
        } catch (Exception error) {
            ErrorLogger.log(error);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
            return null;
        } finally {
            realm.close();
        }

    }

    public final synchronized void clearAllFiles() {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            // executeTransaction commits when the callback returns and cancels when it throws. The
            // exception then reaches this catch block, where it is logged.
            realm.executeTransaction(new RealmCallback(realm, 0));
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            realm.close();
        }
    }

    /**
     * Returns false when no file has the id. No transaction is opened here, and exceptions from
     * addBookmark reach the caller after the Realm is closed.
     */
    public final synchronized boolean addFileBookmark(int fileId, int currentLocation) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            BookFile bookFile = realm.where(BookFile.class).equalTo("id", fileId).findFirst();
            if (bookFile != null) {
                return bookFile.addBookmark(realm, currentLocation, "");
            }
            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * The write runs on Realm's background thread with its own Realm r, which is why the lambda
     * uses r rather than the outer Realm. synchronized covers only scheduling the write. The outer
     * Realm is passed to both callbacks and not closed here.
     */
    public final synchronized void updateDeskAsync(int bookId, boolean isOnDesk) {
        if (!FeatureFlags.isEnabled())
            return;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        realm.executeTransactionAsync(
                r -> {
                    BookWrapper book = findBookWrapper(r, bookId);
                    if (book != null) book.setOnDesk(isOnDesk);
                },
                new CategoryRemovalTransaction(this, realm, bookId, 2),
                new RealmCallback(realm, 6)
        );
    }

    /**
     * Reader files are deleted before the new file is added, so the book ends up with the given
     * file in their place.
     */
    public final synchronized void addDownloadedFile(final int bookId, final BookFile fileItem, boolean isNew) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            BookWrapper bookItem = realm.where(BookWrapper.class).equalTo("id", bookId).findFirst();
            if (bookItem != null) {
                bookItem.setDownloadDate(new Date());
                bookItem.deleteReaderFiles(eventBus);
                bookItem.addFile(realm, fileItem, false);
                realm.commitTransaction();
                notifyLibraryChanged(realm.copyFromRealm(bookItem), isNew ? 2 : 1);
                return;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * The BookInfoUpdateEvent is posted after the finally block, so it fires even when the write
     * failed.
     */
    public final synchronized void updateBook(BookWrapper item) {
        // The id is read before the write, and it is the id the BookInfoUpdateEvent carries.
        int id = item.getId();
        item.getTitle();
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(item);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
        eventBus.postEvent(new BookInfoUpdateEvent(id, item.isAudioBook()));
    }

    /**
     * Returns false when the flag is off or the write fails. The account id is read before the
     * transaction starts.
     */
    public final synchronized boolean addHighlight(BookHighlight highlight, int bookId) {
        if (!FeatureFlags.isEnabled())
            return false;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        int accountId = commonService.getAccountId();
        try {
            realm.beginTransaction();
            highlight.setId(IdGenerator2.increment(realm.where(BookHighlight.class).max("id")));
            // false marks the highlight as not yet synced, which is what makes
            // getUnsyncedBookHighlights return it. The random local id gives it an identity before
            // the server knows it.
            highlight.setChangesCommitted(false);
            highlight.setAccountId(accountId);
            highlight.setBookId(bookId);
            highlight.setLocalId(UUID.randomUUID().toString());
            realm.insertOrUpdate(highlight);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }
        return true;
    }

    /**
     * Only the download id and storage path are copied onto the stored file; all other fields stay
     * as stored. Returns false when no file has that id.
     */
    public final boolean updateFileDownload(BookFile downloadedFile) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            BookFile oldBook = realm.where(BookFile.class).equalTo("id", downloadedFile.getId()).findFirst();
            if (oldBook == null)
                return false;
            realm.beginTransaction();
            oldBook.setDownloadId(downloadedFile.getDownloadId());
            oldBook.setStoragePath(downloadedFile.getStoragePath());
            realm.commitTransaction();
            return true;
        } catch (Exception error) {
            ErrorLogger.log(error);
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * An id of 0 or below means a new highlight. It gets the next id, a UUID if its local id is
     * null or empty, and is marked unsynced. Highlights that already have an id keep their
     * committed flag as passed in.
     */
    public final synchronized boolean savePdfHighlight(PdfHighlight pdfHighlight) {
        if (!FeatureFlags.isEnabled()) {
            return false;
        }
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        int accountId = commonService.getAccountId();
        try {
            realm.beginTransaction();
            if (pdfHighlight.getId() <= 0) {
                pdfHighlight.setId(IdGenerator2.increment(realm.where(PdfHighlight.class).max("id")));
                if (pdfHighlight.getLocalId() == null || pdfHighlight.getLocalId().isEmpty()) {
                    pdfHighlight.setLocalId(UUID.randomUUID().toString());
                }
                pdfHighlight.setChangesCommitted(false);
            }
            // The account id is always overwritten with the current account, while a creation date
            // is set only when none exists.
            pdfHighlight.setAccountId(accountId);
            if (pdfHighlight.getCreationDate() == null) {
                pdfHighlight.setCreationDate(new Date());
            }
            realm.insertOrUpdate(pdfHighlight);
            realm.commitTransaction();
            return true;
        } catch (Exception error) {
            ErrorLogger.log(error);
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * An id of 0 or below is ignored. Otherwise the highlight is marked unsynced, so the next
     * getUnsyncedBookHighlights returns it.
     */
    public final synchronized void updateHighlight(BookHighlight bookHighlight) {
        if (bookHighlight.getId() <= 0)
            return;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            bookHighlight.setChangesCommitted(false);
            realm.insertOrUpdate(bookHighlight);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * insert is used rather than insertOrUpdate, with an id one step past the current maximum.
     * Failures are logged wrapped in a ReadingEventException.
     */
    public final synchronized void saveReadingEvent(ReadingEvent readingEvent) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            readingEvent.setId(IdGenerator2.increment(realm.where(ReadingEvent.class).max("id")));
            realm.insert(readingEvent);
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(new ReadingEventException(e));
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * The reminder is read from the row with id 0, and null is returned both when that row is
     * missing and on error.
     */
    public final synchronized ReminderWrapper getReminder() {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                ReminderWrapper reminder = realm.where(ReminderWrapper.class).equalTo("id", 0).findFirst();
                if (reminder == null) {
                    return null;
                }
                return realm.copyFromRealm(reminder);
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Only changes a row that already exists; when there is none, it returns without writing. Five
     * fields are copied: title, hour, minute, repeating days and the repeating flag.
     */
    public final synchronized void updateReminder(ReminderWrapper reminder) {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                ReminderWrapper dupReminder = realm.where(ReminderWrapper.class).equalTo("id", reminder.getId()).findFirst();
                if (dupReminder == null) {
                    if (realm.isInTransaction())
                        realm.cancelTransaction();
                    return;
                }

                realm.beginTransaction();
                dupReminder.setTitle(reminder.getTitle());
                dupReminder.setHour(reminder.getHour());
                dupReminder.setMinute(reminder.getMinute());
                dupReminder.setRepeatingDays(reminder.getRepeatingDays());
                dupReminder.setRepeating(reminder.hasRepeating());
                realm.commitTransaction();
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /** Stores the reminder, adding its row when there is none yet (updateReminder only changes one). */
    public final synchronized void saveReminder(ReminderWrapper reminder) {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                realm.beginTransaction();
                realm.insertOrUpdate(reminder);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Deletes the library and its related rows under the lock, then deletes files on disk outside
     * the lock. This keeps slow disk work from blocking other repository calls.
     */
    public final void deleteAllBookData() {
        List fileDeleters = new ArrayList();
        synchronized (this) {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                realm.beginTransaction();
                // Books with ownership state 0 stay, along with their rows. Only committed
                // highlights are removed, so highlights not yet synced survive.
                for (BookWrapper bookItem : realm.where(BookWrapper.class).notEqualTo("ownershipState", 0).findAll()) {
                    fileDeleters.add(bookItem.deleteRealmData());
                }
                realm.where(BookHighlight.class)
                        .equalTo("isChangesCommitted", true)
                        .findAll().deleteAllFromRealm();
                realm.where(Wishlist.class)
                        .findAll().deleteAllFromRealm();
                realm.where(LibraryUserCategory.class)
                        .findAll().deleteAllFromRealm();
                realm.where(AudioBookLinkValidation.class)
                        .findAll().deleteAllFromRealm();
                realm.commitTransaction();
            } catch (Exception e) {
                ErrorLogger.log(e);
                if (realm != null && realm.isInTransaction())
                    realm.cancelTransaction();
                // When the database work fails, the deleters are dropped so no files are removed
                // while their rows remain.
                fileDeleters.clear();
            } finally {
                realm.close();
            }
        }
        // Each deleter has its own try block, so one failing file deletion does not stop the
        // others.
        Iterator it = fileDeleters.iterator();
        while (it.hasNext()) {
            try {
                ((BookFileDeleter) it.next()).run(eventBus);
            } catch (Exception e2) {
                ErrorLogger.log(e2);
            }
        }
    }

    /**
     * Returns desk books with the most recently read first, or an empty list on error.
     */
    public final synchronized List getDeskBooks() {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                List deskBooks = realm.copyFromRealm(
                        realm.where(BookWrapper.class)
                                .equalTo("isOnDesk", true)
                                .sort("lastReadingTime", Sort.DESCENDING)
                                .findAll());
                return deskBooks;
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return new ArrayList();
        }
    }

    /**
     * Counts only books still in the library (ownership state other than 0). Errors reach the
     * caller after the Realm is closed.
     */
    public final synchronized long countAudioBooks() {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            return realm.where(BookWrapper.class)
                    .equalTo("type", "Audio")
                    .notEqualTo("ownershipState", 0)
                    .count();
        } finally {
            realm.close();
        }
    }

    /**
     * Same count as countAudioBooks, for the "Text" type.
     */
    public final synchronized long countTextBooks() {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            return realm.where(BookWrapper.class)
                    .equalTo("type", "Text")
                    .notEqualTo("ownershipState", 0)
                    .count();
        } finally {
            realm.close();
        }
    }

    public final synchronized AudioBookLinkValidation getAudioBookLinkValidation(int bookId) {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                AudioBookLinkValidation linkValidation = realm.where(AudioBookLinkValidation.class).equalTo("bookId", bookId).findFirst();
                if (linkValidation == null) {
                    return null;
                }
                return realm.copyFromRealm(linkValidation);
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Returns null both when the row is missing and when the read fails.
     */
    public final synchronized BookWrapper getBookCopy(int bookId) {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                BookWrapper bookItem = findBookWrapper(realm, bookId);
                if (bookItem == null) {
                    return null;
                }
                return realm.copyFromRealm(bookItem);
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * After the sheet hides the book (isVisible false) or brings it back (true): sets the flag as
     * the bulk hide does, then tells the library listeners (change 1 with the row's new state, or
     * change 3 with a bare book of that id when the row is gone) and reloads the shown lists
     * (BookActionEvent), so the book moves between the library and the hidden list.
     */
    public final void refreshLibraryBook(int bookId, boolean isVisible) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            // executeTransaction commits or cancels the update itself. If it throws, the exception
            // reaches the caller and the notifications below are skipped.
            realm.executeTransaction(new unnamed.ShelfUpdateTransaction(isVisible, this, java.util.Collections.singletonList(bookId), new ArrayList<>()));
        } finally {
            realm.close();
        }
        // The copy is read through a new Realm after the one above is closed, so it reflects the
        // committed change.
        BookWrapper copy = getBookCopy(bookId);
        if (copy != null) {
            notifyLibraryChanged(copy, 1);
            eventBus.postEvent(new BookActionEvent(copy, true, false));
        } else {
            BookWrapper gone = new BookWrapper();
            gone.setId(bookId);
            notifyLibraryChanged(gone, 3);
        }
    }

    /** The same as getBookCopy (callers use these names too). */
    public final BookWrapper getBook(int bookId) {
        return getBookCopy(bookId);
    }

    public final BookWrapper getBookById(int bookId) {
        return getBookCopy(bookId);
    }

    // More names the decompiled callers use for the calls they stand beside.
    public final boolean isInWishList(int bookId) {
        return isWishlisted(bookId);
    }

    public final List getCategoriesOfBook(int bookId) {
        return getLibraryUserCategories(bookId);
    }

    public final BookHighlight[] getHighlights(int bookId) {
        return getBookHighlights(bookId);
    }

    public static BookWrapper findBook(Realm realm, int id) {
        return findBookWrapper(realm, id);
    }

    /** All of the user's library categories (detached copies); empty on error. */
    public final synchronized ArrayList getAllCategories() {
        // The copies are wrapped in a new ArrayList, which lets the method return the ArrayList
        // type it declares.
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            return new ArrayList(realm.copyFromRealm(realm.where(LibraryUserCategory.class).findAll()));
        } catch (Exception e) {
            ErrorLogger.log(e);
            return new ArrayList();
        } finally {
            realm.close();
        }
    }

    public final synchronized BookFile getBookFile(int fileId) {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                BookFile bookFile = realm.where(BookFile.class).equalTo("id", fileId).findFirst();
                if (bookFile == null) {
                    return null;
                }
                return realm.copyFromRealm(bookFile);
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Returns an empty list both when the book is missing and when reading fails.
     */
    public final synchronized List getLibraryUserCategories(int bookId) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            BookWrapper bookItem = findBookWrapper(realm, bookId);
            if (bookItem == null) {
                return new ArrayList();
            }
            return realm.copyFromRealm(bookItem.getLibraryUserCategories());
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            realm.close();
        }
        return new ArrayList();
    }

    public static LibraryUserCategory findLibraryUserCategory(Realm realm, int categoryId) {
        return (LibraryUserCategory) MiscHelpers.findFirstByInt(categoryId, realm.where(LibraryUserCategory.class), "id");
    }

    public final synchronized BookHighlight getBookHighlight(int highlightId) {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                BookHighlight bookHighlight = realm.where(BookHighlight.class).equalTo("id", highlightId).findFirst();
                if (bookHighlight == null)
                    return null;
                return realm.copyFromRealm(bookHighlight);
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Only live highlights (state 0) of the current account are returned, in reading order: by
     * chapter, then start atom, then start offset. Returns an empty array when the flag is off.
     */
    public final synchronized BookHighlight[] getBookHighlights(int bookId) {
        if (!FeatureFlags.isEnabled())
            return new BookHighlight[0];
        int accountId = commonService.getAccountId();
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            String[] sortFields = {"chapterIndex", "startAtomId", "startOffset"};
            Sort[] sorts = new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};
            List result = realm.copyFromRealm(realm.where(BookHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accountId)
                    .equalTo("state", 0)
                    .sort(sortFields, sorts)
                    .findAll());
            BookHighlight[] highlightArray = new BookHighlight[result.size()];
            result.toArray(highlightArray);
            return highlightArray;
        } finally {
            realm.close();
        }
    }

    /**
     * Returns at most the 40 newest unsynced highlights by id. If 55 are pending, the 40 with the
     * largest ids are returned. Returns an empty array when none are pending and null on error.
     */
    public final synchronized BookHighlight[] getUnsyncedBookHighlights() {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                RealmResults results = realm.where(BookHighlight.class)
                        .equalTo("isChangesCommitted", false)
                        .sort("id", Sort.DESCENDING).findAll();
                List resultCopy = realm.copyFromRealm(
                        results.subList(0, Math.min(results.size(), 40))
                );
                BookHighlight[] highlightArray = new BookHighlight[resultCopy.size()];
                resultCopy.toArray(highlightArray);
                return highlightArray;
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Same 40-row cap and the same null-on-error rule as getUnsyncedBookHighlights, applied to PDF
     * highlights.
     */
    public final synchronized PdfHighlight[] getUnsyncedPdfHighlights() {
        try {
            Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
            try {
                RealmResults results = realm.where(PdfHighlight.class)
                        .equalTo("isChangesCommitted", false)
                        .sort("id", Sort.DESCENDING).findAll();
                List resultCopy = realm.copyFromRealm(
                        results.subList(0, Math.min(results.size(), 40))
                );
                PdfHighlight[] highlightArray = new PdfHighlight[resultCopy.size()];
                resultCopy.toArray(highlightArray);
                return highlightArray;
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * The group compares positions key by key: a later chapter; or the same chapter with a later
     * atom; or the same chapter and atom with an offset no smaller. A highlight starting exactly
     * at afterPosition therefore matches. For after (2,10,5): (2,10,4) fails, while (2,10,5),
     * (2,11,0) and (3,0,0) match. The ascending sort puts (2,10,5) first.
     */
    public final synchronized BookHighlight getNextHighlight(int bookId, HighlightPosition afterPosition) {
        if (!FeatureFlags.isEnabled())
            return null;
        int accountId = commonService.getAccountId();
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            String[] sortFields = {"chapterIndex", "startAtomId", "startOffset"};
            Sort[] sorts = new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};
            RealmResults<BookHighlight> results = realm.where(BookHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accountId)
                    .equalTo("state", 0)
                    .beginGroup()
                    .greaterThan("chapterIndex", afterPosition.chapterIndex)
                    .or().equalTo("chapterIndex", afterPosition.chapterIndex).greaterThan("startAtomId", afterPosition.startAtomId)
                    .or().equalTo("chapterIndex", afterPosition.chapterIndex).equalTo("startAtomId", afterPosition.startAtomId).greaterThanOrEqualTo("startOffset", afterPosition.startOffset)
                    .endGroup()
                    .sort(sortFields, sorts)
                    .findAll();
            if (results.size() == 0) {
                return null;
            }
            return realm.copyFromRealm(results.first());
        } finally {
            realm.close();
        }
    }

    public final synchronized NewNotificationWrapper getNotification(int notificationId) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            NewNotificationWrapper notification = realm.where(NewNotificationWrapper.class).equalTo("id", notificationId).findFirst();
            if (notification == null) {
                return null;
            }
            return realm.copyFromRealm(notification);
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Notifications for users 0 and -1 are always counted. A profile id other than -1 adds that
     * user too; for example, 42 counts userIds 0, -1 and 42. Returns 0 on error.
     */
    public final synchronized int countUnseenNotifications(int profileId) {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            long count;
            RealmQuery query = realm.where(NewNotificationWrapper.class);
            if (profileId == -1) {
                query.in("userId", new Integer[]{0, -1});
            } else {
                query.in("userId", new Integer[]{0, -1, Integer.valueOf(profileId)});
            }
            count = query.equalTo("seen", false).count();
            return (int) count;
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            realm.close();
        }
        return 0;
    }

    /**
     * Returns a copy only when the id, book, current account and state 0 all match; otherwise
     * null, including when the flag is off.
     */
    public final synchronized PdfHighlight getPdfHighlight(int bookId, int highlightId) {
        if (!FeatureFlags.isEnabled())
            return null;
        int accountId = commonService.getAccountId();
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            PdfHighlight pdfHighlight = realm.where(PdfHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accountId)
                    .equalTo("state", 0)
                    .equalTo("id", highlightId)
                    .findFirst();
            return pdfHighlight != null ? realm.copyFromRealm(pdfHighlight) : null;
        } finally {
            realm.close();
        }
    }

    /**
     * Unlike getBookHighlights, these are returned in the query's own order, not sorted by
     * position.
     */
    public final synchronized PdfHighlight[] getPdfHighlights(int bookId) {
        if (!FeatureFlags.isEnabled()) {
            return new PdfHighlight[0];
        }
        int accountId = commonService.getAccountId();
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            List list = realm.copyFromRealm(realm.where(PdfHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accountId)
                    .equalTo("state", 0)
                    .findAll());
            PdfHighlight[] pdfHighlightArray = new PdfHighlight[list.size()];
            return (PdfHighlight[]) list.toArray(pdfHighlightArray);
        } finally {
            realm.close();
        }
    }

    /**
     * The mirror of getNextHighlight with strict comparisons. For before (2,10,5), (2,10,4)
     * matches but (2,10,5) does not. The last result after the ascending sort is the nearest one
     * before that position.
     */
    public final synchronized BookHighlight getPreviousHighlight(int bookId, HighlightPosition beforePosition) {
        if (!FeatureFlags.isEnabled())
            return null;
        int accountId = commonService.getAccountId();
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            String[] sortFields = {"chapterIndex", "startAtomId", "startOffset"};
            Sort[] sorts = new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};
            RealmResults<BookHighlight> results = realm.where(BookHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accountId)
                    .equalTo("state", 0)
                    .beginGroup()
                    .not().greaterThanOrEqualTo("chapterIndex", beforePosition.chapterIndex)
                    .or().equalTo("chapterIndex", beforePosition.chapterIndex).not().greaterThanOrEqualTo("startAtomId", beforePosition.startAtomId)
                    .or().equalTo("chapterIndex", beforePosition.chapterIndex).equalTo("startAtomId", beforePosition.startAtomId).not().greaterThanOrEqualTo("startOffset", beforePosition.startOffset)
                    .endGroup()
                    .sort(sortFields, sorts)
                    .findAll();
            if (results.size() == 0) {
                return null;
            }
            return realm.copyFromRealm(results.last());
        } finally {
            realm.close();
        }
    }

    /** Unseen notifications of an account (and the ones for everybody). */
    public final int countNewNotifications(int accountId) {
        return countUnseenNotifications(accountId);
    }

    /** Marks a notification seen and tells the notification listeners. */
    public final synchronized void markNotificationRead(NewNotificationWrapper notification) {
        if (notification == null) return;
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            NewNotificationWrapper stored = realm.where(NewNotificationWrapper.class).equalTo("id", notification.getId()).findFirst();
            // Writes only when the stored row is still unseen, so a second call changes nothing.
            if (stored != null && !stored.isSeen()) {
                realm.beginTransaction();
                stored.setSeen(true);
                realm.commitTransaction();
            }
            // The caller's object is marked seen too. Listeners are told with kind 1 even when the
            // row is missing or the write failed.
            notification.setSeen(true);
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
        notifyNotificationsChanged(notification, 1);
    }

    /** Tells the notification listeners and observers of a change (2 new or the whole list, 1 one changed). */
    public final void notifyNotificationsChanged(NewNotificationWrapper notification, int kind) {
        // Both loops run over copies of the lists, so a listener can register or unregister during
        // its callback without causing a ConcurrentModificationException.
        for (NotificationsChangeListener listener : new ArrayList<>(notificationListeners)) {
            listener.onNotificationsChanged(notification, kind);
        }
        for (Object listener : new ArrayList<Object>(observers)) {
            ((NotificationsChangeListener) listener).onNotificationsChanged(notification, kind);
        }
    }

    /** The books on the reading desk are exactly these (BookIdItem.bookId); others leave the desk. */
    public final synchronized void saveDeskItems(List<? extends BookIdItem> items) {
        // A null list gives an empty set, which takes every book off the desk.
        java.util.HashSet<Integer> ids = new java.util.HashSet<>();
        if (items != null) for (BookIdItem item : items) ids.add(item.bookId);
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            for (BookWrapper book : realm.where(BookWrapper.class).findAll()) {
                boolean onDesk = ids.contains(book.getId());
                // Only rows whose flag differs are written. For example, desk {1, 2} with items
                // [2, 3] clears 1 and sets 3 if a row for 3 exists.
                if (book.isOnDesk() != onDesk) book.setOnDesk(onDesk);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /** Stamps the owned books that have no creation time with now (the batch's creation date). */
    public final synchronized void updateBatchCreationDate() {
        // Now is read once, so every stamped book gets the same creation time.
        long now = System.currentTimeMillis();
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            for (BookWrapper book : realm.where(BookWrapper.class).notEqualTo("ownershipState", 0).findAll()) {
                if (book.getCreationTime() <= 0) book.setCreationTime(now);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Takes every book out of the library (ownership 0; files and reading state stay) and forgets
     * the library version, so the next sync lists the owned books again.
     */
    public final synchronized void clearOwnedBooks() {
        Realm realm = ((DefaultRealmDB) realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            for (BookWrapper book : realm.where(BookWrapper.class).notEqualTo("ownershipState", 0).findAll()) {
                // Only ownership changes. Files, highlights and reading state remain, so those
                // books stay in the database with state 0.
                book.setOwnershipState(0);
            }
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
        // The version is reset after the Realm work, even if that work failed and was cancelled.
        commonService.setLibraryVersion("");
    }
}

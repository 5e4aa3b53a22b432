/*
 * Stores and queries a reading app's local library in Realm: books, their files and bookmarks,
 * highlights, wishlist entries, a reminder, notifications and reading events. Each method takes a
 * fresh Realm from realmSource and closes it in a finally block, and each write runs between
 * beginTransaction and commitTransaction, with cancelTransaction on failure. Reads hand back
 * copyFromRealm copies, because managed objects stop being usable once their Realm closes. Writes
 * that change a book are announced to wrapperListeners through notifyBookChanged, with an int
 * event code (1 update, 2 newly stored or audio replacement, 3 deletion), and many are also posted
 * to eventBus. Most methods are synchronized on the repository, and several return early when
 * FeatureFlags.isFeatureEnabled() is false.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.Bookmark;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.dataprovider.data.Wishlist;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

/**
 * Every public operation owns its own Realm instance for the length of the call, so callers never
 * receive a managed object or an open Realm from this class, except through the static helpers
 * that take a Realm argument.
 */
public final class RealmBookRepository implements BookRepositoryHolder {
    /**
     * Supplies a new Realm instance per call; each instance taken from it is closed before the
     * method returns.
     */
    public final RealmInstanceProvider realmSource;
    /**
     * Receives book, wishlist and info-update events after writes; the methods post to it only
     * after the Realm work is done or has failed.
     */
    public final EventFlowBus eventBus;
    /**
     * Only its account id is read here, to stamp new highlights and to restrict highlight queries
     * to the current account.
     */
    public final AppPreferences accountManager;

    public RealmBookRepository(RealmInstanceProvider realmSource, AppPreferences accountManager,
            EventFlowBus eventBus) {
        this.realmSource = realmSource;
        this.eventBus = eventBus;
        this.accountManager = accountManager;
    }

    /**
     * ownershipState value for a stored book the user does not own; deleteBookFiles removes such
     * books entirely, and several list and count queries leave them out.
     */
    public static final int UNOWNED_STATE = 0;

    /**
     * Public and unsynchronized; notifyBookChanged walks it in insertion order, so a listener
     * added or removed during a notification would disturb the loop.
     */
    public ArrayList<OnBookActionListener> wrapperListeners = new ArrayList<>();
    public ArrayList<NotificationListener> notificationListeners = new ArrayList<>();

    /**
     * Calls every registered listener on the calling thread with the event code and the book,
     * which callers pass as a detached copy.
     */
    public void notifyBookChanged(int event, BookWrapper data) {
        for (OnBookActionListener listener : wrapperListeners)
            listener.onBookAction(event, data);
    }

    /**
     * Fans a notification out to the registered notification listeners, passing the user id along
     * unchanged.
     */
    public void notifyNotificationChanged(NewNotificationWrapper data, int userId) {
        for (NotificationListener listener : notificationListeners)
            listener.onNotificationReceived(data, userId);
    }

    /**
     * Replaces the whole list with a fresh one holding just this listener, so any listener set
     * before stops receiving notifications.
     */
    public void setNotificationListener(NotificationListener listener) {
        notificationListeners = new ArrayList<>();
        if (!notificationListeners.contains(listener)) notificationListeners.add(listener);
    }

    /**
     * Returns true when the book is not stored at all, false when an exception occurred or
     * wrapper.delete reported -1, and true otherwise.
     */
    public boolean deleteBook(BookWrapper book, OnIndexChangedListener callback) {
        Realm realm = realmSource.getRealm();
        boolean result = false;
        try {

            BookWrapper wrapper = realm.where(BookWrapper.class)
                    .equalTo("id", book.getId()).findFirst();

            if (wrapper == null) return true;

            // The wrapper's own delete and the removal of its committed highlights share one
            // transaction, so either both persist or the cancel in the catch block drops both.
            realm.beginTransaction();
            int deleteResult = wrapper.delete(eventBus);

            // Only highlights already marked as committed are removed; uncommitted ones stay in
            // Realm, where getUncommittedHighlights still finds them.
            realm.where(BookHighlight.class).equalTo("bookId", book.getId())
                    .equalTo("isChangesCommitted", true)
                    .findAll().deleteAllFromRealm();

            // The callback runs inside the open transaction, before commit; if it throws, the
            // catch block cancels the whole deletion.
            callback.onIndexChanged(book.getId());

            realm.commitTransaction();

            // Listeners and the bus hear about the deletion only when the delete result is not -1;
            // the caller's own book object is sent, since the managed one has just been deleted.
            if (deleteResult != -1) {
                notifyBookChanged(3, book);
                eventBus.postEvent(new BookItem(book, true));
            }

            result = deleteResult != -1;
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
        return result;
    }

    /**
     * Removes the downloaded files of a stored book while keeping its record, and for an unowned
     * book falls through to deleteBook, which removes the record too. Returns true if the book is
     * absent or the file deletion did not report -1.
     */
    public synchronized boolean deleteBookFiles(BookWrapper book, CallbackAdapter2 callback) {
        Realm realm = realmSource.getRealm();

        int deleteResult = -1;

        try {

            BookWrapper wrapper = realm.where(BookWrapper.class)
                    .equalTo("id", book.getId()).findFirst();

            if (wrapper == null) return true;

            // deleteBook opens and closes its own Realm; this method's instance stays open
            // meanwhile and is closed by the finally block after the return value is computed.
            if (wrapper.getOwnershipState() == UNOWNED_STATE)
                return deleteBook(book, callback);

            realm.beginTransaction();
            // Audio and text books take separate file-deletion paths; only the text path also
            // resets the highlight version to an empty string and removes the committed highlights
            // of that book.
            if (wrapper.isAudioBook()) {
                deleteResult = wrapper.deleteAudioFiles(eventBus);
            } else {
                deleteResult = wrapper.deleteReaderFiles(eventBus);
                wrapper.setHighlightVersionNumber("");

                realm.where(BookHighlight.class)
                        .equalTo("bookId", book.getId())
                        .equalTo("isChangesCommitted", true)
                        .findAll().deleteAllFromRealm();
            }
            realm.commitTransaction();

            if (deleteResult != -1) {
                // Two separate detached copies are made after commit, one for listeners and one
                // for the bus event, and both are taken before the finally block closes the Realm.
                notifyBookChanged(1, realm.copyFromRealm(wrapper));
                eventBus.postEvent(new BookItem(realm.copyFromRealm(wrapper), false));
            }

        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }

        return deleteResult != -1;
    }

    /**
     * Deletes the wishlist row for this book if there is one, in a single transaction.
     */
    public synchronized void removeFromWishlist(BookWrapper book) {
        Realm realm = realmSource.getRealm();
        try {
            realm.beginTransaction();
            Wishlist wishlistItem = realm.where(Wishlist.class)
                    .equalTo("bookId", book.getId())
                    .findFirst();
            if (wishlistItem != null)
                wishlistItem.deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
            // Posted from the finally block, so the event goes out even when no wishlist row
            // existed or the delete failed and was cancelled.
            eventBus.postEvent(new BookmarkDeletedEvent(book));
        }
    }

    /**
     * Same as removeFromWishlist but unsynchronized, and it runs the callback only when a row was
     * actually found.
     */
    public void removeFromWishlistThen(BookWrapper book, Runnable callback) {
        Realm realm = realmSource.getRealm();
        // The bus reference is captured before the try so the finally block posts with the same
        // bus.
        EventFlowBus bus = eventBus;
        try {
            realm.beginTransaction();
            Wishlist wishlistItem = realm.where(Wishlist.class)
                    .equalTo("bookId", book.getId())
                    .findFirst();
            if (wishlistItem != null) {
                wishlistItem.deleteFromRealm();
                // The callback runs inside the transaction, before commit; an exception from it
                // cancels the delete, yet the event in the finally block is still posted.
                callback.run();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
            bus.postEvent(new BookmarkDeletedEvent(book));
        }
    }

    /**
     * Counts matching rows rather than loading one; Realm exceptions are not caught here and reach
     * the caller after the Realm is closed.
     */
    public boolean hasBook(int bookId) {
        Realm realm = realmSource.getRealm();
        boolean result;
        try {
            long size = realm.where(BookWrapper.class)
                    .equalTo("id", bookId)
                    .count();

            result = size != 0;
        } finally {
            realm.close();
        }
        return result;
    }

    /**
     * Reads the single reminder stored under id 0 and returns a detached copy, or null when it is
     * absent or reading fails.
     */
    public synchronized ReminderWrapper getReminder() {
        try {
            Realm realm = realmSource.getRealm();
            try {
                ReminderWrapper wrapper = realm.where(ReminderWrapper.class)
                        .equalTo("id", 0)
                        .findFirst();

                return wrapper == null ? null : realm.copyFromRealm(wrapper);

            } finally {
                realm.close();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies title, time and repeat settings from data onto the stored reminder with the same id;
     * when no such reminder exists nothing is written and no reminder is created.
     */
    public synchronized void updateReminder(ReminderWrapper data) {
        try {
            Realm realm = realmSource.getRealm();

            try {
                ReminderWrapper wrapper = realm.where(ReminderWrapper.class)
                        .equalTo("id", data.getId())
                        .findFirst();

                if (wrapper == null) {
                    if (realm.isInTransaction()) realm.cancelTransaction();
                    return;
                }

                // The transaction starts only after the lookup has succeeded, so the
                // missing-reminder path returns without opening one.
                realm.beginTransaction();

                wrapper.setTitle(data.getTitle());
                wrapper.setHour(data.getHour());
                wrapper.setMinute(data.getMinute());
                wrapper.setRepeatingDays(data.getRepeatingDays());
                wrapper.setRepeating(data.hasRepeating());

                realm.commitTransaction();

            } finally {
                realm.close();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        }
    }

    /**
     * Sets seen on the caller's object first, then persists it through the asynchronous path with
     * no completion listener.
     */
    public synchronized void markSeen(NewNotificationWrapper n) {
        n.setSeen(true);
        markNotificationSeen(n, null);
    }

    /**
     * Persists the notification in a background transaction and returns at once. The one-element
     * array is shared state between the transaction body and the success callback, letting the
     * body report a result that the callback reads later. The Realm is not closed here; it is
     * handed to both callbacks.
     */
    public void markNotificationSeen(NewNotificationWrapper n, SwitchRunnable onNoticeListener) {
        Realm realm = realmSource.getRealm();
        final boolean[] hasRead = {false};
        realm.executeTransactionAsync(new DispatchCallback(19, n, hasRead), new NotificationSuccessCallback(this, realm, hasRead, n, onNoticeListener), new RealmTransactionCallback(realm, onNoticeListener, 4));
    }

    /**
     * Counts unseen notifications addressed to userId 0 or -1, plus the given user's own id when
     * it is not -1. With userId 7, rows for 0, -1 and 7 are counted; with -1 only 0 and -1.
     */
    public synchronized int countUnseenNotifications(int userId) {
        Realm realm = realmSource.getRealm();
        try {
            RealmQuery<NewNotificationWrapper> query = realm.where(NewNotificationWrapper.class);
            if (userId == -1) {
                query.in("userId", new Integer[]{0, -1});
            } else {
                query.in("userId", new Integer[]{0, -1, userId});
            }

            long size = query.equalTo("seen", false).count();

            // Narrowed from long to int; returns 0 on any exception.
            return (int) size;
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Returns a detached copy of the notification with this id, or null if none exists or the
     * query fails.
     */
    public synchronized NewNotificationWrapper getNotificationById(int id) {
        Realm realm = realmSource.getRealm();
        try {
            NewNotificationWrapper n = realm.where(NewNotificationWrapper.class)
                    .equalTo("id", id)
                    .findFirst();

            return n == null ? null : realm.copyFromRealm(n);
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return null;
    }


    /**
     * Counts books flagged read across all ownership states; returns 0 when the feature flag is
     * off or the query fails.
     */
    public synchronized int countReadBooks() {
        if (!FeatureFlags.isFeatureEnabled()) return 0;
        Realm realm = realmSource.getRealm();
        try {
            long size = realm.where(BookWrapper.class)
                    .equalTo("read", true).count();

            return (int) size;
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Counts owned text books, where owned means ownershipState is not UNOWNED_STATE; exceptions
     * propagate to the caller.
     */
    public synchronized long countTextBooks() {
        Realm realm = realmSource.getRealm();
        try {
            return realm.where(BookWrapper.class)
                    .equalTo("type", "Text")
                    .notEqualTo("ownershipState", UNOWNED_STATE)
                    .count();

        } finally {
            realm.close();
        }
    }

    /**
     * Counts every stored audio book with no ownership filter; exceptions propagate.
     */
    public synchronized long countAudioBooks() {
        Realm realm = realmSource.getRealm();
        try {
            return realm.where(BookWrapper.class)
                    .equalTo("type", "Audio")
                    .count();

        } finally {
            realm.close();
        }
    }

    /**
     * Counts text books whose presentFileFilter is 2, the same value getRecentBooks selects on.
     */
    public synchronized long countArchivedTextBooks() {
        Realm realm = realmSource.getRealm();
        try {
            return realm.where(BookWrapper.class)
                    .equalTo("presentFileFilter", 2)
                    .equalTo("type", "Text")
                    .count();

        } finally {
            realm.close();
        }
    }

    /**
     * Gives the event a new id and inserts it. The id comes from IdGenerator2.increment applied to
     * the current maximum id, read inside the same transaction so the max lookup and the insert
     * happen together; max returns null when the table is empty.
     */
    public synchronized void addReadingEvent(ReadingEvent event) {
        Realm realm = realmSource.getRealm();
        try {
            realm.beginTransaction();

            Number currentIdNum = realm.where(ReadingEvent.class).max("id");
            int nextId = IdGenerator2.increment(currentIdNum);
            event.setId(nextId);

            realm.insert(event);
            realm.commitTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(new LoggedException(e));
            // Reported wrapped in a LoggedException, unlike the other methods, which report the
            // raw exception.
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    // changes highlight object found in database with id of highlight
    public synchronized void updateHighlight(BookHighlight highlight) {
        // Ids of zero or below are ignored, so only highlights that already have an id assigned,
        // as addHighlight does, are written.
        if (highlight.getId() <= 0) return;

        Realm realm = realmSource.getRealm();
        try {
            realm.beginTransaction();

            // Marking the highlight uncommitted before the write puts it back into the set
            // returned by getUncommittedHighlights.
            highlight.setChangesCommitted(false);
            // Writes the caller's whole object over the stored row, so every field comes from the
            // argument rather than from what was stored before.
            realm.insertOrUpdate(highlight);

            realm.commitTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Stamps the highlight with a new numeric id, the book id, the current account id, a random
     * UUID as local id and an uncommitted flag, then stores it. Returns false when the feature
     * flag is off or the write fails, true otherwise.
     */
    public synchronized boolean addHighlight(int bookId, BookHighlight highlight) {
        if (!FeatureFlags.isFeatureEnabled()) return false;
        Realm realm = realmSource.getRealm();
        // The account id is read before the transaction, so the highlight belongs to whichever
        // account was current when the call began.
        int accId = accountManager.getAccountId();
        try {
            realm.beginTransaction();

            // The next id is derived from the table's maximum inside the transaction, in the same
            // way as addReadingEvent.
            int nextId = IdGenerator2.increment(
                    realm.where(BookHighlight.class).max("id")
            );

            highlight.setId(nextId);
            highlight.setChangesCommitted(false);
            highlight.setAccountId(accId);
            highlight.setBookId(bookId);
            highlight.setLocalId(UUID.randomUUID().toString());

            realm.insertOrUpdate(highlight);

            realm.commitTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }

        return true;
    }

    /**
     * Returns the book's highlights for the current account with state 0, as detached copies in
     * reading order (chapter, then start atom, then start offset). An empty array comes back when
     * the flag is off or there are no matches.
     */
    public synchronized BookHighlight[] getBookHighlights(int bookId) {
        if (!FeatureFlags.isFeatureEnabled()) return new BookHighlight[0];
        int accId = accountManager.getAccountId();

        Realm realm = realmSource.getRealm();
        try {
            RealmQuery<BookHighlight> query = realm.where(BookHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accId)
                    .equalTo("state", 0);

            RealmResults<BookHighlight> result = query
                    .sort(new String[]{"chapterIndex", "startAtomId", "startOffset"},
                            new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING})
                    .findAll();
            // Copies are made while the Realm is still open, because the array must stay usable
            // after the finally block closes it.
            List<BookHighlight> list = realm.copyFromRealm(result);
            BookHighlight[] res = new BookHighlight[list.size()];
            list.toArray(res);
            return res;
        } finally {
            realm.close();
        }
    }

    /**
     * Looks up a highlight by id across every book and account; returns null if none is found or
     * on failure.
     */
    public synchronized BookHighlight getHighlightById(int id) {
        Realm realm = realmSource.getRealm();
        try {
            BookHighlight result = realm.where(BookHighlight.class)
                    .equalTo("id", id)
                    .findFirst();

            if (result != null) return realm.copyFromRealm(result);
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Finds the first state-0 highlight of the current account that starts at or after the
     * selection point, comparing (chapterIndex, startAtomId, startOffset) in order. For the point
     * (3, 10, 5) the group matches chapter 4 or later, chapter 3 with atom 11 or later, or chapter
     * 3 atom 10 with offset 5 or more.
     */
    public synchronized BookHighlight findFirstHighlightAfter(int bookId,
            SelectionPoint selectionPoint) {
        if (!FeatureFlags.isFeatureEnabled()) return null;
        int accId = accountManager.getAccountId();
        Realm realm = realmSource.getRealm();
        try {
            RealmResults<BookHighlight> result = realm.where(BookHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accId)
                    .equalTo("state", 0)
                    .beginGroup()
                    .greaterThan("chapterIndex", selectionPoint.chapterIndex)
                    .or().equalTo("chapterIndex", selectionPoint.chapterIndex)
                    .greaterThan("startAtomId", selectionPoint.atomId)
                    .or().equalTo("chapterIndex", selectionPoint.chapterIndex)
                    .equalTo("startAtomId", selectionPoint.atomId)
                    .greaterThanOrEqualTo("startOffset", selectionPoint.offset)
                    .endGroup()
                    .sort(new String[]{"chapterIndex", "startAtomId", "startOffset"},
                            new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING})
                    .findAll();

            // An empty result means no highlight lies after the point; the ascending sort then
            // makes first() the nearest one.
            if (result.size() == 0) return null;

            return realm.copyFromRealm(result.first());
        } finally {
            realm.close();
        }
    }

    /**
     * Mirrors findFirstHighlightAfter for positions strictly before the point. Each
     * not().greaterThanOrEqualTo acts as less-than, so for (3, 10, 5) it matches chapters below 3,
     * chapter 3 with atom below 10, or chapter 3 atom 10 with offset below 5.
     */
    public synchronized BookHighlight findLastHighlightBefore(int bookId,
            SelectionPoint selectionPoint) {
        if (!FeatureFlags.isFeatureEnabled()) return null;
        int accId = accountManager.getAccountId();

        Realm realm = realmSource.getRealm();

        try {
            RealmQuery<BookHighlight> query = realm.where(BookHighlight.class)
                    .equalTo("bookId", bookId)
                    .equalTo("accountId", accId)
                    .equalTo("state", 0)
                    .beginGroup()
                    .not().greaterThanOrEqualTo("chapterIndex", selectionPoint.chapterIndex)
                    .or().equalTo("chapterIndex", selectionPoint.chapterIndex)
                    .not().greaterThanOrEqualTo("startAtomId", selectionPoint.atomId)
                    .or().equalTo("chapterIndex", selectionPoint.chapterIndex)
                    .equalTo("startAtomId", selectionPoint.atomId)
                    .not().greaterThanOrEqualTo("startOffset", selectionPoint.offset)
                    .endGroup();

            RealmResults<BookHighlight> resultslt = query
                    .sort(new String[]{"chapterIndex", "startAtomId", "startOffset"},
                            new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING})
                    .findAll();

            // The results are sorted ascending, so last() is the highlight nearest to the point
            // from before; a highlight starting exactly at the point is excluded here but included
            // by findFirstHighlightAfter.
            if (resultslt.size() == 0) return null;

            return realm.copyFromRealm(resultslt.last());
        } finally {
            realm.close();
        }
    }

    /**
     * Records which audio file of the book was playing and the position within it; nothing happens
     * if the book is not stored.
     */
    public synchronized void saveAudioPosition(int bookId, int fileIndex, int pos) {
        Realm realm = realmSource.getRealm();
        try {
            BookWrapper book = findBookById(realm, bookId);

            if (book != null) {
                realm.beginTransaction();
                book.setLastAudioFileIndex(fileIndex);
                book.setLastAudioFilePosition(pos);
                // The managed object was changed inside the transaction, so insertOrUpdate writes
                // the same row again.
                realm.insertOrUpdate(book);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Stamps both the last reading time and the last activity time with the current clock; each
     * call to currentTimeMillis may return a slightly different value.
     */
    public synchronized void markBookOpened(int bookId) {
        Realm realm = realmSource.getRealm();

        try {
            BookWrapper book = findBookById(realm, bookId);
            if (book != null) {
                realm.beginTransaction();
                book.setLastReadingTime(System.currentTimeMillis());
                book.setLastActivityTime(System.currentTimeMillis());
                realm.insertOrUpdate(book);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Stores a book under the given ownership state, stamping the download date on the caller's
     * object first. Which path is taken depends on whether the book is already stored and whether
     * it has a reader file. Afterwards a book whose state is 10 is taken off the wishlist,
     * listeners get a fresh copy from Realm, and a BookInfoUpdateEvent is posted. Nothing happens
     * when the feature flag is off.
     */
    public synchronized void saveBookWithOwnership(int ownershipState, BookWrapper book) {
        if (!FeatureFlags.isFeatureEnabled()) return;

        book.setDownloadDate(new Date());
        book.setOwnershipState(ownershipState);

        Realm realm = realmSource.getRealm();

        boolean isAudioFlow = false;

        BookWrapper existingBook = realm.where(BookWrapper.class)
                .equalTo("id", book.getId())
                .findFirst();

        // A book that is not yet stored takes this branch. It is reported with event 2 and with
        // true on BookInfoUpdateEvent.
        if (existingBook == null) {
            // isAudioFlow is true only on this not-yet-stored path, and it chooses event 2 rather
            // than 1 and the flag passed to BookInfoUpdateEvent.
            isAudioFlow = true;
            book.setLastOpenedDate();
            // Every server audio file gets download id -4 before addFiles stores the book's files
            // through this Realm.
            for (int i = 0; i < book.getAudioFileOnServer().size(); i++)
                book.getAudioFileOnServer().get(i).setDownloadId(-4);

            book.addFiles(realm, book.getAudioFileOnServer());
            // This branch closes the Realm directly, without a try block.
            realm.close();
        } else {
            // For a stored book that has a reader file, the download ids of the server audio list
            // are taken by index from the local audio list, then the whole book is written over
            // the stored one. This pairing assumes the two lists line up index by index and that
            // the local list is at least as long.
            if (book.hasAnyReaderFile()) {
                try {
                    realm.beginTransaction();
                    if (book.hasAudioFileOnServer()) {
                        for (int i = 0; i < book.getAudioFileOnServer().size(); i++) {
                            book.getAudioFileOnServer().get(i).setDownloadId(
                                    book.getAudioFilesOnLocal().get(i).getDownloadId()
                            );
                        }
                    }
                    realm.insertOrUpdate(book);
                    realm.commitTransaction();
                } catch (Exception e) {
                    AppUtils.logException(e);
                    AppUtils.reportAppCenterError(e);
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                } finally {
                    realm.close();
                }

            } else {
                // A stored book without a reader file is handled exactly like a new one, except
                // that isAudioFlow stays false.
                for (int i = 0; i < book.getAudioFileOnServer().size(); i++)
                    book.getAudioFileOnServer().get(i).setDownloadId(-4);

                book.addFiles(realm, book.getAudioFileOnServer());
                realm.close();
            }
        }

        // Removing from the wishlist opens its own Realm and posts a BookmarkDeletedEvent whether
        // or not a wishlist row existed.
        if (ownershipState == 10)
            removeFromWishlist(book);

        // getBookById reads a new detached copy, so listeners see what was persisted rather than
        // the caller's object; it is null if the write did not happen.
        notifyBookChanged(isAudioFlow ? 2 : 1, getBookById(book.getId()));

        eventBus.postEvent(new BookInfoUpdateEvent(book.getId(), isAudioFlow));
    }

    /**
     * Sets both reading and activity times to the given value; an unknown book id changes nothing.
     */
    public synchronized void updateLastReadingTime(int bookId, long time) {
        Realm realm = realmSource.getRealm();

        try {
            BookWrapper book = realm.where(BookWrapper.class)
                    .equalTo("id", bookId)
                    .findFirst();

            if (book != null) {
                realm.beginTransaction();
                book.setLastReadingTime(time);
                book.setLastActivityTime(time);
                realm.commitTransaction();
            } else if (realm.isInTransaction()) realm.cancelTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Toggles the on-desk flag that getFilteredBooks filter 4 and getBooksOnDesk select on; an
     * unknown book id changes nothing.
     */
    public synchronized void setBookOnDesk(int bookId, boolean isOnDesk) {
        Realm realm = realmSource.getRealm();
        try {
            BookWrapper book = realm.where(BookWrapper.class)
                    .equalTo("id", bookId)
                    .findFirst();

            if (book != null) {
                realm.beginTransaction();
                book.setOnDesk(isOnDesk);
                realm.commitTransaction();
            } else if (realm.isInTransaction()) realm.cancelTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Delegates with no post-commit listener.
     */
    public synchronized void setBookRead(int bookId, boolean isRead, ReadingFinish readingFinish) {
        setBookReadWithCallback(bookId, isRead, readingFinish, null);
    }

    /**
     * Sets or clears the read flag. When marking as read with a readingFinish, its finish date and
     * time are stored too; a null readingFinish leaves the earlier values in place, and clearing
     * the flag does not erase them.
     */
    public synchronized void setBookReadWithCallback(int bookId, boolean isRead,
            ReadingFinish readingFinish, Runnable onNoticeListener) {
        if (!FeatureFlags.isFeatureEnabled()) return;
        Realm realm = realmSource.getRealm();

        try {
            // The transaction starts before the lookup here, so the not-found branch must cancel
            // it explicitly.
            realm.beginTransaction();

            BookWrapper book = realm.where(BookWrapper.class)
                    .equalTo("id", bookId)
                    .findFirst();

            if (book != null) {
                if (isRead) {
                    book.setRead(true);
                    if (readingFinish != null) {
                        book.setDoneDate(readingFinish.finishDate);
                        book.setDoneTime(readingFinish.finishTime);
                    }
                } else {
                    book.setRead(false);
                }

                realm.insertOrUpdate(book);

                realm.commitTransaction();

                // The listener runs only after a successful commit, and before the book-changed
                // notification.
                if (onNoticeListener != null) onNoticeListener.run();

                // getBookById re-enters this synchronized object on the same thread and opens its
                // own Realm, which is allowed while this one is still open.
                notifyBookChanged(1, getBookById(bookId));
            } else realm.cancelTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Toggles the pinned-to-desk flag; an unknown book id changes nothing.
     */
    public synchronized void setBookPinnedToDesk(int bookId, boolean isPinned) {
        Realm realm = realmSource.getRealm();
        try {
            BookWrapper book = realm.where(BookWrapper.class)
                    .equalTo("id", bookId)
                    .findFirst();

            if (book != null) {
                realm.beginTransaction();
                book.setPinnedToDesk(isPinned);
                realm.commitTransaction();
            } else if (realm.isInTransaction()) realm.cancelTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    public synchronized void removeFilteredBooks(List<DeskItem> itemList) {
        if (itemList == null) return;

        if (!FeatureFlags.isFeatureEnabled()) return;

        // Only the first item's book id is used; an empty list gives -1, which no stored book id
        // is expected to match.
        int itemId = itemList.size() > 0 ? itemList.get(0).bookId : -1;

        Realm realm = realmSource.getRealm();

        try {
            realm.beginTransaction();

            hasOtherFilteredBook(realm, itemId);

            realm.commitTransaction();

        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Reports whether any book with ownershipState 11, other than the one with this id and with a
     * non-zero presentFileFilter, matches filter 5. The loop visits every result rather than
     * stopping at the first match. The Realm is owned by the caller, who must keep it open.
     */
    public static boolean hasOtherFilteredBook(Realm realm, int id) {
        boolean hasAny = false;

        RealmResults<BookWrapper> list = realm.where(BookWrapper.class)
                .equalTo("ownershipState", 11)
                .notEqualTo("id", id)
                .notEqualTo("presentFileFilter", 0)
                .findAll();


        for (BookWrapper b : list) {
            if (b.matchWithFilter(5))
                hasAny = true;
        }
        return hasAny;
    }

    /**
     * Runs CreationDateMigration through executeTransaction, which runs it synchronously and
     * commits it, or cancels the transaction and rethrows if it fails; the failure is then logged
     * here.
     */
    public synchronized void runRealmTask() {
        Realm realm = realmSource.getRealm();
        try {
            realm.executeTransaction(new CreationDateMigration(realm, 2));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
        } finally {
            realm.close();
        }
    }

    /**
     * Maps a sort mode to one ordering: 1 newest creationTime, 2 most recent lastReadingTime, 3
     * title A to Z, 4 highest readPortion, 5 most recent lastActivityTime. Any other value returns
     * the results in Realm's own order. The result is a raw type, so callers take it unchecked.
     */
    public static RealmResults sortResults(int orderMode, RealmQuery<BookWrapper> q) {
        switch (orderMode) {
            case 1:
                return q.sort("creationTime", Sort.DESCENDING).findAll();
            case 2:
                return q.sort("lastReadingTime", Sort.DESCENDING).findAll();
            case 3:
                return q.sort("title", Sort.ASCENDING).findAll();
            case 4:
                return q.sort("readPortion", Sort.DESCENDING).findAll();
            case 5:
                return q.sort("lastActivityTime", Sort.DESCENDING).findAll();
            default:
                return q.findAll();
        }
    }

    /**
     * Pages through owned books. filterOrder 1 keeps text books, 2 audio books and 4 books on the
     * desk; any other value adds no filter. includeNonDesk further requires presentFileFilter 1,
     * or, for filter 4, either that or downloaded audio files.
     */
    public synchronized List<BookWrapper> getFilteredBooks(
            int offset, int limit, int filterOrder,
            int sortOrder, boolean includeNonDesk) {
        Realm realm = realmSource.getRealm();
        realm.getPath(); // result unused

        try {
            RealmQuery<BookWrapper> query = realm.where(BookWrapper.class)
                    .notEqualTo("ownershipState", UNOWNED_STATE);

            switch(filterOrder) {
                case 1:
                    query = query.equalTo("type", "Text");
                    break;

                case 2:
                    query = query.equalTo("type", "Audio");
                    break;

                case 4:
                    query = query.equalTo("isOnDesk", true);
                    break;
            }


            if (includeNonDesk) {
                if (filterOrder == 4) {
                    // This OR is grouped, so the query matches owned books on the desk that
                    // have their audio files downloaded or whose presentFileFilter is 1.
                    query = query.beginGroup()
                        .equalTo("areAudioFilesDownloaded", true)
                        .or()
                        .equalTo("presentFileFilter", 1)
                        .endGroup();
                } else {
                    query = query.equalTo("presentFileFilter", 1);
                }
            }

            // Paging is applied to the sorted results. With offset 20, limit 10 and 25 results,
            // subList(20, 25) gives 5 books; with offset 30 the early return gives an empty list.
            RealmResults<BookWrapper> result = sortResults(sortOrder, query);

            if (offset >= result.size()) return new ArrayList<>();

            // Only the selected page is copied out of Realm, so large libraries are not fully
            // detached.
            return realm.copyFromRealm(result.subList(offset, Math.min(result.size(), limit + offset)));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            realm.close();
        }
    }

    /**
     * Returns detached copies of every on-desk book, whatever its ownership state, most recently
     * read first; an empty list on failure.
     */
    public synchronized List<BookWrapper> getBooksOnDesk() {
        try {
            Realm realm = realmSource.getRealm();
            try {
                return realm.copyFromRealm(realm.where(BookWrapper.class)
                    .equalTo("isOnDesk", true)
                    .sort("lastReadingTime", Sort.DESCENDING)
                    .findAll());
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Pages books whose presentFileFilter is 2, newest lastReadingTime first, with the same offset
     * and limit rules as getFilteredBooks.
     */
    public synchronized List<BookWrapper> getRecentBooks(int offset, int limit) {
        Realm realm = realmSource.getRealm();

        try {
            RealmQuery<BookWrapper> query = realm.where(BookWrapper.class)
                    .equalTo("presentFileFilter", 2);

            RealmResults<BookWrapper> result = query.sort("lastReadingTime", Sort.DESCENDING).findAll();

            if (offset >= result.size()) return new ArrayList<>();

            return realm.copyFromRealm(result.subList(offset, Math.min(result.size(), limit + offset)));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return new ArrayList<>();
    }

    /**
     * Pages owned books not marked as read, ordered by sortResults.
     */
    public synchronized List<BookWrapper> getUnreadBooks(int offset, int limit,
            int sortOrder) {
        Realm realm = realmSource.getRealm();

        try {

            RealmQuery<BookWrapper> query = realm.where(BookWrapper.class)
                    .equalTo("read", false)
                    .notEqualTo("ownershipState", UNOWNED_STATE);

            RealmResults<BookWrapper> result = sortResults(sortOrder, query);

            if (offset >= result.size()) return new ArrayList<>();

            return realm.copyFromRealm(result.subList(offset, Math.min(result.size(), limit + offset)));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return new ArrayList<>();
    }

    /**
     * Pages owned books marked as read, most recent doneTime first; books that have no stored done
     * time sort according to Realm's ordering for that value.
     */
    public synchronized List<BookWrapper> getReadBooks(int offset, int limit) {
        Realm realm = realmSource.getRealm();

        try {

            RealmQuery<BookWrapper> query = realm.where(BookWrapper.class)
                    .equalTo("read", true)
                    .notEqualTo("ownershipState", UNOWNED_STATE);
            RealmResults<BookWrapper> result = query.sort("doneTime", Sort.DESCENDING).findAll();

            if (offset >= result.size()) return new ArrayList<>();

            return realm.copyFromRealm(result.subList(offset, Math.min(result.size(), limit + offset)));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return new ArrayList<>();
    }

    /**
     * Pages books with ownershipState 11, optionally only those with presentFileFilter 1, ordered
     * by sortResults.
     */
    public synchronized List<BookWrapper> getLibraryBooks(int offset,
            int limit, int sortOrder, boolean includeNonDesk) {
        Realm realm = realmSource.getRealm();

        try {

            RealmQuery<BookWrapper> query = realm.where(BookWrapper.class)
                    .equalTo("ownershipState", 11);
            if (includeNonDesk)
                query = query.equalTo("presentFileFilter", 1);

            RealmResults result = sortResults(sortOrder, query);

            if (offset >= result.size()) return new ArrayList<>();

            return realm.copyFromRealm(result.subList(offset, Math.min(result.size(), limit + offset)));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return new ArrayList<>();
    }

    /**
     * Pages books linked to the user category with this id through libraryUserCategories; it has
     * no ownership filter.
     */
    public synchronized List<BookWrapper> getBooksInCategory(int id, int offset, int limit,
            int sortOrder, boolean includeNonDesk) {
        Realm realm = realmSource.getRealm();

        try {
            RealmQuery<BookWrapper> query = realm.where(BookWrapper.class)
                    .equalTo("libraryUserCategories.id", id);

            if (includeNonDesk)
                query = query.equalTo("presentFileFilter", 1);

            RealmResults<BookWrapper> result = sortResults(sortOrder, query);
            if (offset >= result.size()) return new ArrayList<>();

            return realm.copyFromRealm(result.subList(offset, Math.min(result.size(), limit + offset)));
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return new ArrayList<>();
    }

    /**
     * Returns detached copies of all user categories, highest id first, each with bookCount filled
     * in.
     */
    public synchronized ArrayList<LibraryUserCategory> getLibraryUserCategories() {
        Realm realm = realmSource.getRealm();
        try {
            RealmResults<LibraryUserCategory> list = realm.where(LibraryUserCategory.class)
                    .findAll()
                    .sort("id", Sort.DESCENDING);

            if (list == null) return new ArrayList<>();

            ArrayList<LibraryUserCategory> result = new ArrayList<>();
            for (LibraryUserCategory libraryUserCategory : list) {
                LibraryUserCategory r = realm.copyFromRealm(libraryUserCategory);
                // The count is read from the managed category's books list while the Realm is
                // still open and stored on the copy.
                r.setBookCount(libraryUserCategory.getBooks().size());
                result.add(r);
            }

            return result;
        } catch (Exception e) {
            // Failures here are only logged, not reported, and an empty list is returned.
            AppUtils.logException(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }

        return new ArrayList<>();
    }

    /**
     * Returns a detached copy of the book with this id, or null when it is absent or the read
     * fails; other methods here use it to send listeners the freshly stored state.
     */
    public synchronized BookWrapper getBookById(int id) {
        try {
            Realm realm = realmSource.getRealm();
            try {
                BookWrapper wrapper = findBookById(realm, id);
                return wrapper == null ? null : realm.copyFromRealm(wrapper);
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a detached copy of the book file with this id, or null when it is absent or the read
     * fails.
     */
    public synchronized BookFile getBookFileById(int id) {
        try {

            Realm realm = realmSource.getRealm();

            try {
                BookFile file = realm.where(BookFile.class)
                        .equalTo("id", id)
                        .findFirst();

                return file == null ? null : realm.copyFromRealm(file);
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns the managed object, or null, so it is only usable while the caller keeps that Realm
     * open, and it can only be changed inside that Realm's transaction.
     */
    public static BookWrapper findBookById(Realm realm, int id) {
        return realm.where(BookWrapper.class).equalTo("id", id).findFirst();
    }

    /**
     * Inserts the file or overwrites the stored one with the same key. It is not synchronized,
     * unlike most writers here. Returns false when the write fails.
     */
    public boolean saveBookFile(BookFile bookFile) {
        Realm realm = realmSource.getRealm();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(bookFile);
            realm.commitTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
            return false;
        } finally {
            realm.close();
        }

        return true;
    }

    /**
     * Drops the book's reader files and attaches the given file, stamping a new download date, all
     * in one transaction. Listeners get event 2 when isAudioBook is set and 1 otherwise; nothing
     * is announced when the book is not stored.
     */
    public synchronized void replaceReaderFile(int bookId, BookFile file, boolean isAudioBook) {
        Realm realm = realmSource.getRealm();
        try {
            realm.beginTransaction();
            BookWrapper wrapper = realm.where(BookWrapper.class)
                    .equalTo("id", bookId)
                    .findFirst();

            if (wrapper != null) {
                wrapper.setDownloadDate(new Date());
                wrapper.deleteReaderFiles(eventBus);
                // Runs after deleteReaderFiles, so the new file is added once the old files have
                // been removed.
                wrapper.addFile(realm, file, false);
                realm.commitTransaction();
                notifyBookChanged(isAudioBook ? 2 : 1,
                    realm.copyFromRealm(wrapper));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Writes the book as given over any stored copy, then posts a BookInfoUpdateColdEvent.
     */
    public synchronized void saveBook(BookWrapper wrapper) {
        wrapper.getTitle(); // throws early if wrapper is null
        Realm realm = realmSource.getRealm();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(wrapper);
            realm.commitTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }

        // Posted after the finally block, so the event goes out even when the write failed and was
        // cancelled.
        eventBus.postEvent(new BookInfoUpdateColdEvent(wrapper.getId(), wrapper.isAudioBook()));
    }

    /**
     * Adds a bookmark with an empty label at the given position to the stored file. Returns false
     * when the file id is unknown; otherwise it returns whatever addBookmark reports. No
     * transaction is opened here; the Realm is handed to addBookmark.
     */
    public synchronized boolean addFileBookmark(int fileId, int position) {
        Realm realm = realmSource.getRealm();
        try {
            BookFile file = realm.where(BookFile.class)
                    .equalTo("id", fileId)
                    .findFirst();

            if (file == null) return false;

            return file.addBookmark(realm, position, "");
        } finally {
            realm.close();
        }
    }

    /**
     * Returns detached copies of every bookmark linked to this file id; only the id of the
     * argument is used.
     */
    public synchronized List<Bookmark> getBookmarks(BookFile file) {
        Realm realm = realmSource.getRealm();

        try {
            RealmResults<Bookmark> bookmarks = realm
                    .where(Bookmark.class)
                    .equalTo("file.id", file.getId())
                    .findAll();

            return realm.copyFromRealm(bookmarks);
        } finally {
            realm.close();
        }
    }

    /**
     * Stores the book's listened fraction as (passed duration up to the file before index, or of
     * index 0 itself when index is 0, plus position) divided by the total duration. For index 2
     * where getPassedDuration(1) is 300, a position of 60 and a total of 1200, the stored portion
     * is 0.3.
     */
    public synchronized void setReadPortionById(int bookId, int index, int position) {
        Realm realm = realmSource.getRealm();

        try {
            BookWrapper book = findBookById(realm, bookId);

            if(book != null) {
                realm.beginTransaction();
                // Both operands are whatever int or long types the wrapper returns; the cast to
                // float is applied to the sum before dividing, so the division is done in floating
                // point.
                float p = (float) (book.getPassedDuration(index>0? index-1 : index) + position) / book.getTotalDuration(false);

                book.setReadPortion(p);
                realm.insertOrUpdate(book);
                realm.commitTransaction();
            }

        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        } finally {
            realm.close();
        }
    }

    /**
     * True when at least one wishlist row references the book; false when none does or the query
     * fails.
     */
    public synchronized boolean isWishlisted(int bookId) {
        try {
            Realm realm = realmSource.getRealm();
            try {
                long size = realm.where(Wishlist.class)
                        .equalTo("bookId", bookId)
                        .count();

                return size > 0;
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Adds a wishlist row for the book unless one exists already. The callback runs only after a
     * new row is committed, so a duplicate call cancels the transaction and skips it. It is not
     * synchronized.
     */
    public void addToWishlist(int bookId, Runnable callback) {
        Realm realm = realmSource.getRealm();
        try {
            realm.beginTransaction();
            Wishlist existing = realm.where(Wishlist.class)
                    .equalTo("bookId", bookId)
                    .findFirst();
            if (existing == null) {
                Wishlist item = new Wishlist();
                item.setBookId(bookId);
                realm.insertOrUpdate(item);
                realm.commitTransaction();
                callback.run();
            } else realm.cancelTransaction();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Returns up to 40 highlights not yet marked as committed, highest id first, as detached
     * copies. No rows gives an empty array; a failure gives null.
     */
    public synchronized BookHighlight[] getUncommittedHighlights() {
        try {
            Realm realm = realmSource.getRealm();
            try {
                RealmResults<BookHighlight> query = realm.where(BookHighlight.class)
                        .equalTo("isChangesCommitted", false)
                        .sort("id", Sort.DESCENDING)
                        .findAll();

                // The cap bounds each batch. With 55 uncommitted highlights the 40 with the
                // highest ids are returned, and the other 15 remain until a later call.
                int limit = Math.min(query.size(), 40);

                List<BookHighlight> res1 = realm.copyFromRealm(query.subList(0, limit));
                BookHighlight[] res = new BookHighlight[res1.size()];
                res1.toArray(res);
                return res;
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
        }
        return null;
    }
}

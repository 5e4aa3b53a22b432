package ir.privazo.repository.library;

import io.realm.Realm;
import io.realm.RealmResults;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.zennetro.mybook.taghchecore.data.response.LibraryBookItem;
import ir.zennetro.mybook.taghchecore.data.response.LibraryDiff;
import ir.zennetro.mybook.taghchecore.events.SyncEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.LibrarySyncRequest;
import unnamed.LibraryService;

/**
 * One library sync, blocking (call it off the main thread): asks the server for the changes since
 * the stored library version (LibraryService.getLibDiff, page after page while hasMore), stores the
 * owned books in Realm (a book already stored keeps its local state and files and is only marked
 * owned), takes archived books out of the library, applies the wishlist changes, stores the new
 * version and posts a SyncEvent with what changed.
 */
public final class LibrarySync {
    /** Pages asked for at most in one sync. */
    static final int MAX_PAGES = 50;

    /** What one sync did. */
    public static final class Result {
        public boolean success;
        public String errorMessage;
        public final List<BookWrapper> added = new ArrayList<>();
        public final List<Integer> removed = new ArrayList<>();
        public String version;

        public boolean changed() {
            return !added.isEmpty() || !removed.isEmpty();
        }
    }

    private LibrarySync() {
    }

    public static Result run(LibraryService service, CommonServiceProxy proxy, EventFlowBus eventFlowBus) {
        Result result = new Result();
        String session = proxy.getSession();
        if (session == null || session.isEmpty()) {
            // Not signed in: nothing to sync.
            result.success = true;
            return result;
        }
        String version = proxy.getAccount() == null ? "" : proxy.getAccount().lastLibraryVersion;
        try {
            for (int page = 0; page < MAX_PAGES; page++) {
                LibraryDiff diff = service.getLibDiff(new LibrarySyncRequest(session, version)).blockingFirst();
                if (diff == null) break;
                apply(diff, result);
                if (diff.libraryVersionNumber != null && !diff.libraryVersionNumber.isEmpty()) {
                    version = diff.libraryVersionNumber;
                    proxy.setLibraryVersion(version);
                }
                if (!diff.hasMore) break;
            }
            result.version = version;
            result.success = true;
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
            result.success = false;
            result.errorMessage = e.getMessage();
        }
        if (eventFlowBus != null && result.changed()) {
            int[] removed = new int[result.removed.size()];
            for (int i = 0; i < removed.length; i++) removed[i] = result.removed.get(i);
            eventFlowBus.postEvent(new SyncEvent(true, result.added.toArray(new BookWrapper[0]), removed));
        }
        return result;
    }

    static void apply(LibraryDiff diff, Result result) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // The shelves first, so that the books below find theirs (as DefaultLibDiffDao applies them).
            if (diff.shelfListDiff != null) {
                if (diff.shelfListDiff.toModify != null) {
                    for (unnamed.TitledEntry shelf : diff.shelfListDiff.toModify) {
                        LibraryUserCategory category = new LibraryUserCategory();
                        category.setId(shelf.id);
                        category.setTitle(shelf.title);
                        realm.insertOrUpdate(category);
                    }
                }
                if (diff.shelfListDiff.toRemove != null) {
                    for (int id : diff.shelfListDiff.toRemove) {
                        LibraryUserCategory category = realm.where(LibraryUserCategory.class).equalTo("id", id).findFirst();
                        if (category != null) category.deleteFromRealm();
                    }
                }
            }
            if (diff.items != null) {
                for (LibraryBookItem item : diff.items) {
                    if (item == null || item.book == null) continue;
                    BookWrapper stored = realm.where(BookWrapper.class).equalTo("id", item.book.getId()).findFirst();
                    if (stored == null) {
                        BookWrapper book = item.book;
                        book.setOwnershipState(BookWrapper.OWNERSHIP_STATE_IN_LIBRARY);
                        if (item.creationTime > 0) book.setCreationTime(item.creationTime);
                        book.setRead(item.isRead);
                        realm.insertOrUpdate(book);
                        result.added.add(book);
                    } else {
                        boolean wasOwned = stored.getOwnershipState() != BookWrapper.OWNERSHIP_STATE_None;
                        stored.setOwnershipState(BookWrapper.OWNERSHIP_STATE_IN_LIBRARY);
                        if (item.creationTime > 0) stored.setCreationTime(item.creationTime);
                        stored.setRead(item.isRead);
                        if (!wasOwned) result.added.add(realm.copyFromRealm(stored));
                    }
                    BookWrapper onShelves = realm.where(BookWrapper.class).equalTo("id", item.book.getId()).findFirst();
                    if (onShelves != null) {
                        onShelves.removeAllUserCategory();
                        for (int id : item.shelves == null ? new int[0] : item.shelves) {
                            LibraryUserCategory category = realm.where(LibraryUserCategory.class).equalTo("id", id).findFirst();
                            if (category != null) onShelves.addLibraryUserCategory(category);
                        }
                    }
                }
            }
            if (diff.archivedBookIds != null) {
                for (int id : diff.archivedBookIds) {
                    BookWrapper stored = realm.where(BookWrapper.class).equalTo("id", id).findFirst();
                    if (stored != null && stored.getOwnershipState() != BookWrapper.OWNERSHIP_STATE_None) {
                        stored.setOwnershipState(BookWrapper.OWNERSHIP_STATE_None);
                        result.removed.add(id);
                    }
                }
            }
            if (diff.wishlistDiff != null) {
                if (diff.wishlistDiff.toAdd != null) {
                    for (int id : diff.wishlistDiff.toAdd) {
                        if (realm.where(Wishlist.class).equalTo("bookId", id).findFirst() == null) {
                            Wishlist w = new Wishlist();
                            w.setBookId(id);
                            realm.insertOrUpdate(w);
                        }
                    }
                }
                if (diff.wishlistDiff.toRemove != null) {
                    for (int id : diff.wishlistDiff.toRemove) {
                        RealmResults<Wishlist> rows = realm.where(Wishlist.class).equalTo("bookId", id).findAll();
                        rows.deleteAllFromRealm();
                    }
                }
            }
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
    }
}

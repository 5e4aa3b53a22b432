package unnamed;

import android.content.Context;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.zennetro.mybook.taghchecore.data.response.LibraryBookItem;
import ir.zennetro.mybook.taghchecore.data.response.LibraryDiff;

/**
 * Applies what the older Retrofit-1 calls (Communicator) bring back to the app's database
 * (DbRepository of FeatureFlags.repository): a library diff, the answer of a highlight push and
 * the local ids of pushed reading events. Each call ends in exactly one of its two runnables.
 */
public final class LibraryStore {
    private final DbRepository db;

    private LibraryStore(DbRepository db) {
        this.db = db;
    }

    /** The store of the app's database; null before the app has set its repository up. */
    public static LibraryStore getInstance(Context context) {
        if (FeatureFlags.repository == null || !(FeatureFlags.repository.dbRepository instanceof DbRepository)) {
            return null;
        }
        return new LibraryStore((DbRepository) FeatureFlags.repository.dbRepository);
    }

    /**
     * Saves the diff's books and wishlist additions, then stores its library version, so the next
     * diff starts from it.
     */
    public void applyLibDiff(LibraryDiff diff, Runnable onSuccess, Runnable onError) {
        try {
            if (diff.items != null) {
                for (LibraryBookItem item : diff.items) {
                    if (item != null && item.book != null) {
                        db.saveBook(item.book);
                    }
                }
            }
            if (diff.wishlistDiff != null && diff.wishlistDiff.toAdd != null) {
                for (int bookId : diff.wishlistDiff.toAdd) {
                    db.addToWishlist(bookId, null);
                }
            }
            if (diff.libraryVersionNumber != null) {
                db.commonService.setLibraryVersion(diff.libraryVersionNumber);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            onError.run();
            return;
        }
        onSuccess.run();
    }

    /** Marks the highlights the server took (by local id) as committed, with their server ids. */
    public void applyHighlights(PushHighlightResponse response, Runnable onSuccess, Runnable onError) {
        if (response == null || response.notes == null) {
            onSuccess.run();
            return;
        }
        Realm realm = ((DefaultRealmDB) db.realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            for (PushHighlightResponse.Note note : response.notes) {
                BookHighlight highlight = realm.where(BookHighlight.class)
                        .equalTo(BookHighlight.COL_LOCAL_ID, note.localId).findFirst();
                if (highlight != null) {
                    highlight.setServerId(note.serverId);
                    highlight.setChangesCommitted(true);
                }
            }
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            onError.run();
            return;
        } finally {
            realm.close();
        }
        onSuccess.run();
    }

    /** Deletes the reading events the server has taken, found by their local ids. */
    public void markReadingsPushed(String[] localIds, Runnable onSuccess, Runnable onError) {
        if (localIds == null || localIds.length == 0) {
            onSuccess.run();
            return;
        }
        Realm realm = ((DefaultRealmDB) db.realmDbSource).getDefaultRealm();
        try {
            realm.beginTransaction();
            realm.where(ReadingEvent.class).in(ReadingEvent.COL_LOCAL_ID, localIds).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            onError.run();
            return;
        } finally {
            realm.close();
        }
        onSuccess.run();
    }
}

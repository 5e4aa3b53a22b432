/*
 * Realm callbacks for syncing the user's library with server data, with the holder fields reused
 * per variant. execute applies a sync response in one write transaction. It updates or removes
 * shelves, merges each returned book into its stored copy and relinks its shelves, deletes
 * archived books, applies wishlist changes and records the active borrowed book. onSuccess, chosen
 * by variant, closes the Realm it holds and then either announces the saved books or reports a
 * saved category. onCancel passes all four fields to a static method of
 * DefaultSpecialEffectsController.
 */
package unnamed;

import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import io.realm.Realm;

import ir.privazo.dataprovider.data.AudioBookLinkValidation;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibrarySyncTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess, CancellationSignal.OnCancelListener
{
    /**
     * Selects the onSuccess path: 0 announces the saved books and any other value takes the
     * category path. The four-argument constructor fixes it at 2.
     */
    public final int variant;

    /**
     * The holder fields are typed Object because their meaning changes by callback. execute reads
     * repository as a DbRepository, realm as the sync response and dataSource as a tagged holder,
     * while onSuccess reads realm as the Realm to close.
     */
    public final Object repository;

    public final Object realm;

    public final Object payload;

    public final Object dataSource;

    public LibrarySyncTransaction(
        Object repository,
        Object realm,
        Object payload,
        Object dataSource,
        int variant
    )
    {
        this.variant = variant;
        this.repository = repository;
        this.realm = realm;
        this.payload = payload;
        this.dataSource = dataSource;
    }

    public LibrarySyncTransaction(
        Realm realm,
        CategorySaveCallback repository,
        LibraryUserCategory payload,
        DefaultLibraryLocalDataSource dataSource
    )
    {
        this.variant = 2;
        this.realm = realm;
        this.repository = repository;
        this.payload = payload;
        this.dataSource = dataSource;
    }

    @Override // io.realm.Realm.Transaction
    public void execute(Realm realm)
    {
        int i;
        final DbRepository repository = (DbRepository) this.repository;
        final LibrarySyncResponse response = (LibrarySyncResponse) this.realm;
        final List toModify;
        // Shelf changes are applied before the books, so each book's shelf lookups later in the
        // same transaction see the added or updated categories. A removed shelf id with no stored
        // row is skipped.
        if (response.shelfListDiff != null)
        {
            toModify = response.shelfListDiff.toModify;
            if (toModify != null)
            {
                final Iterator iterator = toModify.iterator();
                while (iterator.hasNext())
                {
                    final TitledEntry entry = (TitledEntry) iterator.next();
                    final LibraryUserCategory category = new LibraryUserCategory();
                    category.setId(entry.id);
                    category.setTitle(entry.title);
                    realm.insertOrUpdate(category);
                }
            }
            final int[] toRemove2 = response.shelfListDiff.toRemove;
            if (toRemove2 != null)
            {
                for (int length = toRemove2.length, n2 = 0; n2 < length; ++n2)
                {
                    final int id = toRemove2[n2];
                    final LibraryUserCategory libraryUserCategory = (LibraryUserCategory) MiscHelpers.findFirstByInt(id, realm.where(LibraryUserCategory.class), "id");
                    if (libraryUserCategory != null)
                    {
                        libraryUserCategory.deleteFromRealm();
                    }
                }
            }
        }
        final ReadingStatus[] items = response.items;
        final EventFlowBus productEventBus = repository.eventBus;
        if (items != null)
        {
            for (i = 0; i < response.items.length; ++i)
            {
                final ReadingStatus librarySyncItem = response.items[i];
                final BookWrapper bookWrapper = librarySyncItem.book;
                // The server copy is merged into the stored book when one exists; otherwise the
                // server object itself is saved.
                final BookWrapper bookWrapperById = DbRepository.findBookWrapper(realm, bookWrapper.getId());
                BookWrapper bookWrapper2;
                if (bookWrapperById == null)
                {
                    bookWrapper2 = bookWrapper;
                }
                else
                {
                    bookWrapperById.copyServerObject(bookWrapper);
                    bookWrapper2 = bookWrapperById;
                }
                // Ownership, finish date and time, read flag and creation time always take the
                // server values. Reading time, activity time, read portion and progress only move
                // forward against the merged object: a stored progress of 40 and a server progress
                // of 30 keeps 40.
                bookWrapper2.setOwnershipState(librarySyncItem.status);
                if (librarySyncItem.book.getLastReadingTime() > bookWrapper2.getLastReadingTime())
                {
                    bookWrapper2.setLastReadingTime(librarySyncItem.book.getLastReadingTime());
                }
                if (librarySyncItem.lastActivityTime > bookWrapper2.getLastActivityTime())
                {
                    bookWrapper2.setLastActivityTime(librarySyncItem.lastActivityTime);
                }
                if (librarySyncItem.book.getReadPortion() > bookWrapper2.getReadPortion())
                {
                    bookWrapper2.setReadPortion(librarySyncItem.book.getReadPortion());
                }
                bookWrapper2.setDoneDate(librarySyncItem.finishDate);
                bookWrapper2.setDoneTime(librarySyncItem.finishTime);
                bookWrapper2.setRead(librarySyncItem.isRead);
                bookWrapper2.setCreationTime(librarySyncItem.creationTime);
                if (librarySyncItem.lastProgress > bookWrapper2.getLastProgress())
                {
                    bookWrapper2.setLastProgress(librarySyncItem.lastProgress);
                }
                // A null visibility from the server leaves the stored value unchanged.
                if (librarySyncItem.isVisible != null)
                {
                    bookWrapper2.setVisible(librarySyncItem.isVisible);
                }
                // An audiobook with no stored total duration takes the server's duration, but only
                // a positive one, so 0 stays 0.
                if (bookWrapper2.isAudioBook() && bookWrapper2.getSumDurationSeconds() == 0L)
                {
                    final long serverAudioDurationSeconds = bookWrapper.getServerAudioDurationSeconds();
                    if (serverAudioDurationSeconds > 0L)
                    {
                        bookWrapper2.setSumDurationSeconds(serverAudioDurationSeconds);
                    }
                }
                if (bookWrapper2.matchWithFilter(2))
                {
                    bookWrapper2.deleteReaderFiles(productEventBus);
                }
                bookWrapper2.prepareForSaveToDB(realm);
                realm.insertOrUpdate(bookWrapper2);
                if (bookWrapper.isAudioBook())
                {
                    final AudioBookLinkValidation audioBookLinkValidation = (AudioBookLinkValidation)realm.where(AudioBookLinkValidation.class).equalTo("bookId", Integer.valueOf(bookWrapper.getId())).findFirst();
                    // The save-link flag comes from the stored validation row, or false if there
                    // is none. The download flag comes from the server when it sends one, else
                    // from the stored row, else false.
                    final boolean b = audioBookLinkValidation != null && audioBookLinkValidation.isDisallowSaveLink();
                    final Boolean disallowDownloadFileOrNull = bookWrapper.getDisallowDownloadFileOrNull();
                    boolean disallowDownloadFile = false;
                    if (disallowDownloadFileOrNull != null)
                    {
                        disallowDownloadFile = disallowDownloadFileOrNull;
                    }
                    else if (audioBookLinkValidation != null && audioBookLinkValidation.isDisallowDownloadFile())
                    {
                        disallowDownloadFile = true;
                    }
                    DbRepository.upsertAudioLinkValidation(realm, bookWrapper.getId(), b, disallowDownloadFile);
                }
                // A missing shelf list becomes empty, which still clears all of the book's shelves
                // below.
                if (librarySyncItem.shelves == null)
                {
                    librarySyncItem.shelves = new int[0];
                }
                final int[] shelves = librarySyncItem.shelves;
                // The book is looked up again after the write, so shelves attach to the stored row
                // rather than the server object. Shelf ids with no stored category are dropped.
                final BookWrapper bookWrapper3 = DbRepository.findBookWrapper(realm, bookWrapper.getId());
                if (bookWrapper3 != null)
                {
                    bookWrapper3.removeAllUserCategory();
                    for (int k = 0; k < shelves.length; ++k)
                    {
                        final LibraryUserCategory libraryUserCategory2 = DbRepository.findLibraryUserCategory(realm, shelves[k]);
                        if (libraryUserCategory2 != null)
                        {
                            bookWrapper3.addLibraryUserCategory(libraryUserCategory2);
                        }
                    }
                }
            }
        }
        final int[] archivedBookIds = response.archivedBookIds;
        if (archivedBookIds != null)
        {
            for (int length3 = archivedBookIds.length, l = 0; l < length3; ++l)
            {
                final int archivedBookId = archivedBookIds[l];
                // Only archived books that are already stored are touched. Their audio link
                // validation, the book itself and its highlights whose changes are committed are
                // deleted, so uncommitted highlights remain.
                final BookWrapper bookWrapperById2 = DbRepository.findBookWrapper(realm, archivedBookId);
                if (bookWrapperById2 != null)
                {
                    DbRepository.deleteAudioLinkValidation(realm, archivedBookId);
                    bookWrapperById2.delete(productEventBus);
                    realm.where(BookHighlight.class).equalTo("bookId", Integer.valueOf(archivedBookId)).equalTo("isChangesCommitted", Boolean.TRUE).findAll().deleteAllFromRealm();
                }
            }
        }
        final ListDiff wishlistDiff = response.wishlistDiff;
        if (wishlistDiff != null)
        {
            // Wishlist rows are keyed by book id. Each addition inserts a new Wishlist row, and
            // each removal deletes the first row matching bookId, skipping ids that are not found.
            final int[] toAdd = wishlistDiff.toAdd;
            if (toAdd != null)
            {
                for (int length4 = toAdd.length, n = 0; n < length4; ++n)
                {
                    final int bookId = toAdd[n];
                    final Wishlist wishlist = new Wishlist();
                    wishlist.setBookId(bookId);
                    realm.insertOrUpdate(wishlist);
                }
            }
            final int[] toRemove3 = response.wishlistDiff.toRemove;
            if (toRemove3 != null)
            {
                for (int length5 = toRemove3.length, n2 = 0; n2 < length5; ++n2)
                {
                    final int id2 = toRemove3[n2];
                    final Wishlist wishlist2 = (Wishlist) MiscHelpers.findFirstByInt(id2, realm.where(Wishlist.class), "bookId");
                    if (wishlist2 != null)
                    {
                        wishlist2.deleteFromRealm();
                    }
                }
            }
        }
        // A negative id means no active borrowed book. The id goes to the borrowed-book store
        // first, and the response's copy is then reset to -1 when no audio file is present for it,
        // so later readers of the response see -1 for that book.
        if (response.activeBorrowedBookId >= 0)
        {
            ((LibraryHost) ((TaggedHolder) this.dataSource).secondary).component.borrowedBookStore.setActiveBorrowedBookId(response.activeBorrowedBookId);
            if (!DbRepository.hasPresentAudioFile(realm, response.activeBorrowedBookId))
            {
                response.activeBorrowedBookId = -1;
            }
        }
    }

    @Override
    public void onCancel()
    {
        DefaultSpecialEffectsController.f((View)this.repository, (DefaultSpecialEffectsController)this.realm, (androidx.fragment.app.c)this.payload, (SpecialEffectsController.Operation)this.dataSource);
    }

    @Override
    public void onSuccess()
    {
        switch (variant)
        {
            case 0:
                final ArrayList books = (ArrayList)this.payload;
                final DbRepository repository = (DbRepository)this.repository;
                repository.getClass();

                ((Realm) this.realm).close();
                try
                {
                    // Each saved book is passed to notifyLibraryChanged with 1 and its id is
                    // collected. EventBus.launchAll then runs once with all the ids, and not at
                    // all for an empty list.
                    final int[] array = new int[books.size()];
                    for (int i = 0; i < books.size(); ++i)
                    {
                        final BookWrapper bookWrapper = (BookWrapper) books.get(i);
                        array[i] = bookWrapper.getId();
                        repository.notifyLibraryChanged(bookWrapper, 1);
                    }
                    if (array.length > 0)
                    {
                        EventBus.launchAll(array);
                    }
                }
                catch (Exception exception)
                {
                    // A failure while notifying is only logged, so onSyncFinished(true) is still
                    // reported afterwards.
                    ErrorLogger.logException(exception);
                }
                ((SyncCallback) this.dataSource).onSyncFinished(true);
                return;
            default:
                final CategorySaveCallback categorySaveCallback = (CategorySaveCallback) this.repository;
                final LibraryUserCategory libraryUserCategory = (LibraryUserCategory) this.payload;
                final DefaultLibraryLocalDataSource dataSource = (DefaultLibraryLocalDataSource) this.dataSource;
                ((Realm) this.realm).close();
                categorySaveCallback.onCategorySaved(libraryUserCategory);
                dataSource.eventFlowBus.postEvent(new LibraryEvent());
        }
    }
}

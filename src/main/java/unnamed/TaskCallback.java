/*
 * Serves three unrelated callbacks, and what target, payload and extra mean depends on the role:
 * picking an entry from the reader's index list, rewriting a stored book's categories inside a
 * Realm transaction, or finishing a library sync page. Each method casts the three fields to its
 * own types, so an instance works only for the role it was built for, and other calls throw
 * ClassCastException. After a sync page is saved, onSuccess either queues the next page or tells
 * listeners that loading is done.
 */
package unnamed;

import io.realm.Realm;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;
import java.util.List;

public final class TaskCallback implements IndexCallback, Realm.Transaction.OnSuccess, Realm.Transaction {
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskCallback(Object target, Object payload, Object extra) {
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onIndexChanged(int index) {
        ReportCallback reportCallback = (ReportCallback)this.target;
        ArrayList list = (ArrayList)this.payload;
        IndexPickerDialog dialog = (IndexPickerDialog)this.extra;
        EpubReaderActivity epubReaderActivity = (EpubReaderActivity)reportCallback.host;
        // An index outside the list throws before any state changes. Otherwise the entry's
        // position becomes the last read page, the page is reapplied and the views refreshed, and
        // then the picker closes.
        epubReaderActivity.currentBook.getBook().setEpubLastReadPage(((TocEntry)list.get(index)).position);
        epubReaderActivity.applyLastReadPage();
        epubReaderActivity.refreshPageViews();
        dialog.dismiss();
    }

    @Override
    public void execute(Realm realm) {
        RealmBookRepository realmBookRepository = (RealmBookRepository)this.target;
        BookWrapper bookWrapper = (BookWrapper)this.payload;
        List list = (List)this.extra;
        // This call only acts as a null check on the repository, since findBookById is called
        // statically. A book missing from this Realm is left untouched.
        realmBookRepository.getClass();
        if ((bookWrapper = RealmBookRepository.findBookById(realm, bookWrapper.getId())) != null) {
            bookWrapper.setLibraryUserCategories(list);
            realm.insertOrUpdate(bookWrapper);
        }
    }

    @Override
    public void onSuccess() {
        Realm realm = (Realm)this.target;
        SyncRequest request = (SyncRequest)this.payload;
        LibrarySyncResponse syncResponse = (LibrarySyncResponse)this.extra;
        // The Realm passed as target is closed first, before the version number and the books are
        // saved.
        realm.close();
        if (request != null)
        {
            String string = syncResponse.libraryVersionNumber;
            ((Options3)((OptionsTask)request.task).options).versionStore.saveVersion(string);
        }
        if (syncResponse.items != null)
        {
            for (int i = 0; i < syncResponse.items.length; ++i)
            {
                if (request != null)
                {
                    BookWrapper book = syncResponse.items[i].book;
                    ((Options3)((OptionsTask)request.task).options).bookStore.save(book, true);
                }
            }
        }
        if (request != null)
        {
            boolean hasContent;
            LibrarySyncResponse response = (LibrarySyncResponse)request.response;
            int[] archivedBookIds = response.archivedBookIds;
            // hasContent is only ever set to true here. Archived ids, listed items, or an
            // activeBorrowedBookId of 0 or more each count; for example, no archives, no items and
            // an id of 0 still count. This check reads request.response, not extra.
            if (archivedBookIds == null || archivedBookIds.length == 0)
            {
                LibraryItem[] items = response.items;
                if (items != null && items.length != 0 || response.activeBorrowedBookId >= 0)
                {
                    ((Options3)((OptionsTask)request.task).options).hasContent = true;
                }
            } else
            {
                ((Options3)((OptionsTask)request.task).options).hasContent = true;
            }
            // When more pages remain, loading is marked and another OptionsTask with argument 5 is
            // queued on the session queue, and listeners are not notified yet.
            if (response.hasMore)
            {
                Options3 options = (Options3)((OptionsTask)request.task).options;
                options.loading = true;
                options.session.queue.enqueue(new OptionsTask(options, 5));
            } else
            {
                Options3 options = (Options3)((OptionsTask)request.task).options;
                options.completed = true;
                options.loading = false;
                hasContent = options.hasContent;
                // Every listener must be a SearchFragment. A paused screen with content only sets
                // refreshPending, and an active one with content fades the divider over 200 ms and
                // reloads. Without content, only the divider fades.
                for (SyncListener listener : (ArrayList<SyncListener>)options.listeners)
                {
                    SearchFragment searchFragment = (SearchFragment)listener;
                    if (searchFragment.paused && hasContent)
                    {
                        searchFragment.refreshPending = true;
                        continue;
                    }
                    if (hasContent)
                    {
                        searchFragment.divider.animate().alpha(0.0f).setDuration(200L);
                        searchFragment.refreshList();
                        continue;
                    }
                    searchFragment.divider.animate().alpha(0.0f).setDuration(200L);
                }
            }
        }
    }
}

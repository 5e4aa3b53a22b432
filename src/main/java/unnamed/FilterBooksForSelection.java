/*
 * Runs as a coroutine body that deletes a list of books and then cancels the queued downloads that
 * belong to the deleted ones. Each book goes to the view model's repository deleteBook, and only
 * books for which that call returns true are kept. The kept books are turned into a map from id to
 * isAudioBook, and a snapshot of the download queue is checked against it. Download ids that match
 * are cancelled in one batch. The result pairs the kept books with the ids of kept books flagged
 * isAudioBook that had a matching download.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.library.selection.LibrarySelectionViewModel;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilterBooksForSelection extends SuspendLambda implements Function2 {
    public final ArrayList books;
    public final LibrarySelectionViewModel viewModel;

    public FilterBooksForSelection(ArrayList books, LibrarySelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.books = books;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same books and view model, so each run gets its own
        // continuation.
        return new FilterBooksForSelection(this.books, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterBooksForSelection) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        ArrayList arrayList = this.books;
        LibrarySelectionViewModel librarySelectionViewModel = this.viewModel;
        // Collects the books whose deletion succeeded; a book is dropped when deleteBook returns
        // false.
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            BookWrapper bookWrapper = (BookWrapper) next;
            BookRepository dbRepository = librarySelectionViewModel.dbRepository;
            if (!((DbRepository) dbRepository).deleteBook(bookWrapper, new MultiTypeListener(librarySelectionViewModel, 15), true)) {
                bookWrapper = null;
            }
            if (bookWrapper != null) {
                arrayList2.add(bookWrapper);
            }
        }
        BaseBookDownloader downloadHandler = this.viewModel.downloadHandler;
        downloadHandler.getClass();
        // When no book was deleted, this stays empty and the download queue is never read.
        Set set = Collections.emptySet();
        if (!arrayList2.isEmpty()) {
            HashMap hashMap = new HashMap();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                BookWrapper bookWrapper2 = (BookWrapper) it.next();
                // Keyed by book id, so if two kept books share an id, the later book's isAudioBook
                // value wins.
                hashMap.put(bookWrapper2.getId(), bookWrapper2.isAudioBook());
            }
            ArrayList arrayList3 = new ArrayList();
            HashSet hashSet = new HashSet();
            DownloadQueue downloadQueue = downloadHandler.downloader;
            // Walks a copy of the queue's list, so cancelling entries below does not change the
            // list being iterated.
            Iterator it2 = new ArrayList(downloadQueue.getDownloads()).iterator();
            while (it2.hasNext()) {
                DownloadInfoBase downloadInfo = (DownloadInfoBase) it2.next();
                if (downloadInfo != null) {
                    try {
                        Integer bookId = BaseBookDownloader.getBookId(downloadInfo);
                        bookId.getClass();
                        Boolean bool = (Boolean) hashMap.get(bookId);
                        if (bool != null) {
                            // A download matches only when "type equals 8" agrees with the book's
                            // flag: a book with isAudioBook true matches only type 8 downloads,
                            // and a book with false matches only other types. A download whose id
                            // or type lookup throws is skipped.
                            boolean isAudioDownload = BaseBookDownloader.getDownloadType(downloadInfo).intValue() == 8;
                            if (bool.booleanValue() == isAudioDownload) {
                                arrayList3.add(Integer.valueOf(((DownloadInfo) downloadInfo).id));
                                // Only ids of books flagged isAudioBook go into the result set,
                                // and each id appears once.
                                if (bool.booleanValue()) {
                                    hashSet.add(bookId);
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            if (!arrayList3.isEmpty()) {
                // Cancellations run between beginBatch and endBatch; the finally block ends the
                // batch even if a cancel throws.
                downloadQueue.beginBatch();
                try {
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        downloadHandler.cancelDownload((Integer) it3.next());
                    }
                } finally {
                    downloadQueue.endBatch();
                }
            }
            set = hashSet;
        }
        // The first part holds the deleted books in input order; the second is the set above, or
        // the empty set when nothing was deleted.
        return new AvatarPair(arrayList2, set);
    }
}

/*
 * Holds the reading desk's data work. It reads desk books and the pinned book from the
 * Realm-backed database, fetches the desk from the server, and sends add, remove, pin and unpin
 * actions. updateOnDesk and updatePinned each set the flag on the book object and in the database
 * first. They then update the ReadingDeskController views, and finally upload a one-item action
 * list through uploadDeskChanges or, for offline additions, record the id in shared preferences.
 * The callback they receive is cast to ReadingDeskController, so any other BookActionsCallback
 * fails with ClassCastException. Network calls run on the io scheduler and deliver results on the
 * main thread.
 */
package ir.zennetro.mybook.readingtime.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.realm.Realm;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiProvider;
import unnamed.BaseBookDownloader;
import unnamed.BaseViewModel;
import unnamed.BookActionsCallback;
import unnamed.ComparatorLambda;
import unnamed.DeskChangeRequest;
import unnamed.DeskLambda;
import unnamed.DeskSyncTask;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.FunctionConsumer;
import unnamed.ObserverPair;
import unnamed.ReadingDeskBodyItem;
import unnamed.ReadingDeskController;
import unnamed.SelectorLambda;
import unnamed.StringSearch;
import unnamed.SyncDeskBooksConsumer;
import unnamed.ViewModelCallback;
import unnamed.WorkerManager;

@HiltViewModel
@StabilityInferred(
   parameters = 0
)
public final class ReadingDeskViewModel extends BaseViewModel {
   public boolean syncInProgress;
   public final ApiRepository apiRepository;
   public final DbRepository dbRepository;
   public final ApiProvider apiProvider;
   public final PrivazoAppRepository appRepository;
   public final BaseBookDownloader downloadHandler;
   public final BookCoverRepository bookCoverRepository;
   public final CommonServiceProxy commonServiceProxy;
   public final WorkerManager workManager;
   public final EventFlowBus eventFlowBus;
   /**
    * Paging key of the desk fetch (the service takes none). It starts at "0".
    */
   public String nextPageKey;
   public final ArrayList deskBooks;
   public long currentBookId;

   /**
    * Every dependency is null-checked before any field is assigned, so a missing binding fails at
    * construction rather than at first use.
    */
   @Inject
   public ReadingDeskViewModel(ApiRepository apiRepository, DbRepository dbRepository, ApiProvider apiProvider, PrivazoAppRepository appRepository, BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, WorkerManager workManager, EventFlowBus eventFlowBus, Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
      Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
      Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
      Intrinsics.checkNotNullParameter(appRepository, "appRepository");
      Intrinsics.checkNotNullParameter(downloadHandler, "downloadHandler");
      Intrinsics.checkNotNullParameter(bookCoverRepository, "bookCoverRepository");
      Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
      Intrinsics.checkNotNullParameter(workManager, "workManager");
      Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
      Intrinsics.checkNotNullParameter(application, "application");
      this.apiRepository = apiRepository;
      this.dbRepository = dbRepository;
      this.apiProvider = apiProvider;
      this.appRepository = appRepository;
      this.downloadHandler = downloadHandler;
      this.bookCoverRepository = bookCoverRepository;
      this.commonServiceProxy = commonServiceProxy;
      this.workManager = workManager;
      this.eventFlowBus = eventFlowBus;
      // Initial page key "0" (the desk fetch sends none).
      this.nextPageKey = "0";
      this.deskBooks = new ArrayList<>();
      this.currentBookId = -1L;
   }

   /**
    * Reads the desk books from the database and sorts them with a comparator chained from
    * SelectorLambda and two ComparatorLambda wrappers. It returns the result in a fresh ArrayList
    * that callers may change.
    */
   public final ArrayList<BookWrapper> loadDeskBookIds() {
      List books = this.dbRepository.getDeskBooks();
      Intrinsics.checkNotNull(books);
      SelectorLambda selector = new SelectorLambda(17);
      ComparatorLambda comparator = new ComparatorLambda(selector, 1);
      List result = CollectionsKt.toList(CollectionsKt.sortedWith(books, new ComparatorLambda(comparator, 2)));
      return new ArrayList<>(result);
   }

   // The bus under the name the reading-time card reads.
   public final EventFlowBus getEventBus() { return this.eventFlowBus; }

   // Returns a detached copy of the book pinned to the desk, or null if there is none.
   public final BookWrapper findPinnedBook() {
      DbRepository repository = this.dbRepository;
      // Locks the repository object, so this query cannot run alongside other code that
      // synchronizes on the same repository.
      synchronized (repository) {
         try (Realm realm = ((DefaultRealmDB) repository.realmDb).getRealm()) {
            BookWrapper pinned = realm.where(BookWrapper.class)
                  .equalTo("isPinnedToDesk", Boolean.TRUE).findFirst();
            if (pinned == null) {
               return null;
            }
            // The copy is needed because a managed Realm object is unusable once the Realm closes
            // at the end of the try block.
            return realm.copyFromRealm(pinned);
         } catch (Exception e) {
            // Any failure is logged and reported as null, so callers cannot tell an error from a
            // desk with no pinned book.
            ErrorLogger.log(e);
            return null;
         }
      }
   }

   /**
    * Returns true when the text and audio book counts sum above zero. For example, 0 text and 2
    * audio books give 2 > 0, which is true; only both counts at zero give false.
    */
   public final boolean emptyDeskState() {
      DbRepository repository = this.dbRepository;
      long audioBooks = repository.countAudioBooks();
      return repository.countTextBooks() + audioBooks > 0L;
   }

   /**
    * Does nothing when offline. Online, the response is mapped by DeskLambda(15) and handed to
    * SyncDeskBooksConsumer on the main thread, and errors reach ViewModelCallback through a
    * FunctionConsumer; nextPageKey is neither sent nor changed here.
    */
   public final void fetchDeskBooks() {
      if (FeatureFlags.isOnline()) {
         // The service takes no page key: the server answers the whole desk.
         Observable call = ((ApiProviderImpl) this.apiProvider).getDeskApi().fetchDeskBooks()
               .map(new DeskLambda(15)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
         SyncDeskBooksConsumer onSuccess = new SyncDeskBooksConsumer(this);
         ViewModelCallback onError = new ViewModelCallback(this, 5);
         FunctionConsumer errorConsumer = new FunctionConsumer(onError, 13);
         call.subscribe(new ObserverPair(onSuccess, errorConsumer));
      }
   }

   /**
    * Sends a batch of actions only when online; offline the list is neither sent nor stored, so
    * offline persistence is up to the caller, as updateOnDesk does for additions.
    */
   public final void uploadDeskChanges(ArrayList<ReadingDeskBodyItem> actionsArray) {
      if (FeatureFlags.isOnline()) {
         DeskChangeRequest actionRequest = new DeskChangeRequest(actionsArray);
         ApiProvider provider = this.apiProvider;
         Observable call = ((ApiProviderImpl) provider).getDeskApi().sendDeskActions(actionRequest)
               .map(new DeskLambda(16)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
         DeskSyncTask next = new DeskSyncTask(provider, this.commonServiceProxy, this.workManager, true);
         // Errors go to DeskLambda(17), which is not handed this view model.
         DeskLambda error = new DeskLambda(17);
         call.subscribe(new ObserverPair(next, error));
      }
   }

   /**
    * Adds a book to the desk when it is true and removes it when it is false. The book and the
    * database change before any network call, so local state stands even if the upload fails.
    */
   public final void updateOnDesk(BookWrapper book, BookActionsCallback callback, boolean it) {
      Intrinsics.checkNotNullParameter(book, "book");
      Intrinsics.checkNotNullParameter(callback, "callback");
      book.setOnDesk(it);
      this.dbRepository.setBookOnDesk(book.getId(), it);
      List bookIdList = CollectionsKt.listOf(new Integer[]{book.getId()});
      ArrayList<ReadingDeskBodyItem> actionsArray;
      if (FeatureFlags.isOnline()) {
         if (it) {
            ((ReadingDeskController) callback).addBook(book);
            actionsArray = new ArrayList<>();
            Iterator iterator = bookIdList.iterator();

            while(iterator.hasNext()) {
               int bookId = ((Number)iterator.next()).intValue();
               actionsArray.add(new ReadingDeskBodyItem(bookId, "Add"));
            }

            this.uploadDeskChanges(actionsArray);
         } else {
            ((ReadingDeskController) callback).removeBook(book);
            // A pinned book is unpinned first, and updatePinned issues its own Unpin upload, so
            // removing it sends two separate requests, with Unpin issued before Remove.
            if (book.isPinnedToDesk()) {
               this.updatePinned(book, callback, false, false);
            }

            actionsArray = new ArrayList<>();
            Iterator iterator = bookIdList.iterator();

            while(iterator.hasNext()) {
               int bookId = ((Number)iterator.next()).intValue();
               actionsArray.add(new ReadingDeskBodyItem(bookId, "Remove"));
            }

            this.uploadDeskChanges(actionsArray);
         }
      } else if (it) {
         ((ReadingDeskController) callback).addBook(book);
         // Offline: remember the book id in a comma-separated list to upload it later.
         Context context = this.getApplication();
         int bookId = book.getId();
         Intrinsics.checkNotNullParameter(context, "context");
         // Offline additions are kept as a comma-terminated id list such as 12,34, under
         // keyOfflineAddedBookIds, starting from an empty string.
         String oldAddedBookIds = String.valueOf(context.getSharedPreferences(" ir.zennetro.mybook.readingtime.persistence.ReadingDeskWorkerStorage", Context.MODE_PRIVATE).getString("keyOfflineAddedBookIds", ""));
         // The leading comma lets the first id match, and wrapping the id in commas keeps 3 from
         // matching 34. With 12,34, stored, id 34 is found in ,12,34, and skipped, while id 3 is
         // absent and is appended to give 12,34,3,.
         if (!StringSearch.contains("," + oldAddedBookIds, "," + bookId + ",", false)) {
            String newAddedBookIds = oldAddedBookIds + bookId + ",";
            context.getSharedPreferences(" ir.zennetro.mybook.readingtime.persistence.ReadingDeskWorkerStorage", Context.MODE_PRIVATE).edit().putString("keyOfflineAddedBookIds", newAddedBookIds).apply();
         }
      } else {
         ((ReadingDeskController) callback).removeBook(book);
         // Offline: drop the book id from the list of offline-added ids so it is not added again.
         Context context = this.getApplication();
         int bookId = book.getId();
         Intrinsics.checkNotNullParameter(context, "context");
         // Offline removal only takes the id out of the pending additions; no removal is recorded
         // for later upload.
         String oldAddedBookIds = String.valueOf(context.getSharedPreferences(" ir.zennetro.mybook.readingtime.persistence.ReadingDeskWorkerStorage", Context.MODE_PRIVATE).getString("keyOfflineAddedBookIds", ""));
         String prefixedBookIds = "," + oldAddedBookIds;
         String bookIdEntry = "," + bookId + ",";
         if (prefixedBookIds.contains(bookIdEntry)) {
            // With 12,34,56, stored and id 34, the prefixed ,12,34,56, has ,34, replaced by a
            // comma to give ,12,56,, and substring(1) drops the added comma to store 12,56,.
            String newAddedBookIds = prefixedBookIds.replace(bookIdEntry, ",").substring(1);
            context.getSharedPreferences(" ir.zennetro.mybook.readingtime.persistence.ReadingDeskWorkerStorage", Context.MODE_PRIVATE).edit().putString("keyOfflineAddedBookIds", newAddedBookIds).apply();
         }
      }

   }

   /**
    * Pins the book when it is true and unpins it when it is false: first the flag and the
    * database, then the controller's view, then one Pin or Unpin upload, which uploadDeskChanges
    * skips when offline. bookView is used only when unpinning.
    */
   public final void updatePinned(BookWrapper book, BookActionsCallback callback, boolean it, boolean bookView) {
      Intrinsics.checkNotNullParameter(book, "book");
      Intrinsics.checkNotNullParameter(callback, "callback");
      book.setPinnedToDesk(it);
      this.dbRepository.setBookPinnedToDesk(book.getId(), it);
      if (it) {
         ReadingDeskController controller = (ReadingDeskController) callback;
         controller.moveBook(book, 0);
         LinearLayoutManager layoutManager = controller.layoutManager;
         if (layoutManager == null) {
            // A controller whose layoutManager was never set throws here, so pinning needs the
            // controller's list to be set up first.
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
         }

         // If the list is scrolled past the first item, the layout manager jumps to position 0
         // with a 5 pixel offset; otherwise the RecyclerView scrolls to 0 directly.
         if (layoutManager.findFirstVisibleItemPosition() > 0) {
            LinearLayoutManager manager = controller.layoutManager;
            if (manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
               throw null;
            }

            manager.scrollToPositionWithOffset(0, 5);
         } else {
            controller.deskBinding.rvReadingDesk.scrollToPosition(0);
         }

         RecyclerView.Adapter adapter = controller.adapter;
         // When no adapter is set, the move and scroll still happen but item 0 is not redrawn.
         if (adapter != null) {
            adapter.notifyItemChanged(0);
         }

         ArrayList<ReadingDeskBodyItem> actionsArray = new ArrayList<>();
         actionsArray.add(new ReadingDeskBodyItem(book.getId(), "Pin"));
         this.uploadDeskChanges(actionsArray);
      } else {
         ReadingDeskController controller = (ReadingDeskController) callback;
         // Refreshes the book's row, then has the controller place it again with bookView passed
         // through.
         controller.updateBook(book);
         controller.placeBook(book, bookView);
         ArrayList<ReadingDeskBodyItem> actionsArray = new ArrayList<>();
         actionsArray.add(new ReadingDeskBodyItem(book.getId(), "Unpin"));
         this.uploadDeskChanges(actionsArray);
      }

   }
}

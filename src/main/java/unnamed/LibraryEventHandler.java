/*
 * Routes library events to LibraryViewModel; kind picks which event type p1 is cast to. Kinds 0 to
 * 2 update or reload the book list, kind 3 shows loading, kind 4 starts a sync, and kinds 5 and
 * above launch LoadMoreBooksJob. Each branch returns Unit. A p1 of the wrong type for the kind
 * throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.library.fragment.library.LibraryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LibraryEventHandler extends Lambda implements Function1 {
   public final int kind;
   public final LibraryViewModel viewModel;

   public LibraryEventHandler(LibraryViewModel viewModel, int kind) {
      super(1);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1) {
      // A kind outside 0-5 falls to the default branch and expects a LibraryChangeEvent.
      switch (this.kind) {
         case 0: {
            BookActionEvent event = (BookActionEvent)p1;
            Intrinsics.checkNotNullParameter(event, "it");
            // An event that is already marked handled changes nothing (the poster's third argument:
            // an intentional delete, whose BookShelfEvent removes the row).
            if (!event.intentionally) {
               // A removed book launches RefreshLibraryJob in the view-model scope with its id;
               // otherwise its collection is reloaded at once.
               boolean refresh = event.removed;
               LibraryViewModel viewModel = this.viewModel;
               BookWrapper book = event.book;
               if (refresh) {
                  int bookId = book.getId();
                  CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RefreshLibraryJob(viewModel, bookId, null), 3);
               } else {
                  LibraryViewModel.loadCollection(viewModel, book.getId());
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            BookShelfEvent event = (BookShelfEvent)p1;
            Intrinsics.checkNotNullParameter(event, "it");
            LibraryViewModel viewModel = this.viewModel;
            Set bookIds = event.getIds();
            // An empty id set leaves booksState untouched and skips updateEmptyState.
            if (!bookIds.isEmpty()) {
               MutableStateFlow booksState;
               Object current;
               ArrayList remaining;
               // retry until the filtered list replaces the value it was built from
               do {
                  booksState = viewModel.booksState;
                  current = booksState.getValue();
                  remaining = new ArrayList<>();
                  // Example: if the current list holds books with ids 1, 2 and 3 and the set is
                  // {2}, the list becomes [1, 3]. If another writer changed the value first,
                  // compareAndSet fails and the loop rebuilds from the new value, so that write is
                  // not lost.
                  for (Object item : (Iterable)(List)current) {
                     if (!bookIds.contains(((BookWrapper)item).getId())) {
                        remaining.add(item);
                     }
                  }
               } while (!booksState.compareAndSet(current, remaining));

               // Runs only after the new list is in place, so it sees the filtered books.
               viewModel.updateEmptyState();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            BookOpenedEvent event = (BookOpenedEvent)p1;
            Intrinsics.checkNotNullParameter(event, "event");
            LibraryViewModel viewModel = this.viewModel;
            int index = event.bookId;
            // The event's bookId is used as the tab index. Both branches reload that collection;
            // the only difference is that a changed index is stored first.
            if (viewModel.selectedTabIndex == index) {
               LibraryViewModel.loadCollection(viewModel, index);
            } else {
               viewModel.selectedTabIndex = index;
               LibraryViewModel.loadCollection(viewModel, index);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Intrinsics.checkNotNullParameter((AuthEvent)p1, "it");
            LibraryViewModel viewModel = this.viewModel;
            // hasPendingLoad is set together with the loading flag.
            viewModel.updateLoading(true);
            viewModel.hasPendingLoad = true;
            return Unit.INSTANCE;
         }
         case 4: {
            SyncStatusEvent event = (SyncStatusEvent)p1;
            Intrinsics.checkNotNullParameter(event, "event");
            // The sync runs only when the event reports synced and the category is the main
            // library.
            if (event.synced) {
               LibraryViewModel viewModel = this.viewModel;
               if (viewModel.category.isMainLibrary()) {
                  viewModel.librarySyncProvider.sync(true, false);
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Intrinsics.checkNotNullParameter((LibrarySyncEvent)p1, "it");
            LibraryViewModel viewModel = this.viewModel;
            // A userCategoryId of 0 or below launches no job; the default branch has the same
            // rule.
            if (viewModel.userCategoryId > 0) {
               CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadMoreBooksJob(viewModel, null), 3);
            }

            return Unit.INSTANCE;
         }
         default: {
            Intrinsics.checkNotNullParameter((LibraryChangeEvent)p1, "it");
            LibraryViewModel viewModel = this.viewModel;
            if (viewModel.userCategoryId > 0) {
               CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadMoreBooksJob(viewModel, null), 3);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

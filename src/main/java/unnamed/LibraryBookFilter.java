/*
 * Coroutine body that loads the selected library books and turns them into BookShelfChange items
 * for one bulk action. The load holds the data source's lock, fetches each id from Realm, copies
 * the found books out and closes the Realm in finally. Each book is then kept or dropped according
 * to the action type's ordinal. For category edits, a new category list is built from the
 * categories chosen now compared with those chosen at the start. The body has no suspension point
 * and returns the list directly.
 */
package unnamed;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.library.selection.LibrarySelectionViewModel;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the inputs of one run; create copies them into a fresh instance for each new continuation.
 */
public final class LibraryBookFilter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LibrarySelectionViewModel viewModel;
   public final BulkActionType actionType;
   public final Set bookIds;
   public final List selectedCategories;
   public final Set initialCategoryIds;

   public LibraryBookFilter(LibrarySelectionViewModel viewModel, BulkActionType actionType, Set bookIds, List selectedCategories, Set initialCategoryIds, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.actionType = actionType;
      this.bookIds = bookIds;
      this.selectedCategories = selectedCategories;
      this.initialCategoryIds = initialCategoryIds;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LibraryBookFilter(this.viewModel, this.actionType, this.bookIds, this.selectedCategories, this.initialCategoryIds, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance bound to the continuation and runs it with Unit as the resume
      // value.
      return ((LibraryBookFilter) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in as the resume result is rethrown before any work starts.
      ResultKt.throwOnFailure(result);
      LibrarySelectionViewModel viewModel = this.viewModel;
      BulkActionType actionType = this.actionType;
      Set bookIds = this.bookIds;
      List selectedCategories = this.selectedCategories;
      Set initialCategoryIds = this.initialCategoryIds;
      DefaultLibraryRepository repository = (DefaultLibraryRepository) viewModel.repository;
      DefaultLibraryLocalDataSource dataSource = (DefaultLibraryLocalDataSource) repository.libraryLocalDataSource;
      List books;
      // Locking the data source keeps this read from overlapping other code that locks the same
      // object.
      synchronized (dataSource) {
         if (bookIds.isEmpty()) {
            books = Collections.emptyList();
         } else {
            Realm realm = ((DefaultRealmDB) dataSource.realmDB).getRealm();
            try {
               ArrayList<BookWrapper> found = new ArrayList<>(bookIds.size());
               for (Number number : (Set<Number>) bookIds) {
                  int bookId = number.intValue();
                  // Ids with no stored book are skipped, so the result can be shorter than
                  // bookIds. An empty id set, or no matches at all, yields Collections.emptyList() with no copy
                  // made.
                  BookWrapper wrapper = DefaultLibraryLocalDataSource.findBookById(realm, bookId);
                  if (wrapper == null) {
                     continue;
                  }
                  found.add(wrapper);
               }
               if (!found.isEmpty()) {
                  // copyFromRealm detaches the books so that they stay usable after the Realm is
                  // closed below.
                  books = realm.copyFromRealm(found);
               } else {
                  books = Collections.emptyList();
               }
            } finally {
               // Closing in finally means an exception during the lookup still releases the Realm.
               realm.close();
            }
         }
      }

      ArrayList changes = new ArrayList<>();
      for (BookWrapper wrapper : (Iterable<BookWrapper>) books) {
         BookShelfChange change = null;
         // Ordinals 0 to 6 each have a branch, and any other value throws
         // NoWhenBranchMatchedException.
         switch (actionType.ordinal()) {
         // Ordinal 0 keeps books that have an owner and are not yet read, each with an empty
         // category list.
         case 0:
            if (wrapper.hasOwner() && !wrapper.isRead()) {
               change = new BookShelfChange(wrapper, Collections.emptyList());
            }
            break;
         // Ordinal 1 keeps books that do not match filter 2.
         case 1:
            if (!wrapper.matchWithFilter(2)) {
               change = new BookShelfChange(wrapper, Collections.emptyList());
            }
            break;
         // Ordinal 2 keeps books that already belong to the view model's userCategory.
         case 2: {
            Iterable userCategories = wrapper.getLibraryUserCategories();
            LinkedHashSet categoryIds = new LinkedHashSet<>();
            for (LibraryUserCategory category : (Iterable<LibraryUserCategory>) userCategories) {
               categoryIds.add(category.getId());
            }
            if (categoryIds.contains(viewModel.userCategory)) {
               change = new BookShelfChange(wrapper, Collections.emptyList());
            }
            break;
         }
         // Ordinal 3 edits categories. Example: initial ids {1,2} and selected {2,3} give added
         // [3] and removed {1}. A book in {1,2} loses 1 and gains 3, giving [3, 2]. A book already
         // in {2,3} loses nothing and lacks nothing, so it is skipped.
         case 3: {
            Iterable categories = (Iterable) selectedCategories;
            Collection selectedIds = new LinkedHashSet<>();
            for (LibraryUserCategory category : (Iterable<LibraryUserCategory>) categories) {
               selectedIds.add(category.getId());
            }
            // selected categories that were not selected before
            ArrayList addedCategories = new ArrayList<>();
            for (Object item : categories) {
               if (!initialCategoryIds.contains(((LibraryUserCategory) item).getId())) {
                  addedCategories.add(item);
               }
            }
            // ids that were selected before but are not selected any more
            Collection selected = selectedIds;
            Set removedIds;
            // With nothing selected, every initially selected id counts as removed.
            if (selected.isEmpty()) {
               removedIds = new LinkedHashSet<>((Collection) initialCategoryIds);
            } else if (selected instanceof Set) {
               LinkedHashSet filtered = new LinkedHashSet<>();
               for (Object id : (Iterable) initialCategoryIds) {
                  if (!selected.contains(id)) {
                     filtered.add(id);
                  }
               }
               removedIds = filtered;
            } else {
               LinkedHashSet filtered = new LinkedHashSet<>((Collection) initialCategoryIds);
               filtered.removeAll(selected);
               removedIds = filtered;
            }
            Iterable bookCategories = wrapper.getLibraryUserCategories();
            LinkedHashSet bookCategoryIds = new LinkedHashSet<>();
            for (LibraryUserCategory category : (Iterable<LibraryUserCategory>) bookCategories) {
               bookCategoryIds.add(category.getId());
            }
            // the book changes if it loses a removed category or misses an added one
            boolean changed = false;
            for (Object id : bookCategoryIds) {
               if (removedIds.contains(((Number) id).intValue())) {
                  changed = true;
                  break;
               }
            }
            if (!changed) {
               // With no removed category on the book and nothing added, the book is unchanged and
               // yields no change.
               if (addedCategories.isEmpty()) {
                  break;
               }
               for (Object item : addedCategories) {
                  if (!bookCategoryIds.contains(((LibraryUserCategory) item).getId())) {
                     changed = true;
                     break;
                  }
               }
               if (!changed) {
                  break;
               }
            }
            ArrayList keptCategories = new ArrayList<>();
            for (Object item : bookCategories) {
               if (!removedIds.contains(((LibraryUserCategory) item).getId())) {
                  keptCategories.add(item);
               }
            }
            ArrayList newCategories = new ArrayList<>();
            for (Object item : addedCategories) {
               if (!bookCategoryIds.contains(((LibraryUserCategory) item).getId())) {
                  newCategories.add(item);
               }
            }
            // Newly added categories come first, followed by the kept ones in the book's own
            // order.
            ArrayList resultCategories = new ArrayList<>(newCategories);
            resultCategories.addAll(keptCategories);
            change = new BookShelfChange(wrapper, resultCategories);
            break;
         }
         // Ordinals 4 to 6 keep every loaded book, using the one-argument BookShelfChange.
         case 4:
            change = new BookShelfChange(wrapper);
            break;
         case 5:
            change = new BookShelfChange(wrapper);
            break;
         case 6:
            change = new BookShelfChange(wrapper);
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         // Books that produced no change are left out, so the result can be shorter than the
         // loaded list.
         if (change != null) {
            changes.add(change);
         }
      }
      return changes;
   }
}

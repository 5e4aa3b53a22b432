package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
   public final int type;
   public final Object target;

   public ActionDispatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke(Object event) {
      boolean enabled = true;
      int type = this.type;
      Object target = this.target;
      switch (type) {
         case 0:
            ItemListAdapter2 adapter = (ItemListAdapter2) target;
            RefreshedEvent refreshedEvent = (RefreshedEvent) event;
            if (refreshedEvent.from == NavigationTarget.MAIN) {
               adapter.resetItems();
               adapter.loadItems();
            }
            break;
         case 1:
            PaginatedBookListFragment fragment = (PaginatedBookListFragment) target;
            BookmarkDeletedEvent deletedEvent = (BookmarkDeletedEvent) event;
            int defaultPosition = PaginatedBookListFragment.DEFAULT_POSITION;
            BookWrapper bookWrapper = deletedEvent.bookWrapper;
            if (bookWrapper != null) {
               fragment.removeItem(bookWrapper);
               fragment.notifyAdapterChanged();
               break;
            }
            break;
         case 2:
            ToggleFragment toggleFragment = (ToggleFragment) target;
            IntValueEvent valueEvent = (IntValueEvent) event;
            int defaultCode = ToggleFragment.DEFAULT_CODE;
            if (valueEvent.value != 0) {
               enabled = false;
            }

            toggleFragment.onToggleChanged(enabled);
            break;
         default:
            SearchFragment searchFragment = (SearchFragment) target;
            SearchEvent searchEvent = (SearchEvent) event;
            if (!searchFragment.searchViewVisible) {
               searchFragment.mode = 10;
            } else {
               searchFragment.mode = 1;
            }

            searchFragment.resetIfAdded();
      }

      return null;
   }
}

/*
 * Receives the result of a book request made from a tapped cover. On success it opens the book's
 * details from that cover view on the chosen tab. On failure or an empty answer it hides loading,
 * shows a fixed error string resource and then calls DialogManager.showPending.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;

public final class BookCoverCallback extends ResultCallback2 {
   public final MainActivity activity;
   public final View coverView;
   public final int tabIndex;

   public BookCoverCallback(MainActivity activity, int tabIndex, BookCoverImageView coverView) {
      this.activity = activity;
      this.tabIndex = tabIndex;
      this.coverView = coverView;
   }

   @Override
   public void onError(String message) {
      this.activity.hideLoading();
      DialogManager.dialogs.showMessage(this.activity, this.activity.getResources().getString(2131953010));
      DialogManager.showPending();
   }

   @Override
   public void onSuccess(Object result) {
      // A null result passes this cast and falls to the error branch; a result of any other type
      // throws ClassCastException.
      BookDetails details = (BookDetails)result;
      this.activity.hideLoading();
      if (details != null && details.book != null) {
         details.book.setDefaultTab(this.tabIndex);
         MainActivity activity = this.activity;
         View coverView = this.coverView;
         activity.openBookDetails(coverView, details.book);
      } else {
         DialogManager.dialogs.showMessage(this.activity, this.activity.getResources().getString(2131953010));
         DialogManager.showPending();
      }
   }
}

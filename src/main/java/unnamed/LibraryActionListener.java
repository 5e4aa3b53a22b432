/*
 * Click handler for the book options sheet, in which action picks what a click does to the dialog
 * it holds. The actions share the book, open its review, post a book event, and add it to or
 * remove it from the reading list. Others remove its files after a confirmation, show a details
 * sheet, manage user categories, remove it from a library category or toggle it in the library.
 * Any action outside 0 to 13 dismisses the sheet and forwards the click to the dialog's
 * clickListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.db.DbRepository;

public final class LibraryActionListener implements View.OnClickListener {
    public final BookOptionsDialog fragment;
    /**
     * Action 5 builds an instance with action 7 as the confirmation dialog's listener, so
     * confirming runs the removal branch.
     */
    public final int action;

    public LibraryActionListener(BookOptionsDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BookOptionsDialog fragment = this.fragment;

        int i = this.action;
        switch (i) {
            // The default label comes first, but Java still matches 0 to 13 before falling here.
            // The sheet is dismissed even when no clickListener is set.
            default:
                fragment.dismiss();
                if (fragment.clickListener != null) {
                    AppUtils.logBookMoreClick("purchase");
                    View.OnClickListener receiver = fragment.clickListener;
                    receiver.onClick(v);
                }
                return;
            case 0:
                // Offline, no request is built and progress is never started, so there is nothing
                // to stop.
                if (!AppUtils.isNetworkAvailable()) {
                    fragment.activity.showNoConnectionWarningToast();
                } else {
                    fragment.activity.startProgress();
                    AppUtils.logBookMoreClick("share");

                    // ShareRequest is the request the library sheet names AudioSession (same arguments); ShareCallback kind 1 exists nowhere (the tree's ShareCallback is the library sheet's): the written share request and callback serve.
                    ShareLinkRequest shareRequest = new ShareLinkRequest(fragment.managers, fragment.book.getId(), fragment.book.getRefId());
                    ShareBookCallback shareCallback = new ShareBookCallback(fragment.activity);
                    shareRequest.execute(shareCallback);
                }
                return;

            case 1:
                fragment.openReview();
                return;

            case 2:
                // Posts an event carrying this book's id with enabled set to true.
                BookActionParams params = new BookActionParams();
                params.bookId = fragment.book.getId();
                params.enabled = true;
                fragment.callback.postEvent(params);
                return;
            case 3:
                // Adding to the reading list passes a callback. Removing it in action 4 passes
                // none.
                // DeferredCallback kind 1 exists nowhere: the added book's action label is refreshed.
                Runnable deferredCallback = fragment::updateActionLabel;
                fragment.toggleReadingList(true, deferredCallback);
                return;
            case 4:
                fragment.toggleReadingList(false, null);
                return;
            case 5:
                AppUtils.logBookMoreClick("remove");

                // Title, message and confirm label come from resources, and the cancel label from
                // R.string.cancel.
                String str = fragment.getResources().getString(2131952910);
                String str2 = fragment.getResources().getString(2131952909);
                String str3 = fragment.getResources().getString(2131951789);
                LibraryActionListener listener = new LibraryActionListener(fragment, 7);
                fragment.activity.showConfirmDialog(str, str2, str3, fragment.getString(R.string.cancel), listener);
                return;
            case 6:
                // The book is serialized into the new sheet's arguments Bundle before it is shown.
                BookOptionsDialog.BookDetailsDialog bookDetailsDialog = new BookOptionsDialog.BookDetailsDialog();
                bookDetailsDialog.setArguments(fragment.book.serialize(new Bundle()));
                bookDetailsDialog.show(fragment.activity.getSupportFragmentManager(), "DeleteChoiceBottomSheet");
                return;

            case 7:
                // The notification is cancelled under the negated book id (id 42 gives -42) before
                // the files are removed.
                DeviceUtils.cancelNotification(-fragment.book.getId(), fragment.activity);

                DbRepository bookRepository = (DbRepository) fragment.managers.dbRepository;

                BookWrapper bookWrapper = fragment.book;
                CallbackAdapter2 callbackAdapter = new CallbackAdapter2(fragment, 18);
                bookRepository.removeBookFiles(bookWrapper, callbackAdapter);
                return;

            // Actions 8 to 11 are the dialog's category items (intro, add, choose another): each
            // opens the user-category sheet for the book (the first commit's startPurchase/PurchaseCallback kind 1 and openBook are another version's, nowhere).
            case 8:
                fragment.activity.showUserCategoryManagerBottomSheet(fragment.book, true);
                return;

            case 9:
                fragment.activity.showUserCategoryManagerBottomSheet(fragment.book, true);
                return;

            case 10:
                fragment.activity.showUserCategoryManagerBottomSheet(fragment.book, true);
                return;

            case 11:
                fragment.activity.showUserCategoryManagerBottomSheet(fragment.book, true);
                return;

            case 12:
                int category = fragment.libraryCategoryId;

                // Offline, only a warning toast is shown; no progress starts and no request is
                // sent.
                if (!AppUtils.isNetworkAvailable()) {
                    String error = fragment.getResources().getString(2131952502);
                    fragment.activity.showWarningToast(error);
                } else {
                    fragment.activity.startProgress();
                    IApiRepository repository = fragment.managers.apiRepository;

                    CategoryBookRequest request = new CategoryBookRequest(fragment.book.getId(), category);
                    // BookRequest2 and BookResponseCallback exist nowhere: CategoryBookRequest and this answer serve.
                    Displayable responseCallback = new Displayable() {
                        @Override public void onSuccess(String message) { fragment.activity.stopProgress(); fragment.dismiss(); }
                        @Override public void onError(String message) { fragment.activity.stopProgress(); fragment.activity.showWarningToast(message); }
                    };
                    repository.removeBookFromLibraryCategory(request, responseCallback);
                }
                return;
            case 13:
                fragment.toggleLibrary();
                return;
        }
    }
}

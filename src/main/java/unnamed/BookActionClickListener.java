/*
 * Handles taps on a book item's action button, choosing a purchase path when the action type is 0
 * and a download path for any other type. Each click reads the host view's book, activity, session
 * and helpers afresh. When the network is up, a borrowed book tapped outside the reader starts the
 * borrow flow, and every other case goes to the buy dialog or the download handler. When offline,
 * ownership, price and borrowing are checked before opening or downloading, and failures end in
 * the activity's error snackbar.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;

public final class BookActionClickListener implements View.OnClickListener {

    /**
     * Zero selects the purchase branch; every other value falls into the default download branch.
     */
    public final int actionType;
    public final BookItemView host;
    /**
     * True when the click comes from the reader; it decides whether a borrowed book re-enters the
     * borrow flow or goes straight to the main action.
     */
    public final boolean fromReader;

    public BookActionClickListener(BookItemView host, boolean fromReader, int i) {
        this.actionType = i;
        this.host = host;
        this.fromReader = fromReader;
    }

    @Override
    public final void onClick(View view) {
        boolean fromReader = this.fromReader;
        BookItemView host = this.host;
        switch (actionType) {
            case 0:
                host.getClass();
                // Online, only a borrowed book clicked outside the reader is sent to
                // startBorrowFlow; a borrowed book inside the reader and any unborrowed book both
                // get the buy dialog.
                if (AppUtils.isNetworkAvailable()) {
                    if (host.book.isBorrowed()) {
                        if (fromReader) {
                            host.buyController.showBuyDialog();
                        } else {
                            host.startBorrowFlow();
                        }
                    } else {
                        host.buyController.showBuyDialog();
                    }
                    return;
                } else {
                    // Ownership counts offline only when a user is logged in.
                    boolean ownedByUser = AppUtils.isLoggedIn() && host.book.isMine();
                    BookWrapper book = host.book;
                    MainActivity activity = host.activity;
                    // A price of exactly 0.0f from the current price provider counts as free.
                    boolean isFree = book.getCurrentPrice(activity.priceProvider.get()) == 0.0f;
                    boolean isCurrentUser = host.userSession.getUserId() == host.book.getId();
                    // The ownership and price check is skipped only when all three hold: the book
                    // is borrowed, the click came from the reader, and the session user id equals
                    // the book's getId(); otherwise a book that is neither owned nor free ends in
                    // the snackbar.
                    if (!host.book.isBorrowed() || !fromReader || !isCurrentUser) {
                        if (!ownedByUser && !isFree) {
                            activity.showErrorSnackbar();
                            return;
                        }
                    }
                    // Even a permitted book opens only if the download helper says it can be
                    // downloaded.
                    if (host.downloadHelper.canDownload(host.book)) {
                        activity.openBook(host.book);
                        return;
                    } else {
                        activity.showErrorSnackbar();
                        return;
                    }
                }
            // The online part matches the purchase branch, with the download handler in place of
            // the buy dialog.
            default:
                host.getClass();
                if (AppUtils.isNetworkAvailable()) {
                    if (host.book.isBorrowed()) {
                        if (fromReader) {
                            host.downloadHandler.onBookActionClicked();
                        } else {
                            host.startBorrowFlow();
                        }
                    } else {
                        host.downloadHandler.onBookActionClicked();
                    }
                    return;
                } else {
                    boolean ownedByUser = AppUtils.isLoggedIn() && host.book.isMine();
                    boolean isCurrentUser = host.userSession.getUserId() == host.book.getId();
                    // Unlike the purchase branch, offline ownership counts here only if the book
                    // also matches filter 1.
                    boolean matchesFilter = host.book.matchWithFilter(1);
                    boolean isFree = host.book.getCurrentPrice(host.activity.priceProvider.get()) == 0.0f;
                    // Permitted books reach the download handler only when a download record
                    // exists with status 140; a missing record or any other status falls through
                    // to the snackbar.
                    if ((host.book.isBorrowed() && fromReader && isCurrentUser) || isFree || (ownedByUser && matchesFilter)) {
                        DownloadProgress downloadProgress = host.downloadHelper.getDownloadProgress(host.book.getDownloadId(false));
                        if (downloadProgress != null && downloadProgress.status == 140) {
                            host.downloadHandler.onBookActionClicked();
                            return;
                        }
                    } else if (host.sampleEnabled && host.book.isSample()) {
                        host.downloadHandler.onBookActionClicked();
                        return;
                    }
                    MservicesActivity mservicesActivity = host.activity;
                    mservicesActivity.showErrorSnackbar();
                    return;
                }
        }
    }
}

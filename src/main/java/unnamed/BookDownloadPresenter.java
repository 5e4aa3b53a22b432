package unnamed;

import androidx.fragment.app.FragmentActivity;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

/**
 * The download/read button presenter of a text book (the screens' name for
 * DownloadProgressController): binds a book to a DownloadView, orders it, downloads and opens it.
 * Adds the order-answer hooks that the order callbacks call (orderBook, resetPurchaseState,
 * retryPurchase) and bookState, the presenter's current book.
 */
public class BookDownloadPresenter extends DownloadProgressController {

    /** The book the presenter is bound to (null until loadBook/bindBook). */
    public final class BookState {
        public BookWrapper getBook() {
            return book;
        }
    }

    public final BookState bookState = new BookState();

    public BookDownloadPresenter(FragmentActivity activity,
                                 PrivazoAppRepository repository,
                                 BaseBookDownloader downloadManager,
                                 Prefs prefs,
                                 DownloadView downloadView,
                                 int source) {
        super(activity, repository, downloadManager, prefs, downloadView, source);
    }

    /** Ends a pending order: the order lock is released and the button shows its idle state. */
    public void resetPurchaseState() {
        ActionLock.release();
        if (downloadView != null) {
            downloadView.showNotDownloaded();
        }
    }

    /**
     * Handles an order answer: a book that still has to be paid opens the payment page, any other
     * answer carries the download link and starts the download.
     */
    public void orderBook(BookDto answer, OrderRequest request) {
        if (answer == null) {
            resetPurchaseState();
            return;
        }
        if (!AppHelper.isNullOrEmpty(answer.paymentUrl)) {
            startPayment(answer, request);
        } else {
            onDownloadResponse(answer);
        }
    }

    /** Orders the book again after a failed attempt. */
    public void retryPurchase() {
        resetPurchaseState();
        startPurchase();
    }
}

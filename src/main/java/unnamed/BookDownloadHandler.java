/*
 * Connects one book's download button (a LoaderView) to the download queue, the order API and the
 * EPUB and PDF readers. bindBook or setBook stores the book, its flags and its queue id, then sets
 * the view from the stored queue entry. onBookActionClicked chooses between opening a reader,
 * pausing or resuming a download, and asking for a new order through requestDownload.
 * startDownload takes a BookDto with URL, key and type, and either opens the reader, records an
 * ownership change in Realm, or queues the file. The queue callbacks pass only events for the
 * current downloadId on to updateViewState, and every method except the callbacks reads book, so a
 * book must be bound first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import io.realm.Realm;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.io.File;

public final class BookDownloadHandler implements DownloadEventListener {

    public final FragmentActivity activity;
    public final PrivazoAppRepository sessionHolder;
    public final CommonServiceProxy userPrefs;
    public final BookDownloadController downloadController;
    public final LoaderView view;
    /**
     * Only compared with 1, and only to decide whether purchase, borrow and sample analytics
     * events are logged.
     */
    public final int bookType;
    /**
     * Set by bindBook; most methods dereference it without a null check.
     */
    public BookWrapper book;
    public boolean sample;
    public boolean borrowed;
    public boolean subscribed;
    /**
     * When true, both queue callbacks ignore every event, and bindBook keeps the previous
     * downloadId instead of reading it from the book.
     */
    public boolean inactive;
    /**
     * Run after a download has been queued or its priority raised in startDownload; may be null.
     */
    public Runnable onStarted;
    /**
     * -1 means no queue entry, so startDownload queues a new download. -2 makes bindBook show the
     * finished state and makes isDownloaded true when an entry exists. Any other value is a queue
     * id that callbacks are matched against.
     */
    public int downloadId = -1;
    public boolean purchased;
    /**
     * Supplies the active book id and the subscription flag that onBookActionClicked and
     * requestDownload switch from 0 to 1.
     */
    public final AppPrefs loanCounter;

    public BookDownloadHandler(FragmentActivity activity, PrivazoAppRepository sessionHolder, BookDownloadController downloadController, AppPrefs loanCounter, LoaderView view, int bookType) {
        this.activity = activity;
        this.sessionHolder = sessionHolder;
        // The same proxy that other methods reach through sessionHolder.commonServiceProxy.
        this.userPrefs = sessionHolder.commonServiceProxy;
        this.downloadController = downloadController;
        this.view = view;
        this.bookType = bookType;
        this.loanCounter = loanCounter;
    }

    @Override
    public final void onDownloadStatusChanged(int downloadQueueId, EmptyMarker5 queueMarker) {
        if (this.inactive) {
            return;
        }
        // Events for other queue items are dropped. The marker is cast to DownloadProgress before
        // its id is read.
        if (this.downloadId != ((DownloadProgress) queueMarker).id) {
            return;
        }
        DownloadProgress downloadProgressEntry = (DownloadProgress) queueMarker;
        this.updateViewState(downloadProgressEntry.status, BookDownloadController.getDownloadProgress(queueMarker));
    }

    public final boolean isDownloaded(DownloadProgress queueBean) {
        // A null entry is never counted as downloaded, even when downloadId is -2.
        return queueBean != null && (queueBean.status == 140 || downloadId == -2);
    }

    public final void startDownload(BookDto readerEvent) {
        // A null result shows the error dialog and resets the button through showSuccess.
        if (readerEvent == null) {
            this.view.showSuccess();
            DialogManager.INSTANCE.setError(this.activity, this.view.getResources().getString(2131953010));
            DialogManager.show();
            return;
        }
        if (this.bookType == 1 && (this.purchased || this.inactive)) {
            int bookId = this.book.getId();
            int userId = this.userPrefs.getAccountId();
            AnalyticsTracker tracker = AppUtils3.purchaseAnalytics;
            if (tracker != null) {
                tracker.logEvent(EventTracker.bookParams(bookId, userId, "Text"), "bd_dlPurchased_click");
            }
        }
        // The reading position is stored before any branch, so every path keeps it.
        this.book.setLastPosition(readerEvent.lastReadingPosition, readerEvent.type);
        boolean bookSubscriptionAvailable = this.book.isSubscriptionAvailable();
        boolean userSubscriptionAvailable = AppUtils.isLoggedIn() && this.sessionHolder.commonServiceProxy.getAccount().subscriptionRemainingTime > 0;
        // True only when the book offers a subscription and a logged-in account has
        // subscriptionRemainingTime above 0.
        boolean subscriptionAvailable = bookSubscriptionAvailable && userSubscriptionAvailable;
        DownloadProgress downloadQueueBean = this.downloadController.getDownloadItem(this.downloadId);
        if (isDownloaded(downloadQueueBean)) {
            // For a subscription result or a book that is not borrowed, the reader opens only with
            // a usable subscription while borrowed or subscribed. Any other downloaded case sets
            // ownership state 10, both in memory and in Realm.
            if (readerEvent.isSubscription || !this.book.isBorrowed()) {
                if (subscriptionAvailable && (this.borrowed || this.subscribed)) {
                    openReader();
                }
            } else {
                this.book.setOwnershipState(10);
                RepositoryHolder bookRepository = this.sessionHolder.dbRepository;
                BookWrapper currentBook = this.book;
                DbRepository realmRepository = (DbRepository) bookRepository;
                // Store the new ownership state of the book in the local database
                synchronized (realmRepository) {
                    Realm realm = ((DefaultRealmDB) realmRepository.realmDbSource).getDefaultRealm();
                    try {
                        BookWrapper storedBook = DbRepository.findBookWrapper(realm, currentBook.getId());
                        // If the book is not stored locally, nothing is written and no library
                        // change is announced.
                        if (storedBook != null) {
                            realm.beginTransaction();
                            storedBook.setOwnershipState(10);
                            realm.insertOrUpdate(storedBook);
                            realm.commitTransaction();
                            // The change is announced only after the commit, so listeners read the
                            // committed ownership state.
                            realmRepository.notifyLibraryChanged(realmRepository.getBookCopy(currentBook.getId()), 1);
                        }
                    } catch (Exception exception) {
                        AppUtils.logException(exception);
                        AppUtils.reportException(exception);
                        // The open transaction is rolled back before the finally block closes the
                        // Realm.
                        if (realm != null && realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                    } finally {
                        realm.close();
                    }
                }
            }
            // Runs after any downloaded-branch outcome, including when no reader was opened.
            this.view.stopAnimation();
        } else {
            if (this.bookType == 1 && (this.borrowed || this.subscribed)) {
                int bookId = this.book.getId();
                int userId = this.userPrefs.getAccountId();
                AnalyticsTracker tracker = AppUtils3.purchaseAnalytics;
                if (tracker != null) {
                    tracker.logEvent(EventTracker.bookParams(bookId, userId, "Text"), "bd_dlBorrowed_click");
                }
            }
            // A missing entry or status 130 clears the id, so the code below queues a fresh
            // download rather than reprioritizing a dead one.
            if (downloadQueueBean == null || downloadQueueBean.status == 130) {
                this.downloadId = -1;
            }
            // Without a URL nothing is queued and the error dialog is shown.
            if (AppUtils.isNullOrEmpty(readerEvent.downloadUrl)) {
                this.view.showSuccess();
                DialogManager.INSTANCE.setError(this.activity, this.view.getResources().getString(2131953010));
                DialogManager.show();
            } else {
                this.view.showLoading();
                try {
                    int downloadQueueId = this.downloadId;
                    if (downloadQueueId != -1) {
                        BookDownloadController bookDownloadController = this.downloadController;
                        if (bookDownloadController.getDownloadItem(downloadQueueId) != null) {
                            bookDownloadController.downloadManager.updatePriority(downloadQueueId, 202);
                        }
                    } else {
                        // The new queue id is stored so later status and progress callbacks match
                        // this handler.
                        this.downloadId = this.downloadController.downloadBook(
                                this.book,
                                readerEvent.downloadUrl,
                                readerEvent.type,
                                readerEvent.key,
                                readerEvent.isSubscription
                        );
                    }
                    if (this.onStarted != null) {
                        this.onStarted.run();
                    }
                } catch (StorageNotFoundException storageNotFound) {
                    this.view.showSuccess();
                    final Dialog alertDialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
                    View errorView = LayoutInflater.from(this.activity).inflate(2131558549, null);
                    ((TextView) errorView.findViewById(2131363449)).setText(this.activity.getResources().getString(2131952062));
                    ((TextView) errorView.findViewById(2131363447)).setText(this.activity.getResources().getString(2131953064));
                    ((Button) errorView.findViewById(2131363446)).setText(this.activity.getResources().getString(2131951862));
                    errorView.findViewById(2131363446).setOnClickListener(new DismissDialogListener(alertDialog, 0));
                    // The window feature must be requested before setContentView, or Android
                    // throws.
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window lets the inflated layout draw its own background.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.setContentView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    alertDialog.setCancelable(true);
                    alertDialog.show();
                }
            }
        }
    }

    public final void onBookActionClicked() {
        boolean bookAvailable = AppUtils.isLoggedIn() && this.book.isMine();
        boolean subscriptionAvailable = this.book.isSubscriptionAvailable();
        // Same rule as in startDownload: a logged-in account with subscription time above 0.
        boolean subscriptionAvailable2 = AppUtils.isLoggedIn() && this.sessionHolder.commonServiceProxy.getAccount().subscriptionRemainingTime > 0;
        boolean canRead = subscriptionAvailable && subscriptionAvailable2;
        // Only the book the loan counter marks as active may be opened through the
        // borrowed-subscription path below.
        boolean isActiveBook = this.loanCounter.getActiveBookId() == this.book.getId();
        DownloadProgress downloadQueueBean = this.downloadController.getDownloadItem(this.downloadId);
        // An owned, downloaded book is opened directly when the account has an email or a phone
        boolean ownedBookChecked = false;
        // An owned, downloaded book opens at once. If openReader fails, ownedBookChecked skips the
        // sample and borrowed branches and goes to the network and state handling.
        if (bookAvailable && isDownloaded(downloadQueueBean)) {
            UserInfo account = this.sessionHolder.commonServiceProxy.getAccount();
            String email = account.email;
            String phone = account.phone;
            if ((email != null && !email.isEmpty()) || (phone != null && !phone.isEmpty())) {
                if (openReader()) {
                    return;
                }
                ownedBookChecked = true;
            }
        }
        if (!ownedBookChecked) {
            // A sample logs its click event, then opens only if it is already downloaded.
            if (this.sample) {
                if (this.bookType == 1) {
                    EventTracker tracker = AppUtils3.purchaseAnalytics;
                    if (tracker != null) {
                        AnalyticsHelper.logEventWithParam("book_type", "Text", tracker, "bd_click_sample");
                    }
                }
                if (isDownloaded(downloadQueueBean) && openReader()) {
                    return;
                }
            } else if (!this.inactive && !this.subscribed && canRead && this.borrowed) {
                if (this.loanCounter.getSubscriptionFlag() == 0) {
                    this.loanCounter.setSubscriptionFlag(1);
                }
                if (isActiveBook && isDownloaded(downloadQueueBean) && openReader()) {
                    return;
                }
            }
        }
        // The offline dialog is skipped in view state 2, so a running download can still be paused
        // without a network.
        if (this.view.getState() != 2 && !AppUtils.isNetworkAvailable()) {
            DialogManager dialogManager = DialogManager.INSTANCE;
            dialogManager.setMessage(this.activity, this.view.getResources().getString(2131952499));
            dialogManager.setPositiveButton(this.view.getResources().getString(2131951862), null);
            DialogManager.show();
            return;
        }
        int viewState = this.view.getState();
        // States 0 and 5 start a new order. State 2 hides the spinner and pauses, state 3 shows it
        // and raises priority to 202, and other states do nothing.
        if (!(viewState == 0 || viewState == 5)) {
            DownloadCore taskManager = this.downloadController.downloadManager;
            switch (viewState) {
                case 2:
                    this.view.hideLoading();
                    if (this.downloadController.getDownloadItem(this.downloadId) != null) {
                        taskManager.pause(this.downloadId);
                    }
                    break;
                case 3:
                    this.view.showLoading();
                    if (this.downloadController.getDownloadItem(this.downloadId) != null) {
                        taskManager.updatePriority(this.downloadId, 202);
                    }
                    break;
            }
        } else {
            // The null check guards only the order path; the checks above already read book.
            if (this.book == null) {
                return;
            }
            requestDownload();
        }
    }

    /**
     * Returns true once a reader has been handled and false when the file is unusable. The two
     * open events are logged on every call, even when nothing opens.
     */
    public final boolean openReader() {
        AnalyticsTracker tracker = AppUtils.appState;
        if (tracker != null) {
            tracker.logEvent(null, "tg_book_open");
            tracker.logEvent(null, "tg_textbook_open");
        }
        // The file filter must be 2 for a sample and 1 for the full book; any other pairing
        // returns false at once.
        if ((this.sample && this.book.getPresentFileFilter() == 2) || (!this.sample && this.book.getPresentFileFilter() == 1)) {
            try {
                BookFile bookFile = this.book.getLocalFile(this.sample);
                File bookFile2 = new File(bookFile.getStoragePath());
                // A missing file cancels its queue entry and returns false, so the next click
                // requests a fresh download.
                if (bookFile2.exists()) {
                    FragmentActivity activity = this.activity;
                    // Types 3 and 4 open the EPUB reader and types 1 and 2 the PDF reader. Other
                    // types start nothing but still return true.
                    if (bookFile.getType() == 3 || bookFile.getType() == 4) {
                        // The activity must be a MainActivity; a ClassCastException is caught
                        // below and yields false.
                        MainActivity navigator = (MainActivity) activity;
                        int fileId = bookFile.getId();
                        MainActivity activity2 = navigator;
                        Intent intent = new Intent(activity2.getApplicationContext(), EpubReaderActivity.class);
                        intent.putExtra("id", fileId);
                        activity2.startActivity(intent);
                        // The notification id is the negated book id, for example book 57 cancels
                        // notification -57.
                        DeviceUtils.cancelNotification(-this.book.getId(), this.activity);
                    } else if (bookFile.getType() == 1 || bookFile.getType() == 2) {
                        MainActivity navigator = (MainActivity) activity;
                        int fileId = bookFile.getId();
                        MainActivity activity2 = navigator;
                        Intent intent = new Intent(activity2.getApplicationContext(), NewPDFReaderActivity.class);
                        intent.putExtra("id", fileId);
                        activity2.startActivity(intent);
                        DeviceUtils.cancelNotification(-this.book.getId(), this.activity);
                    }
                    return true;
                } else {
                    this.downloadController.cancelDownload(this.downloadId);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return false;
    }

    public final void requestDownload() {
        // Handed to the registration sheet when an order needs a login.
        LoginRetryCallback loginCallback = new LoginRetryCallback(this, 0);
        // Samples can be ordered without a login; other orders need one.
        if ((this.sample || AppUtils.isLoggedIn())) {
            boolean bookSubscriptionAvailable = this.book.isSubscriptionAvailable();
            boolean userSubscriptionAvailable = AppUtils.isLoggedIn() && this.sessionHolder.commonServiceProxy.getAccount().subscriptionRemainingTime > 0;
            boolean subscriptionAvailable = bookSubscriptionAvailable && userSubscriptionAvailable;
            this.view.showIdle();
            int orderType;
            // Order type 0 for a sample, 1 for a normal order, 2 for a subscription use. Example:
            // borrowed true, subscribed false, book offers a subscription but the account has 0
            // time left, so subscriptionAvailable is false and the type is 1.
            if (this.sample) {
                if (this.bookType == 1) {
                    int bookId = this.book.getId();
                    int userId = this.userPrefs.getAccountId();
                    AnalyticsTracker tracker = AppUtils3.purchaseAnalytics;
                    if (tracker != null) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("book_id", bookId);
                        bundle.putLong("user_id", userId);
                        tracker.logEvent(bundle, "bd_open_text_sample");
                    }
                }
                orderType = 0;
            } else if ((!(subscriptionAvailable && this.borrowed))
                    && (!(bookSubscriptionAvailable && this.subscribed))) {
                orderType = 1;
            } else {
                // Only the subscribed case switches the subscription flag from 0 to 1; a borrowed
                // order of type 2 leaves it alone.
                if (this.subscribed) {
                    if (this.loanCounter.getSubscriptionFlag() == 0) {
                        this.loanCounter.setSubscriptionFlag(1);
                    }
                }
                orderType = 2;
            }
            // The fifth argument is true when the in-app billing provider is not installed; then
            // come the restriction flag and the current theme id.
            OrderRequest orderDto = new OrderRequest("", orderType, this.book.getId(), this.book.getRefId(),
                    !((MainActivity) this.activity).isIabProviderInstalled(),
                    this.sessionHolder.restrictedUtiles.isRestricted(), ThemeManager
                    .getCurrentTheme().id());
            // The reply goes to a ResultHandler that is given this handler and the same request.
            this.sessionHolder.apiRepository.createOrder(orderDto, true, new ResultHandler(0, this, orderDto));
        } else {
            ((MainActivity) this.activity).startRegisterBottomSheetActivity(loginCallback);
            return;
        }
    }

    public final void setBook(BookWrapper book, boolean sample, boolean borrowed) {
        // Clears subscribed, inactive, purchased and onStarted while binding.
        bindBook(book, sample, borrowed, false, false, false, null);
        if (this.book.getEventSent() == null) {
            this.book.setEventSent(Boolean.FALSE);
        }
    }

    public final void bindBook(BookWrapper book, boolean sample, boolean borrowed, boolean subscribed, boolean inactive, boolean purchased, Runnable onStarted) {

        this.book = book;
        this.sample = sample;
        this.borrowed = borrowed;
        this.subscribed = subscribed;
        this.inactive = inactive;
        this.purchased = purchased;
        this.onStarted = onStarted;
        // With a null book or an inactive handler, downloadId keeps its previous value.
        if (book != null && !inactive) {
            this.downloadId = book.getDownloadId(sample);
        }

        // -2 shows the finished state straight away, without a queue lookup; -1 shows the idle
        // button.
        if (this.downloadId == -2) {
            updateViewState(140, 100);
            book.getId();
            book.getTitle();
        } else if (this.downloadId == -1) {
            updateViewState(190, 0);
        } else {

            BookDownloadController bookDownloadController = this.downloadController;
            DownloadProgress dbDownloadProgressEntry = bookDownloadController.getDownloadItem(this.downloadId);
            BookFile localFile = book.getLocalFile(sample);
            // If the entry or the local file record is missing, the view is left as it was.
            if (dbDownloadProgressEntry != null && localFile != null) {
                // Status 140 with no file on disk: a book flagged as corrupted is downloaded
                // again; otherwise the stored status is shown as it is.
                if (dbDownloadProgressEntry.status == 140 && !new File(localFile.getStoragePath()).exists()) {
                    CommonServiceProxy appPrefs = this.sessionHolder.commonServiceProxy;
                    final int bookId = book.getId();

                    // The key is "CORRUPTED" plus the book id, for example "CORRUPTED57". It is
                    // removed so the retry happens only once.
                    if (appPrefs.sharedPreferences.getBoolean("CORRUPTED" + bookId, false)) {
                        int corruptedId = book.getId();
                        String key = "CORRUPTED" + corruptedId;
                        this.sessionHolder.commonServiceProxy.sharedPreferences.edit()
                                .remove(key)
                                .apply();
                        // The old queue entry is cancelled before a new order is requested.
                        bookDownloadController.cancelDownload(this.downloadId);

                        if (!AppUtils.isNetworkAvailable()) {
                            DialogManager dialogManager = DialogManager.INSTANCE;
                            dialogManager.setMessage(this.activity, this.view.getResources().getString(2131952499));
                            dialogManager.setPositiveButton(this.view.getResources().getString(2131951862), null);
                            DialogManager.show();
                            // This return also skips the eventSent default at the end of bindBook.
                            return;
                        }
                        requestDownload();
                    } else {
                        updateViewState(dbDownloadProgressEntry.status, BookDownloadController.getDownloadProgress(dbDownloadProgressEntry));
                        book.getId();
                        book.getTitle();
                    }
                } else {
                    updateViewState(dbDownloadProgressEntry.status, BookDownloadController.getDownloadProgress(dbDownloadProgressEntry));
                    book.getId();
                    book.getTitle();
                }
            }
        }
        // eventSent becomes false only when unset, so an existing true value is kept.
        if (this.book.getEventSent() == null) {
            this.book.setEventSent(Boolean.FALSE);
        }
    }

    @Override
    public final void onDownloadProgress(DownloadProgress downloadQueueBean) {
        if (this.inactive) {
            return;
        }
        if (this.downloadId != downloadQueueBean.id) {
            return;
        }
        // The float cast makes this a real division. Example: 512 of 2048 bytes gives 0.25 × 100 =
        // 25.
        this.view.setProgress(Math.round((float) downloadQueueBean.downloadedBytes / downloadQueueBean.totalBytes * 100.0F));
    }

    /**
     * Maps a queue status to the button. Statuses not listed leave it unchanged; for example,
     * bindBook with id -1 passes 190 and shows the idle state.
     */
    public final void updateViewState(int downloadState, int downloadProgress) {
        switch (downloadState) {
            case 100:
                this.view.showLoading();
                this.view.setProgress(downloadProgress);
                break;

            case 110:
            case 120:
                this.view.setProgress(downloadProgress);
                this.view.hideLoading();
                break;

            case 130:
            case 150:
                this.view.setProgress(downloadProgress);
                this.view.showSuccess();
                break;

            case 140:
                this.view.stopAnimation();
                break;

            case 190:
                this.view.showIdle();
                break;
        }
    }

}

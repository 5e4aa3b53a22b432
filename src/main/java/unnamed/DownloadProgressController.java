/*
 * Drives the download, open and purchase flow behind one book's DownloadView. bindBook or loadBook
 * must run first: it stores the book and its sample, borrow, rent, free and purchase flags, takes
 * the download id from the book and maps the downloader's record onto a view state. onReadClicked
 * then opens the local file, starts an order, or cancels or resumes a download depending on the
 * view state. onDownloadResponse takes a server BookDto, stores its data in Realm and then opens
 * the book or starts or resumes the download. Downloader callbacks refresh progress only for the
 * tracked downloadId.
 */
package unnamed;

import android.app.Dialog;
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
import ir.zennetro.presentation.views.TextView;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.io.File;

public class DownloadProgressController implements PlaybackListener {
    public final BaseBookDownloader downloadManager;
    public final Prefs prefs;
    public final PrivazoAppRepository repository;
    public final CommonServiceProxy commonServiceProxy;
    public final DownloadView downloadView;
    /**
     * Only compared with 1, which enables analytics events, and 9, which changes the subscription,
     * open and cancel rules.
     */
    public final int source;
    public boolean isSample;
    /**
     * Read without a null check by onDownloadResponse, onReadClicked, openBook and startPurchase,
     * so it must be bound before any of them runs.
     */
    public BookWrapper book;
    public boolean isFree;
    public boolean isBorrowable;
    public boolean isRentable;
    /**
     * -1 means no download is tracked; any other value except -2 is a downloader id. bindBook
     * replaces it from the book unless the book is free, and a new download replaces it with the
     * returned id.
     */
    public int downloadId = -1;
    public boolean isPurchased;
    /**
     * Set by bindBook and run after a download start or resume returns normally.
     */
    public Runnable onCompleteCallback;
    public final FragmentActivity activity;
    /**
     * Passed as the last OrderRequest argument in startPurchase.
     */
    public boolean isSubscriptionRequest;

    public DownloadProgressController(FragmentActivity activity,
                                      PrivazoAppRepository repository,
                                      BaseBookDownloader downloadManager,
                                      Prefs prefs,
                                      DownloadView downloadView,
                                      int source) {
        this.activity = activity;
        this.repository = repository;
        commonServiceProxy = repository.commonServiceProxy;
        this.downloadManager = downloadManager;
        this.downloadView = downloadView;
        this.source = source;
        this.prefs = prefs;
    }

    // 140 is the completed status, -2 marks a book that is already on disk
    public final boolean isDownloaded(DownloadInfo downloadInfo) {
        // A non-null record is needed even for id -2: if the downloader returns null for -2, the
        // book counts as not downloaded.
        return downloadInfo != null && (downloadInfo.status == 140 || downloadId == -2);
    }
    /**
     * A null DTO only shows the failure state and a toast, and changes nothing else.
     */
    public final void onDownloadResponse(BookDto bookDto) {
        if (bookDto == null) {
            downloadView.showFailed();
            ToastHelper.INSTANCE.showToast(activity, downloadView.getResources().getString(R.string.singleBook_downloadError));
            return;
        }
        if(source == 1 && (isPurchased || isFree)) {
            int bookId = book.getId();
            int userId = commonServiceProxy.getUserId();
            EventLogger logger = Analytics.logger;
            if (logger != null) {
                logger.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Text"), "bd_dlPurchased_click");
            }
        }

        // The in-memory book is updated first. The Realm copy below receives only captureBlocked,
        // and only if a stored row with this id exists.
        book.setLastPosition(bookDto.lastReadingPosition, bookDto.type);
        book.setCaptureBlocked(bookDto.captureBlocked);
        DbRepository dbRepository = (DbRepository) repository.localRepository;
        int id = book.getId();
        boolean captureBlocked = bookDto.captureBlocked;
        // Locking the DbRepository instance keeps this Realm work from interleaving with other
        // code that locks the same object. On failure the exception is logged and any open
        // transaction is cancelled before the finally block closes the Realm.
        synchronized (dbRepository) {
            Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
            try {
                BookWrapper storedBook = DbRepository.findBook(realm, id);
                if (storedBook != null) {
                    realm.beginTransaction();
                    storedBook.setCaptureBlocked(captureBlocked);
                    realm.commitTransaction();
                }
            } catch (Exception e) {
                AppUtils.logException(e);
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            } finally {
                realm.close();
            }
        }

        // Stores a changed DTO file path on the local file record before any open or download
        // below.
        updateLocalFilePath(book, bookDto);
        EventBus.launchAll(book.getId());
        boolean hasSubscriptionAvailable = book.isSubscriptionAvailable();
        // Subscription use needs three things: the book offers it, the feature flag is on, and the
        // user's remaining subscription time is above zero.
        boolean hasSubscriptionTime = FeatureFlags.isSubscriptionEnabled()
                && repository.commonServiceProxy.getUserInfo().subscriptionRemainingTime > 0;
        boolean hasValidSubscription = hasSubscriptionAvailable && hasSubscriptionTime;

        DownloadInfo downloadInfo = downloadManager.getDownloadRecord(downloadId);
        // Already downloaded: a borrowed book fetched without a subscription becomes owned (state
        // 10) and takes the DTO's key. Otherwise, with a valid subscription, a borrowable,
        // rentable or source 9 book opens at once. The view shows downloaded in every case.
        if (isDownloaded(downloadInfo)) {
            if (!bookDto.isSubscription && book.isBorrowed()) {
                book.setOwnershipState(10);
                ((DbRepository) repository.localRepository).markBookOwned(book);
                updateWrappedKey(book, bookDto);
            } else if (hasValidSubscription && (isBorrowable || isRentable || source == 9)){
                openBook();
            }
            EventBus.launchAll(book.getId());
            downloadView.showDownloaded();
        } else {
            // Not downloaded yet: for source 1, borrow and rent clicks are logged before the
            // download begins.
            if(source == 1 && (isBorrowable || isRentable)) {
                int bookId = book.getId();
                int userId = commonServiceProxy.getUserId();
                EventLogger logger = Analytics.logger;
                if (logger != null) {
                    logger.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Text"), "bd_dlBorrowed_click");
                }
            }
            // A missing record or status 130, which updateProgressState shows as failed, drops the
            // id, so a new download starts instead of a resume. For example, id 17 with status 130
            // becomes -1, and startBookDownload then supplies the new id.
            if (downloadInfo == null || downloadInfo.status == 130) {
                downloadId = -1;
            }

            // Without a download URL nothing can start; the id reset above remains in place.
            if (AppHelper.isNullOrEmpty(bookDto.downloadUrl)) {
                downloadView.showFailed();
                ToastHelper.INSTANCE.showToast(activity, downloadView.getResources().getString(R.string.singleBook_downloadError));
                return;
            }
            downloadView.showLoading();
            try {
                // A live download id is resumed rather than started a second time. Only a -1 id
                // starts a new download.
                if (downloadId != -1) {
                    downloadManager.resumeDownload(downloadId);
                } else {
                    // Keeping the returned id lets later progress callbacks and clicks target this
                    // download.
                    downloadId = downloadManager.startBookDownload(book, bookDto.downloadUrl, bookDto.type, bookDto.key,bookDto.isSubscription ,bookDto.filePath);
                }

                // Runs only after the start or resume call returned without a
                // StorageNotFoundException.
                if (onCompleteCallback != null)
                    onCompleteCallback.run();
            } catch (StorageNotFoundException e) {
                // No storage: the view shows failed, and a full-screen, translucent, cancelable
                // dialog explains why. Its close button only dismisses the dialog.
                downloadView.showFailed();
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_two_button, null);
                TextView descriptionText = dialogLayout.findViewById(R.id.textView_dialog_description);
                descriptionText.setText(activity.getResources().getString(R.string.storage_not_found_description));
                TextView subTextTv = dialogLayout.findViewById(R.id.textView_dialog_sub_text);
                subTextTv.setText(activity.getResources().getString(R.string.storage_not_found_desc));

                Button closeBtn = dialogLayout.findViewById(R.id.button_close);
                closeBtn.setText(activity.getResources().getString(R.string.storagectivity_close_button_text));
                dialogLayout.findViewById(R.id.button_close).setOnClickListener(v -> dialog.dismiss());

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(dialogLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                dialog.setCancelable(true);
                dialog.show();
            }
        }
    }
    /**
     * ActionLock.locked is the shared flag that startPurchase takes with compareAndSet; while it
     * is set, every click is ignored.
     */
    public final void onReadClicked() {
        if (ActionLock.locked.get()) return;
        // Shadows the isPurchased field. Here a book counts as purchased only when subscriptions
        // are enabled and the book reports isMine.
        boolean isPurchased = FeatureFlags.isSubscriptionEnabled()
                && book.isMine();
        boolean hasSubscriptionAvailable = book.isSubscriptionAvailable();
        boolean hasValidSubscription = FeatureFlags.isSubscriptionEnabled()
                && repository.commonServiceProxy.getUserInfo().subscriptionRemainingTime > 0;
        boolean isSubscriptionActive = hasSubscriptionAvailable && hasValidSubscription;
        boolean isLastOpenBook = prefs.getLastBookId() == book.getId();

        int result = downloadId;

        DownloadInfo downloadInfo = downloadManager.getDownloadRecord(result);
        boolean hasContactInfo = false;
        // A purchased, downloaded book opens directly only when the user has a non-empty email or
        // phone.
        if (isPurchased && isDownloaded(downloadInfo)) {
            UserInfo userInfo = repository.commonServiceProxy.getUserInfo();
            hasContactInfo = (userInfo.email != null && !userInfo.email.isEmpty())
                    || userInfo.phone != null && !userInfo.phone.isEmpty();
        }
        // When an openBook attempt in this block returns false, control falls through to the
        // view-state handling at the end.
        if (hasContactInfo) {
            if (openBook()) {
                return;
            }
        } else {
            // A sample logs its click for source 1 and opens if its file is downloaded.
            if (isSample) {
                if(source == 1) {
                    EventLogger logger = Analytics.logger;
                    if (logger != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("book_type", "Text");
                        logger.logEvent(bundle, "bd_click_sample");
                    }
                }
            if (isDownloaded(downloadInfo))
                if (openBook())
                    return;
            } else if (!isFree && !isRentable && isSubscriptionActive && (isBorrowable || source == 9)) {
                // Reached for a non-free, non-rentable book with an active subscription that is
                // borrowable or comes from source 9. The open count is raised from 0 to 1, and the
                // book opens only if it was the last one opened and is downloaded.
                if (prefs.getOpenCount() == 0) {
                    prefs.setOpenCount(1);
                }
                if (isLastOpenBook && isDownloaded(downloadInfo)) {
                    if (openBook())
                        return;
                }
            }
        }
        // View state 2 always enters the switch; other states enter only when isOfflineAllowed is
        // true, otherwise a dialog about needing the network appears. States 0 and 5 start a
        // purchase, 2 removes the download and shows pending except for source 9, 3 resumes it,
        // and other states do nothing.
        if (downloadView.getState() == 2 || FeatureFlags.isOfflineAllowed()) {
            switch (downloadView.getState()) {
                case 0:
                case 5:
                    if (book == null) return;
                    startPurchase();
                    break;
                case 2:
                    if (source != 9) {
                        downloadView.showPending();
                        downloadManager.removeDownload(downloadId);
                    }
                    break;
                case 3:
                    downloadView.showLoading();
                    downloadManager.resumeDownload(downloadId);
                    break;
            }
        } else {
            ToastHelper.INSTANCE.showDialog(activity, downloadView.getResources().getString(R.string.delete_epub_need_net), downloadView.getResources().getString(R.string.storagectivity_close_button_text), null);
        }
    }
    /**
     * Returns true when the file was handed to the activity's reader; both open events are logged
     * before any check.
     */
    public final boolean openBook() {
        EventLogger logger = Analytics.logger;
        if (logger != null) {
            logger.logEvent(null, "tg_book_open");
            logger.logEvent(null, "tg_textbook_open");
        }


        // The present-file filter must match the flavor: 2 for a sample, 1 for the full book. Any
        // other combination returns false.
        if ((isSample && book.getPresentFileFilter() == 2)
            || (!isSample && book.getPresentFileFilter() == 1)) {
            try {
                BookFile file = book.getLocalFile(isSample);
                // A missing file also cancels the tracked download, so the next bind or click no
                // longer treats the book as downloaded.
                File fileObj = new File(file.getStoragePath());
                if (!fileObj.exists()) {
                    downloadManager.cancelDownloadIfExists(downloadId);
                    return false;
                }
                FragmentActivity a = activity;
                // Types 3 and 4 open as EPUB and types 1 and 2 as PDF, each clearing the
                // notification whose id is the negated book id. Any other type still returns true
                // without opening anything.
                if (file.getType() == 3 || file.getType() == 4) {
                    ((MainActivity)a).requestOpenEpub("id", file.getId());
                    AppUtils3.cancelNotification(-book.getId(),(a));
                } else {
                    if (file.getType() == 1 || file.getType() == 2) {
                        ((MainActivity)a).requestOpenPDF("id", file.getId());
                        AppUtils3.cancelNotification(-book.getId(),(a));
                    }
                }
                return true;
            } catch (Exception e) {
                // Any exception, such as a null local file or an activity that is not a
                // MainActivity, is printed and ends in false.
                e.printStackTrace();
            }
        }
        return false;
    }
    public final void startPayment(BookDto orderDto, OrderRequest orderRequestModel) {
        // Joins the order parameters as key=value pairs, each followed by '&'. For example, keys a
        // and b with values 1 and 2 give "a=1&b=2&"; with no parameters the string stays empty.
        String param = "";
        if (orderDto.parameters!= null) {
            for (OrderParameter parameter : orderDto.parameters) {
                param = Strings2.newBuilder(param).append(parameter.key).append("=").append(parameter.value).append("&").toString();
            }
        }
        ((MainActivity)activity).startWebViewFragmentForPayment(orderDto.paymentUrl,param,orderRequestModel,new MultiTypeListener(this,25));
    }
    /**
     * Without sample mode or the subscription flag, the user goes to the register sheet with the
     * dispatcher callback and no order is created.
     */
    public final void startPurchase() {
        CallbackDispatcher callback = new CallbackDispatcher(this,9);
        if (isSample || FeatureFlags.isSubscriptionEnabled()) {
            // Takes the shared lock atomically, so a second call while it is set returns at once.
            // This class never clears it, so clicks stay blocked until other code resets it.
            if (!ActionLock.locked.compareAndSet(false, true)) {
                return;
            }

            boolean hasSubscriptionAvailable = book.isSubscriptionAvailable();
            boolean hasValidSubscription = FeatureFlags.isSubscriptionEnabled()
                    && (repository.commonServiceProxy.getUserInfo().subscriptionRemainingTime > 0);
            boolean isSubscribed = hasSubscriptionAvailable && hasValidSubscription;
            downloadView.showStarting();

            // Payment type is 0 for a sample, 2 for a subscribed book that is borrowable or from
            // source 9, and 1 otherwise. Below, a non-sample rentable book that offers a
            // subscription is forced to 2 even with no remaining time. For example, a rentable
            // book with a subscription offered and 0 remaining time starts at 1 and becomes 2.
            int paymentType = isSample ? 0 : (isSubscribed && (isBorrowable || source == 9)) ? 2 : 1;
            if(isSample) {
            if (source == 1) {
                    int bookId = book.getId();
                    int userId = commonServiceProxy.getUserId();
                    EventLogger logger = Analytics.logger;
                    if (logger != null) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("book_id", bookId);
                        bundle.putLong("user_id", userId);
                        logger.logEvent(bundle, "bd_open_text_sample");
                    }
                }
            }
            else if (hasSubscriptionAvailable && isRentable)
            {
                paymentType = 2;
                if (prefs.getOpenCount() == 0) {
                    prefs.setOpenCount(1);
                }
            }
            OrderRequest orderRequest = new OrderRequest("", paymentType,
                    book.getId(), book.getRefId(),!((MainActivity)activity).isIabProviderInstalled(),
                    repository.restrictedUtiles.isRestricted(), ThemeManager.getCurrentTheme().id(), isSubscriptionRequest);
            OrderResponseCallback orderResponseCallback = new OrderResponseCallback(3, this, orderRequest);
            repository.apiRepository.createOrder(orderRequest, true, orderResponseCallback);
        } else {
            ((MainActivity) activity).startRegisterBottomSheetActivity(callback);
        }

    }
    /**
     * Returns early when the DTO path is empty, the flavor has no local file or its id is 0, or
     * the path already matches. A missing Realm row leaves the transaction empty, but it is still
     * committed.
     */
    public final void updateLocalFilePath(BookWrapper book, BookDto bookDto) {
        if (AppHelper.isNullOrEmpty(bookDto.filePath))
            return;
        BookFile localFile = book.getLocalFile(isSample);
        if (localFile == null || localFile.getId() == 0) {
            return;
        }
        if (bookDto.filePath.equals(localFile.getFilePath()))
            return;
        localFile.setFilePath(bookDto.filePath);
        DbRepository dbRepository = (DbRepository) repository.localRepository;
        int fileId = localFile.getId();
        String filePath = bookDto.filePath;
        synchronized (dbRepository) {
            Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
            try {
                realm.beginTransaction();
                BookFile storedFile = realm.where(BookFile.class).equalTo("id", fileId).findFirst();
                if (storedFile != null) {
                    storedFile.setFilePath(filePath);
                    realm.insertOrUpdate(storedFile);
                }
                realm.commitTransaction();
            } catch (Exception e) {
                AppUtils.logException(e);
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            } finally {
                realm.close();
            }
        }
    }
    /**
     * Logs only for source 1. A free or purchased book logs a purchase with its current and
     * pre-discount prices, with the last flag true when subscription time remains; a rentable one
     * logs a click event instead.
     */
    public final void logPurchaseInfo() {
        if(source == 1) {
            if (isFree || isPurchased) {
                int bookId = book.getId();
                int userId = commonServiceProxy.getUserId();
                float cost = book.getCurrentPrice(activity.isRestricted());
                float pastCost = book.getCurrentBeforeOffPrice(activity.isRestricted());

                boolean isRealPurchase = commonServiceProxy.getUserInfo().subscriptionRemainingTime > 0;
                Analytics.logPurchase("Text", bookId, userId, cost, pastCost, isRealPurchase);
            }
            else if (isRentable) {
                int bookId = book.getId();
                int userId = repository.commonServiceProxy.getUserId();
                EventLogger logger = Analytics.logger;
                if (logger != null) {
                    logger.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Text"), "bd_purchase_inf_click");
                }
            }
        }
    }
    /**
     * Binds the book as not rentable, not free and not purchased, with no completion callback.
     */
    public final void loadBook(BookWrapper book,
                         boolean isSample,
                         boolean isBorrowed) {
        bindBook(book, isSample, isBorrowed, false, false,false, null);
        if(this.book.getEventSent() == null){
            this.book.setEventSent(false);
        }
    }
    /**
     * Replaces every flag and the callback, then sets the view state from the download id.
     */
    public final void bindBook(BookWrapper book,
                          boolean isSample,
                          boolean isBorrowed,
                          boolean isRentable,
                          boolean isFree,
                          boolean isPurchased,
                          Runnable callback) {
        this.book = book;
        this.isSample = isSample;
        this.isBorrowable = isBorrowed;
        this.isRentable = isRentable;
        this.isFree = isFree;
        this.isPurchased = isPurchased;
        this.onCompleteCallback = callback;
        // A free book keeps whatever downloadId was tracked before, which is -1 on a new
        // controller.
        if (book!=null && !isFree)
            this.downloadId = book.getDownloadId(isSample);
        if (downloadId == -2) {
            updateProgressState(140, 100);
            book.getId();
            book.getTitle();
        } else {
            if (downloadId == -1) {
                updateProgressState(190, 0);
            } else {
                // For a real id, if either the record or the local file is null, the view is left
                // as it was.
                DownloadInfo downloadInfo = downloadManager.getDownloadRecord(downloadId);
                BookFile file = book.getLocalFile(isSample);
                if (downloadInfo != null && file != null) {
                    // Status 140 with no file on disk: if the CORRUPTED-plus-id preference is set
                    // and the source is not 9, the flag is removed and the download cancelled. A
                    // purchase then restarts, or a network dialog appears when isOfflineAllowed is
                    // false. Otherwise the record's status is shown as it is.
                    if (downloadInfo.status == 140 && !new File(file.getStoragePath()).exists()) {
                        CommonServiceProxy serviceProxy = repository.commonServiceProxy;
                        int id = book.getId();
                        String corruptedKey = "CORRUPTED" + id;
                        if (serviceProxy.sharedPreferences.getBoolean(corruptedKey, false) && source != 9) {
                            int bookId = book.getId();
                            repository.commonServiceProxy.sharedPreferences.edit().remove("CORRUPTED" + bookId).apply();
                            downloadManager.cancelDownloadIfExists(downloadId);
                            if (!FeatureFlags.isOfflineAllowed()) {
                                ToastHelper.INSTANCE.showDialog(activity,
                                        downloadView.getResources().getString(R.string.delete_epub_need_net),
                                        downloadView.getResources().getString(R.string.storagectivity_close_button_text),
                                        null);
                                // Returning here skips the eventSent default at the end of the
                                // method.
                                return;
                            }
                            startPurchase();
                        } else {
                            updateProgressState(downloadInfo.status, BaseBookDownloader.getDownloadPercent(downloadInfo));
                            book.getId();
                            book.getTitle();
                        }
                    } else {
                        updateProgressState(downloadInfo.status, BaseBookDownloader.getDownloadPercent(downloadInfo));
                        book.getId();
                        book.getTitle();
                    }
                }
            }
        }
        if(this.book.getEventSent() == null){
            this.book.setEventSent(false);
        }
    }
    /**
     * Statuses 110 and 120 show pending and 130 and 150 show failed, both with the percent. 100
     * shows loading with the percent, 140 downloaded, and 190 not downloaded. Any other code
     * leaves the view unchanged.
     */
    public final void updateProgressState(int status, int percent) {
        switch (status) {
            case 110:
            case 120:
                downloadView.setProgress(percent);
                downloadView.showPending();
                break;
            case 130:
            case 150:
                downloadView.setProgress(percent);
                downloadView.showFailed();
                break;
            case 100:
                downloadView.showLoading();
                downloadView.setProgress(percent);
                break;
            case 140:
                downloadView.showDownloaded();
                break;
            case 190:
                downloadView.showNotDownloaded();
                break;
        }
    }
    /**
     * Updates the key of the first type 3 file whose stored key is non-null and differs from the
     * DTO's, then stops. Files with a null key are never touched, while a null DTO key differs
     * from any stored key and is written.
     */
    public final void updateWrappedKey(BookWrapper book, BookDto bookDto) {
        if (book.getFileRefs() == null)
            return;
        for (BookFile bookFile : book.getFileRefs()) {
            if (bookFile.getType() == 3 && ((bookFile.getWrappedKeyBase64() != null) && !bookFile.getWrappedKeyBase64().equals(bookDto.key))) {
                bookFile.setWrappedKeyBase64(bookDto.key);
                DbRepository dbRepository = (DbRepository) repository.localRepository;
                int fileId = bookFile.getId();
                String key = bookDto.key;
                synchronized (dbRepository) {
                    Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
                    try {
                        realm.beginTransaction();
                        BookFile storedFile = realm.where(BookFile.class).equalTo("id", fileId).findFirst();
                        if (storedFile != null) {
                            storedFile.setWrappedKeyBase64(key);
                            realm.insertOrUpdate(storedFile);
                        }
                        realm.commitTransaction();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                        if (realm != null && realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                    } finally {
                        realm.close();
                    }
                }
                break;
            }
        }
    }
    /**
     * Ignores free books and records for other ids; info must be a DownloadInfo, or the cast
     * throws.
     */
    @Override
    public final void onInfoChange(DownloadInfoBase info, int subTarget) {
        if (isFree) return;
        if (downloadId != ((DownloadInfo)info).id)
            return;
        int status = ((DownloadInfo)info).status;
        updateProgressState(status, BaseBookDownloader.getDownloadPercent(info));
    }
    @Override
    public final void onProgressChange(DownloadInfoBase info) {
        if (isFree) return;
        if (downloadId == ((DownloadInfo)info).id) {
            // For example, 512 of 2048 bytes gives 25. With totalBytes 0, the float division gives
            // NaN, which rounds to 0, when nothing is downloaded, and infinity, which rounds to
            // Integer.MAX_VALUE, otherwise.
            float progress = ((DownloadInfo)info).downloadedBytes / (float) ((DownloadInfo)info).totalBytes * 100;
            int roundProgress = Math.round(progress);
            downloadView.setProgress(roundProgress);
        }
    }
}

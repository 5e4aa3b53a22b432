/*
 * Builds the bottom-sheet action menu for one library book and runs whichever action the user
 * picks. The caller fills the arguments with setBundleArguments. onCreateDialog then reads them
 * back into bookWrapper and the shelf flags, and both the header builder and the item builder
 * depend on those fields. onCreateItems decides which entries appear from the book's state, the
 * shelf, the preview flag and the download handler. Most entry handlers follow the same order:
 * check the network, send a logged-out user to registration with a retry through afterLogin, then
 * call repository.apiRepository with a callback object. The public static access methods let those
 * callbacks reach this sheet's private helpers.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CategorySaveCallback;
import unnamed.RegisterBottomSheetRequest;
import unnamed.AnalyticsHelperQ;
import unnamed.AnalyticsLogger;
import unnamed.AppUtils;
import unnamed.AudioControllerCallback;
import unnamed.AudioDownloadUiController;
import unnamed.AudioPlayerStatusItem;
import unnamed.AudioSession;
import unnamed.BaseBookDownloader;
import unnamed.BookAddedFromLibrary;
import unnamed.BookDownloadPresenter;
import unnamed.CategoryBookRequest;
import unnamed.ClickableItem;
import unnamed.DownloadEventHelper;
import unnamed.DownloadInfo;
import unnamed.DownloadInfoBase;
import unnamed.DownloadQueue;
import unnamed.DownloadTrigger;
import unnamed.FeatureFlags;
import unnamed.MainActivityInterface;
import unnamed.StudyBarBook;
import unnamed.SyncStatusEvent;
import unnamed.TextDownloadUiController;
import unnamed.ThemeResourceProvider;
import unnamed.TitledItem;
import unnamed.ToastHelper;

@AndroidEntryPoint
public class LibraryBookBottomSheetDialogFragment extends Hilt_LibraryBookBottomSheetDialogFragment {
    /**
     * Bundle keys shared by setBundleArguments, which writes them, and deserializeBundle, which
     * reads them back.
     */
    private static final String BUNDLE_IS_PREVIEW = "BUNDLE_IS_PREVIEW";
    private static final String BUNDLE_LIBRARY_USER_CATEGORY_ID = "BUNDLE_LIBRARY_USER_CATEGORY_ID";
    private static final String BUNDLE_IS_ARCHIVE_SHELF = "BUNDLE_IS_ARCHIVE_SHELF";

    @Inject
    EventFlowBus eventFlowBus;

    @Inject
    protected Prefs prefs;

    @Inject
    protected BaseBookDownloader downloadHandler;

    @Inject
    protected PrivazoAppRepository repository;

    @Inject
    protected DbRepository dbRepository;

    @Inject
    protected CommonServiceProxy commonServiceProxy;

    @Inject
    protected BookCoverRepository bookCoverRepository;

    /**
     * The host activity, cast once in onCreateDialog. Other methods also cast it to Context,
     * Activity, AppCompatActivity, FragmentActivity, AudioControllerCallback and
     * MservicesActivity, so the host has to be all of these types.
     */
    protected MainActivityInterface activity;
    private BookWrapper bookWrapper;
    private boolean isPreview;
    /**
     * The value -1 means the sheet was not opened from a user category. createLibraryCategory
     * compares against it to decide whether to offer removal from the current category.
     */
    private int libraryUserCategoryId = -1;
    private boolean isArchiveShelf;
    /**
     * Set through setFullVersionClickListener and run only by onFullVersionClicked; while it is
     * null, that click only dismisses the sheet.
     */
    private View.OnClickListener onClickListener;
    private TextView title;
    /**
     * Tracks whether the button panel in the header is shown; displayBtnPanel keeps it in step
     * with the panel's visibility.
     */
    private boolean headerShow;
    /**
     * These bookmark views are looked up only when displayBtnPanel(true) runs, and
     * updateBookMarkTextAndImage writes to them.
     */
    private TextView bookmarkTv;
    private ImageView bookmarkImg;
    private View headerView;
    private View divider;

    // Entry points for the request callbacks of this sheet, which live outside this class.
    public static BookWrapper accessBookWrapper(LibraryBookBottomSheetDialogFragment fragment) {
        return fragment.bookWrapper;
    }

    public static void accessClearSubscriptionActiveBookIfNeeded(LibraryBookBottomSheetDialogFragment fragment) {
        fragment.clearSubscriptionActiveBookIfNeeded();
    }

    public static void accessRemoveBookDownloads(LibraryBookBottomSheetDialogFragment fragment) {
        fragment.removeBookDownloads();
    }

    public static void accessRemoveHiddenBookFromPlayerAndStudyBar(LibraryBookBottomSheetDialogFragment fragment) {
        fragment.removeHiddenBookFromPlayerAndStudyBar();
    }

    public static void accessSendShareIntent(LibraryBookBottomSheetDialogFragment fragment, Bitmap bitmap) {
        fragment.sendShareIntent(bitmap);
    }

    public static void accessShowError(LibraryBookBottomSheetDialogFragment fragment, String error) {
        fragment.showError(error);
    }

    public static void accessUpdateBookMarkTextAndImage(LibraryBookBottomSheetDialogFragment fragment) {
        fragment.updateBookMarkTextAndImage();
    }

    public boolean isHeaderShow() {
        return headerShow;
    }

    public void setHeaderShow(boolean headerShow) {
        this.headerShow = headerShow;
    }

    public void setFullVersionClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // deserializeBundle runs before super.onCreateDialog, so bookWrapper and the flags are
        // filled before the base class builds the dialog content that reads them.
        activity = (MainActivityInterface) getActivity();
        deserializeBundle();
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Expects arguments written by setBundleArguments, because every key read here is one that
     * method writes.
     */
    private void deserializeBundle() {
        final Bundle argument = getArguments();

        bookWrapper = BookWrapper.deserialize(argument);
        // The preview flag was stored with putSerializable, so it is read back the same way and
        // unboxed to a boolean.
        isPreview = (boolean) argument.getSerializable(BUNDLE_IS_PREVIEW);
        libraryUserCategoryId = argument.getInt(BUNDLE_LIBRARY_USER_CATEGORY_ID);
        isArchiveShelf = argument.getBoolean(BUNDLE_IS_ARCHIVE_SHELF);
        // For the user's own books, the on-desk flag is refreshed from the stored copy in the
        // database and replaces the serialized value. onCreateItems uses this flag to decide
        // whether to offer the book-added entry.
        if (bookWrapper.isMine()) {
            bookWrapper.setOnDesk(dbRepository.getBookCopy(bookWrapper.getId()).isOnDesk());
        }
    }

    /**
     * Shorthand for the general case outside the archive shelf: isArchiveShelf is passed as false.
     */
    public void setBundleArguments(BookWrapper bookWrapper, boolean isPreview, int libraryUserCategoryId) {
        setBundleArguments(bookWrapper, isPreview, libraryUserCategoryId, false);
    }


    public void setBundleArguments(BookWrapper bookWrapper, boolean isPreview, int libraryUserCategoryId, boolean isArchiveShelf) {
        // The book is serialized into the new bundle first, and the three sheet flags are added
        // next to it under their own keys.
        Bundle bundle = bookWrapper.serialize(new Bundle());
        bundle.putSerializable(BUNDLE_IS_PREVIEW, isPreview);
        bundle.putInt(BUNDLE_LIBRARY_USER_CATEGORY_ID, libraryUserCategoryId);
        bundle.putBoolean(BUNDLE_IS_ARCHIVE_SHELF, isArchiveShelf);
        setArguments(bundle);
    }

    @Override
    public View onCreateHeaderView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The layout is inflated without attaching it to the container, and the view is returned
        // to the caller.
        headerView = inflater.inflate(R.layout.header_view_bottom_sheet_dialog,
                container, false);

        divider = headerView.findViewById(R.id.divider);
        title = headerView.findViewById(R.id.title);
        title.setText(bookWrapper.getTitle());

        BookCoverImageView coverImage = headerView.findViewById(R.id.coverImage);

        // Audiobooks request the small cover variant: this flag is passed as the size argument to
        // getCoverUri.
        boolean isSmall = bookWrapper.isAudioBook();

        int itemId = bookWrapper.getId();
        String thumbnailUri = bookWrapper.getCoverUri();
        coverImage.setCoverUri(bookCoverRepository.getCoverUri(itemId, thumbnailUri, isSmall), bookWrapper.isShowOverlay(), bookWrapper.isRtl());
        coverImage.setPlaceholderMode(bookWrapper.isAudioBook(), bookWrapper.isRtl());

        TextView text = headerView.findViewById(R.id.seeDetail);
        // The see-detail label becomes an icon span tinted with the text view's current color, so
        // it matches the surrounding text.
        text.setTextNormally(AppUtils.buildTintedIconSpan((Context) activity, text.getCurrentTextColor(), getResources().getString(R.string.icon_menu_see_detail)));

        // The button panel starts hidden; only an outside call to displayBtnPanel(true) shows it.
        displayBtnPanel(false);
        // A tap anywhere on the header opens the book details and passes the cover view along to
        // startBookDetailsFragment.
        headerView.setOnClickListener(v -> seeDetail(coverImage));
        return headerView;
    }

    /**
     * Needs headerView, so it only works after onCreateHeaderView. A true value shows the panel,
     * wires the bookmark and full-version clicks, and fills in the bookmark state; a false value
     * hides the panel. Both branches update headerShow.
     */
    public void displayBtnPanel(boolean value) {
        View btnPanel = headerView.findViewById(R.id.add_yellow_layout);
        if (value) {
            btnPanel.setVisibility(View.VISIBLE);
            View bookmarkLayout = headerView.findViewById(R.id.bookmarkLayout);
            bookmarkTv = headerView.findViewById(R.id.bookmarkTv);
            bookmarkImg = headerView.findViewById(R.id.bookmarkImg);
            bookmarkLayout.setOnClickListener(this::onBookMarkClicked);
            updateBookMarkTextAndImage();
            View sendCommentLayout = headerView.findViewById(R.id.sendCommentLayout);
            sendCommentLayout.setOnClickListener(this::onFullVersionClicked);
            setHeaderShow(true);
        } else {
            btnPanel.setVisibility(View.GONE);
            setHeaderShow(false);
        }
    }

    @Override
    public List<TitledItem> onCreateItems() {
        // Every possible entry is built first; only the ones added to items below appear, and the
        // order of the adds is the order of the menu.
        ClickableItem shareCoverItem = new ClickableItem(getString(R.string.share_cover), this::onShareCoverClicked);
        ClickableItem sendCommentItem = new ClickableItem(getString(2131953528), this::onSendCommentClicked);
        ClickableItem sendBookAddedItem = new ClickableItem(getString(2131951659), this::onSendBookAddedClicked);
        ClickableItem markAsReadItem = new ClickableItem(getString(R.string.mark_as_read), this::onMarkAsReadClicked);
        ClickableItem markAsUnreadItem = new ClickableItem(getString(R.string.mark_as_unread), this::onMarkAsUnreadClicked);
        ClickableItem removeSampleFilesItem = new ClickableItem(getString(R.string.delete), this::onRemoveSampleFilesClicked);
        ClickableItem removeDownloadedFilesItem = new ClickableItem(getString(R.string.remove_downloaded_files), this::onRemoveDownloadedFilesClicked);
        ClickableItem archiveItem = new ClickableItem(getString(R.string.archive), this::onMoveToArchiveClicked);
        ClickableItem restoreFromArchiveItem = new ClickableItem(getString(R.string.remove_from_arcive_library), this::onRestoreFromArchiveClicked);
        ClickableItem deleteBookFromLibraryItem = new ClickableItem(getString(R.string.remove_from_library), this::onDeleteBookFromLibraryClicked);
        ClickableItem startDownloadFromSecondaryItem = new ClickableItem(getString(2131952067), this::onStartDownloadFromSecondaryClicked);
        ClickableItem startDownloadItem = new ClickableItem(getString(R.string.download), this::onStartDownloadClicked);


        List<TitledItem> items = new ArrayList<>();

        // The list entry appears for audiobooks, or for books that are not samples, outside the
        // archive shelf. A sample text book gets no list entry, while a sample audiobook does.
        if ((bookWrapper.isAudioBook() || !bookWrapper.isSample()) && !isArchiveShelf) {
            createLibraryCategory(items);
        }

        // Only owned books get a read toggle. A read book always gets the unread entry, even on
        // the archive shelf; an unread book on the archive shelf gets neither entry.
        if (bookWrapper.hasOwner()) {
            if (bookWrapper.isRead()) {
                items.add(markAsUnreadItem);
            } else if (!isArchiveShelf) {
                items.add(markAsReadItem);

            }
        }
        // Outside preview, the archive shelf offers restore and every other shelf offers archive.
        if (!isPreview) {
            if (isArchiveShelf)
                items.add(restoreFromArchiveItem);
            else {
                items.add(archiveItem);
            }
        }
        // The download entry depends on canDownloadBook; audiobooks get the entry wired to the
        // secondary download handler.
        if (!isPreview && downloadHandler.canDownloadBook(bookWrapper)) {
            if (bookWrapper.isAudioBook()) {
                items.add(startDownloadFromSecondaryItem);
            } else {
                items.add(startDownloadItem);
            }
        }
        // Because && binds tighter than ||, this is two separate cases. The first is a text book
        // that matches filter 5 and whose file is downloading; the second is an audiobook for
        // which hasLocalAudioPlaying is true.
        boolean contentDownloadInProgress =
                !bookWrapper.isAudioBook() && bookWrapper.matchWithFilter(5) && downloadHandler.isBookFileDownloading(bookWrapper) ||
                        bookWrapper.isAudioBook() && downloadHandler.hasLocalAudioPlaying(bookWrapper);
        // A preview gets the sample-removal entry whatever the download state; otherwise the
        // removal entry depends on the flag above.
        if (isPreview) {
            items.add(removeSampleFilesItem);
        } else if (contentDownloadInProgress) {
            items.add(removeDownloadedFilesItem);
        }
        if (bookWrapper.hasOwner() && !isArchiveShelf) {
            items.add(sendCommentItem);
        }
        // The book-added entry needs both conditions: the book is not on the desk, and
        // readingTimeShow is enabled in the service config.
        if (!bookWrapper.isOnDesk() && commonServiceProxy.getConfig().readingTimeShow) {
            items.add(sendBookAddedItem);
        }
        // The menu always ends with exactly one of two entries: removal from the library on the
        // archive shelf, and cover sharing everywhere else.
        if (isArchiveShelf) {
            items.add(deleteBookFromLibraryItem);
        } else {
            items.add(shareCoverItem);
        }
        return items;
    }

    /**
     * Reads every user category while holding the repository lock, copies each one out of Realm
     * with its book count, and then adds one or two list entries depending on how many categories
     * exist and which of them hold this book.
     */
    private void createLibraryCategory(List<TitledItem> data) {
        DbRepository db = (DbRepository) repository.dbRepository;
        List<LibraryUserCategory> libraryUserCategoryArrayList;
        // Locks on the DbRepository instance, so this read waits for any other code that
        // synchronizes on the same object.
        synchronized (db) {
            Realm realm = ((DefaultRealmDB) db.realmDbSource).getRealm();
            try {
                RealmResults<LibraryUserCategory> results = realm.where(LibraryUserCategory.class).findAll()
                        .sort("id", Sort.DESCENDING);
                if (results != null) {
                    libraryUserCategoryArrayList = new ArrayList<>();
                    for (LibraryUserCategory category : results) {
                        // copyFromRealm detaches each category so the list stays usable after the
                        // Realm is closed in finally. The book count is read from the live object,
                        // which still has its books relation at this point.
                        LibraryUserCategory categoryCopy = realm.copyFromRealm(category);
                        categoryCopy.setBookCount(category.getBooks().size());
                        libraryUserCategoryArrayList.add(categoryCopy);
                    }
                } else {
                    libraryUserCategoryArrayList = new ArrayList<>();
                }
            } catch (Exception e) {
                // Any failure is logged and treated as having no categories, which leads to the
                // create-a-new-list entry below.
                AnalyticsHelperQ.logException(e);
                libraryUserCategoryArrayList = new ArrayList<>();
            } finally {
                // The Realm instance from getRealm is closed on every path, including after an
                // exception.
                realm.close();
            }
        }
        List<?> bookCategories = ((DbRepository) repository.dbRepository).getCategoriesOfBook(bookWrapper.getId());
        // Four cases. With no categories, the entry opens the create sheet. If categories exist
        // but this book is in none of them, the entry keeps the create label but opens the
        // category manager with fromCategory false. If the book is in a category and the sheet was
        // not opened from one, the entry is add-to-list. If the sheet was opened from a category,
        // add-to-list is joined by removal from that category.
        if (libraryUserCategoryArrayList.size() == 0)
            data.add(new ClickableItem(getString(R.string.create_a_new_list), this::onCreateUserCategoryClicked));
        else if (bookCategories.size() == 0) {
            data.add(new ClickableItem(getString(R.string.create_a_new_list), this::onBookCategoryManagerClicked));
        } else if (libraryUserCategoryId == -1) {
            data.add(new ClickableItem(getString(R.string.add_to_list), this::onBookCategoryManagerFromMenuClicked));
        } else {
            data.add(new ClickableItem(getString(R.string.add_to_list), this::onBookCategoryManagerFromCategoryClicked));
            data.add(new ClickableItem(getString(R.string.remove_user_category_library), this::onRemoveLibraryCategoryClicked));
        }
    }

    private void onDeleteBookFromLibraryClicked(View seeDetailView) {
        deleteBookFromLibrary();
    }

    /**
     * With no network it only warns, and skips even that if activity is null. A logged-out user is
     * sent to registration, and this same method runs again after login. Otherwise a confirm
     * dialog is shown, worded for the user's own books or for others.
     */
    private void deleteBookFromLibrary() {
        if (!FeatureFlags.isNetworkAvailable()) {
            if (activity != null) {
                activity.showWarningToast(((AppCompatActivity) activity).getResources().getString(R.string.no_connection));
            }
        } else {
            if (!FeatureFlags.isLoggedIn()) {
                activity.startRegisterBottomSheetActivity(afterLogin(this::deleteBookFromLibrary));
            } else {
                String message=bookWrapper.isMine()?getResources().getString(R.string.remove_arcive_library):getResources().getString(R.string.remove_library);

                ((ir.privazo.generics.base.MservicesActivity) activity).showConfirmDialog(null, message, getResources().getString(R.string.remove_from_library),
                        getResources().getString(R.string.cancel), this::onDeleteBookFromLibraryConfirmed);

            }
        }
    }

    /**
     * Runs only from the confirm button: it shows progress and sends the removal request, and
     * BookActionCallback receives the result with code 2.
     */
    private void onDeleteBookFromLibraryConfirmed(View view) {
        activity.startProgress();
        repository.apiRepository.removeBookFromLibrary(bookWrapper.getId(), new BookActionCallback(this, 2));
    }

    private void addBookToReadLibraryEvent() {
        eventFlowBus.postMessage(new SyncStatusEvent(false));
    }

    /**
     * The read path passes a runnable that posts SyncStatusEvent(false) on the bus; ToggleCallback
     * is handed that runnable with the result.
     */
    private void onMarkAsReadClicked(View markAsReadView) {
        setReadState(true, this::addBookToReadLibraryEvent);
    }

    public void setReadState(boolean isRead) {
        setReadState(isRead, null);
    }

    private void onMarkAsUnreadClicked(View markAsUnreadView) {
        setReadState(false);
    }

    /**
     * Same network and login gate as the other actions, and the retry after login keeps both
     * arguments. Marking read goes through ToggleCallback with the runnable. Marking unread uses
     * BookActionCallback with code 5, which does not receive the runnable.
     */
    public void setReadState(boolean isReadState, @Nullable Runnable runnable) {
        if (!FeatureFlags.isNetworkAvailable()) {
            if (activity != null) {
                activity.showWarningToast(((Context) activity).getResources().getString(2131953180));
            }
        } else {
            if (!FeatureFlags.isLoggedIn()) {
                activity.startRegisterBottomSheetActivity(afterLogin(() -> setReadState(isReadState, runnable)));
            } else {
                AnalyticsHelperQ.logAction("addtoread");
                activity.startProgress();
                if (isReadState)
                    repository.apiRepository.addToReadLibrary(bookWrapper.getId(), new ToggleCallback(this, runnable));
                else {
                    repository.apiRepository.removeFromReadLibrary(bookWrapper.getId(), new BookActionCallback(this, 5));
                }
            }
        }
    }

    private void onSendBookAddedClicked(View seeDetailView) {
        sendBookAddedFromLibraryEvent();
    }

    /**
     * Posts a BookAddedFromLibrary event carrying this book's id with added set to true.
     */
    private void sendBookAddedFromLibraryEvent() {
        BookAddedFromLibrary event = new BookAddedFromLibrary();
        event.bookId = bookWrapper.getId();
        event.added = true;
        eventFlowBus.postEvent(event);
    }

    /**
     * The sheet is dismissed even when activity is null and no details screen opens.
     */
    private void seeDetail(BookCoverImageView coverView) {
        AnalyticsHelperQ.logAction("details");
        if (activity != null)
            activity.startBookDetailsFragment(bookWrapper, coverView, isArchiveShelf);
        dismiss();
    }

    private void onStartDownloadFromSecondaryClicked(View startDownloadFromSecondaryView) {
        startBookDownload();
    }

    private void onStartDownloadClicked(View startDownloadView) {
        startBookDownload();
    }

    /**
     * Dismisses first, so the sheet closes on every path, early returns included. The download
     * permission is checked again here before the network check, and the start is logged only when
     * a download actually began.
     */
    private void startBookDownload() {
        this.dismiss();
        if (!downloadHandler.canDownloadBook(bookWrapper)) {
            return;
        }
        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showNoConnectionWarningToast();
            return;
        }
        boolean isDownloadStarted;
        if (bookWrapper.isAudioBook()) {
            isDownloadStarted = startAudioBookDownload();
        } else {
            isDownloadStarted = startTextBookDownload();
        }
        if (isDownloadStarted) {
            // Analytics are optional: nothing is logged while AnalyticsHelperQ.analyticsLogger is
            // null.
            int userId = commonServiceProxy.getAccountId();
            AnalyticsLogger logger = AnalyticsHelperQ.analyticsLogger;
            if (logger != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", userId);
                logger.logEvent(bundle, "lb_menu_download_start");
            }
        }
    }

    /**
     * Returns false and does nothing if the record for this book's download id is at status 100 or
     * 110. Otherwise it runs cleanupOtherBooks for this book's id first, then either resumes or
     * starts a purchase, and returns true.
     */
    private boolean startTextBookDownload() {
        int downloadId = bookWrapper.getDownloadId(false);
        DownloadInfo downloadRecord = downloadHandler.getDownloadRecord(downloadId);
        if (downloadRecord != null && (downloadRecord.status == 100 || downloadRecord.status == 110)) {
            return false;
        }
        downloadHandler.cleanupOtherBooks(bookWrapper.getId());
        // A record at status 120 (paused) is resumed instead of starting a new purchase flow.
        if (downloadRecord != null && downloadRecord.status == 120) {
            downloadHandler.resumeDownload(downloadId);
        } else {
            BookDownloadPresenter bookDownloadPresenter = createTextDownloadController();
            bookDownloadPresenter.startPurchase();
        }
        return true;
    }

    /**
     * The presenter gets a text download UI controller. Its subscription-request flag follows the
     * archive-shelf flag, and the book is loaded together with its borrowed state before the
     * caller starts the purchase.
     */
    private BookDownloadPresenter createTextDownloadController() {
        TextDownloadUiController mUiController = new TextDownloadUiController((Context) activity, 0);
        BookDownloadPresenter bookDownloadPresenter = new BookDownloadPresenter(((FragmentActivity) activity), repository, downloadHandler, prefs, mUiController, 5);
        bookDownloadPresenter.isSubscriptionRequest = isArchiveShelf;
        bookDownloadPresenter.loadBook(bookWrapper, false, bookWrapper.isBorrowed());
        return bookDownloadPresenter;
    }

    /**
     * An already downloaded audiobook returns false with no action. Otherwise the purchase starts
     * with the library-menu trigger, and DownloadEventHelper is told about the start with the same
     * controller.
     */
    private boolean startAudioBookDownload() {
        if (downloadHandler.isBookDownloaded(bookWrapper)) {
            return false;
        }
        AudioPlayerStatusItem audioController = createAudioDownloadController();
        audioController.startPurchaseAudioBook(bookWrapper, DownloadTrigger.LIBRARY_MENU, null);

        DownloadEventHelper.onAudioDownloadStarted(bookWrapper, downloadHandler, eventFlowBus, audioController);
        return true;
    }

    private AudioPlayerStatusItem createAudioDownloadController() {
        AudioDownloadUiController audioDownloadUi = new AudioDownloadUiController((Context) activity);
        // Like the text presenter, this controller marks a subscription request only when the
        // sheet shows the archive shelf.
        AudioPlayerStatusItem audioController = new AudioPlayerStatusItem((AudioControllerCallback) activity, repository, prefs, audioDownloadUi, 5);
        audioController.isSubscriptionRequest = isArchiveShelf;
        return audioController;
    }

    /**
     * For audiobooks, downloaded files are removed only if present, and the audiobook record is
     * always removed. Text books have their downloads removed and their remaining queue entries
     * cleared below.
     */
    private void removeBookDownloads() {
        if (bookWrapper.isAudioBook()) {
            if (downloadHandler.isBookDownloaded(bookWrapper)) {
                downloadHandler.removeBookDownloads(bookWrapper);
            }
            downloadHandler.removeAudioBook(bookWrapper.getId());
        } else {
            downloadHandler.removeBookDownloads(bookWrapper);
            int bookId = bookWrapper.getId();
            ArrayList<Integer> downloadIds = new ArrayList<>();
            DownloadQueue downloadQueue = downloadHandler.downloader;
            // Collect every unfinished download (status 8 is finished) that belongs to this book.
            for (DownloadInfoBase downloadInfo : downloadQueue.getAll()) {
                // A failure while reading one queue entry is ignored, so a single unreadable entry
                // does not stop the scan over the others.
                try {
                    if (BaseBookDownloader.getDownloadType(downloadInfo) != 8 && BaseBookDownloader.getBookId(downloadInfo) == bookId) {
                        downloadIds.add(((DownloadInfo) downloadInfo).id);
                    }
                } catch (Exception ignored) {
                }
            }
            // The ids are collected first and removed afterwards, so nothing is removed while
            // getAll is being iterated. endBatch sits in finally, so the batch is closed even if a
            // removal throws.
            if (!downloadIds.isEmpty()) {
                downloadQueue.beginBatch();
                try {
                    for (Integer downloadId : downloadIds) {
                        downloadHandler.removeDownload(downloadId);
                    }
                } finally {
                    downloadQueue.endBatch();
                }
            }
        }
    }

    private void onShareCoverClicked(View shareCoverImage) {
        shareCover();
    }

    /**
     * Warns and stops when offline. Otherwise it shows progress, logs the share with the user and
     * book ids, and runs an AudioSession tagged "Library-Share" whose result goes to
     * ShareCallback.
     */
    private void shareCover() {
        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showNoConnectionWarningToast();
            return;
        }
        activity.startProgress();
        AnalyticsHelperQ.logAction("share");
        int userId = commonServiceProxy.getAccountId();
        int bookId = bookWrapper.getId();
        AnalyticsLogger logger = AnalyticsHelperQ.analyticsLogger;
        if (logger != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", userId);
            bundle.putInt("book_id", bookId);
            logger.logEvent(bundle, "lb_menu_share");
        }

        Activity context = ((Activity) activity);
        int id = bookWrapper.getId();
        new AudioSession(repository, id, "Library-Share").execute(new ShareCallback(this));

    }

    /**
     * Runs a second AudioSession for this book, this time with its ref id, and hands both the
     * result and the cover bitmap to BookShareListener.
     */
    private void sendShareIntent(Bitmap bitmap) {
        Activity context = ((Activity)activity);
        new AudioSession(repository, bookWrapper.getId(), bookWrapper.getRefId()).execute(new BookShareListener(this, bitmap));
    }

    private void onRemoveDownloadedFilesClicked(View removeDownloadedFilesView) {
        removeDownloadedFiles();
    }

    /**
     * Logs the removal request and then asks for confirmation, with the warning text chosen by
     * whether the book is the user's own.
     */
    private void removeDownloadedFiles() {
        int userId = commonServiceProxy.getAccountId();
        AnalyticsLogger logger = AnalyticsHelperQ.analyticsLogger;
        if (logger != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", userId);
            logger.logEvent(bundle, "lb_menu_remove_files");
        }
        String message=bookWrapper.isMine()?getResources().getString(R.string.remove_arcive_library_warning):getResources().getString(R.string.remove_library_warning);

        ((ir.privazo.generics.base.MservicesActivity) activity).showConfirmDialog(null, message, getResources().getString(R.string.delete),
                getResources().getString(R.string.cancel), this::onDownloadedFilesRemovalConfirmed);
    }

    /**
     * Dismisses, clears the download records, and cancels the notification whose id is the negated
     * book id (book 42 uses notification -42). It then deletes the files, and the completion
     * callback drops the cached cover.
     */
    private void onDownloadedFilesRemovalConfirmed(View view) {
        this.dismiss();
        removeBookDownloads();
        AppUtils.cancelNotification(-bookWrapper.getId(), (Context) activity);
        ((DbRepository) repository.dbRepository).removeBookFiles(bookWrapper,
                file -> bookCoverRepository.removeCachedCover(bookWrapper.getId()));
    }

    /**
     * Resets the active book id to 0 only when the subscription's active book is this book; any
     * other id is left unchanged.
     */
    private void clearSubscriptionActiveBookIfNeeded() {
        if (prefs.getActiveBookIdForSubscription() == bookWrapper.getId()) {
            prefs.setActiveBookId(0);
        }
    }

    /**
     * If the player service is running with this book active, the book is taken off the study bar,
     * the player stops, and the active book is cleared, with runtime errors ignored. The study-bar
     * check after that runs whether or not the service was running.
     */
    private void removeHiddenBookFromPlayerAndStudyBar() {
        if (activity.isPlayerServiceRunning()) {
            try {
                AudioPlayerService playerService = activity.getAudioPlayerService();
                if (playerService.getActiveBook() != null && playerService.getActiveBook().getId() == bookWrapper.getId()) {
                    playerService.discardActiveBookFromStudyBar();

                    activity.stopPlayer();
                    playerService.setActiveBook(null);
                }
            } catch (RuntimeException ignored) {
            }
        }
        emptyStudyBarIfNeeded();
    }


    private void onRemoveSampleFilesClicked(View removeSampleFilesView) {
        removeSampleFiles();
    }

    /**
     * Asks for confirmation before deleting sample files. The sheet is not dismissed on this path.
     */
    private void removeSampleFiles() {
        AnalyticsHelperQ.logAction("remove");
        ((ir.privazo.generics.base.MservicesActivity) activity).showConfirmDialog(null, getResources().getString(R.string.delete_downloaded_files),
                getResources().getString(R.string.delete), getResources().getString(R.string.cancel), this::onSampleFilesRemovalConfirmed);
    }

    /**
     * The cover, the study bar and the success toast are handled inside the removeBookFiles
     * callback, so they only happen once the files have been removed.
     */
    private void onSampleFilesRemovalConfirmed(View generalView) {
        AppUtils.cancelNotification(-bookWrapper.getId(), (Context) activity);
        ((DbRepository) repository.dbRepository).removeBookFiles(bookWrapper, file -> {
            bookCoverRepository.removeCachedCover(bookWrapper.getId());
            emptyStudyBarIfNeeded();
            ToastHelper.INSTANCE.showSuccess((AppCompatActivity) activity, ((Context) activity).getString(R.string.remove_file_success_message));
        });
    }

    private void onMoveToArchiveClicked(View generalView) {
        moveToArchive();
    }

    /**
     * Same network and login gate, with a retry through afterLogin. The sheet is dismissed before
     * progress starts, and the result goes to BookActionCallback with code 0.
     */
    private void moveToArchive() {

        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showWarningToast(getResources().getString(2131952662));
        } else {
            if (!FeatureFlags.isLoggedIn()) {
                activity.startRegisterBottomSheetActivity(afterLogin(this::moveToArchive));
            } else {
                this.dismiss();
                activity.startProgress();
                repository.apiRepository.moveToArchiveLibrary(bookWrapper.getId(), new BookActionCallback(this, 0));
            }
        }
    }

    private void onRestoreFromArchiveClicked(View generalView) {
        restoreFromArchive();
    }

    /**
     * Mirror of moveToArchive for the archive shelf: it sends the unarchive request, and the
     * result goes to BookActionCallback with code 1.
     */
    private void restoreFromArchive() {

        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showWarningToast(getResources().getString(2131953208));
        } else {
            if (!FeatureFlags.isLoggedIn()) {
                activity.startRegisterBottomSheetActivity(afterLogin(this::restoreFromArchive));
            } else {
                this.dismiss();
                activity.startProgress();
                repository.apiRepository.unArchiveLibrary(bookWrapper.getId(), new BookActionCallback(this, 1));
            }
        }

    }

    private void onRemoveLibraryCategoryClicked(View generalView) {
        removeLibraryCategory(libraryUserCategoryId);
    }

    /**
     * The category id is captured by the confirm lambda, so the confirmed removal uses the id from
     * the moment the dialog opened.
     */
    private void removeLibraryCategory(int categoryId) {

        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showWarningToast(getResources().getString(R.string.remove_user_category_library_warning));
        } else {
            ((ir.privazo.generics.base.MservicesActivity) activity).showConfirmDialog(null, getResources().getString(R.string.user_category_removal_warning),
                    getResources().getString(R.string.delete), getResources().getString(R.string.cancel),
                    v -> onRemoveLibraryCategoryConfirmed(categoryId, v));

        }
    }

    /**
     * Sends a CategoryBookRequest pairing this book with the category, and
     * RealmTransactionCallback receives the result along with the same category id.
     */
    private void onRemoveLibraryCategoryConfirmed(int categoryId, View generalView) {
        activity.startProgress();
        repository.apiRepository.removeBookFromLibraryCategory(new CategoryBookRequest(bookWrapper.getId(), categoryId),
                new RealmTransactionCallback(this, categoryId));
    }

    private void showError(String error) {
        ToastHelper.INSTANCE.showError((AppCompatActivity) activity, error);
    }

    /**
     * Empties the study bar only when it holds this book; a missing study-bar entry is skipped.
     */
    private void emptyStudyBarIfNeeded() {
        StudyBarBook studyBar = prefs.getStudyBarBook();
        if (studyBar != null && studyBar.getBookId() == bookWrapper.getId()) {
            activity.emptyStudyBar();
        }
    }

    /**
     * Uses divider and title, which onCreateHeaderView fills in, so the header has to exist before
     * this runs.
     */
    @Override
    public void syncTheme(ThemeResourceProvider attrs) {
        divider.setBackgroundColor(attrs.getDividerColor((Context) activity));
        title.setTextColor(attrs.getPrimaryTextColor((Context) activity));
    }

    private void onSendCommentClicked(View view) {
        sendComment();
    }

    /**
     * Same network and login gate as the other actions. It logs the review with the progress
     * percent from getReadPercent, then opens the comment screen with the book's id, title, cover
     * and type.
     */
    public void sendComment() {
        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showNoConnectionWarningToast();
        } else {
            if (!FeatureFlags.isLoggedIn()) {
                activity.startRegisterBottomSheetActivity(afterLogin(this::sendComment));
            } else {
                AnalyticsHelperQ.logAction("review");
                int userId = commonServiceProxy.getAccountId();
                int bookId = bookWrapper.getId();
                int readPercent = BaseBookDownloader.getReadPercent(bookWrapper, bookWrapper);
                AnalyticsLogger logger = AnalyticsHelperQ.analyticsLogger;
                if (logger != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", userId);
                    bundle.putInt("book_id", bookId);
                    bundle.putInt("progress_percent", readPercent);
                    logger.logEvent(bundle, "lb_menu_comment");
                }
                activity.startSendCommentFragment(bookWrapper.getId(), bookWrapper.getTitle(), bookWrapper.getCoverUri(), bookWrapper.getType());
                // the sheet closes, as for the details and the download, so it does not stay over the comment screen
                dismiss();
            }
        }
    }

    /**
     * Dismisses before sending the request. The wishlist state in the local database picks the
     * action: removal uses code 3, and adding, which also sends the ref id, uses code 4.
     */
    private void doBookMark() {
        if (!FeatureFlags.isNetworkAvailable()) {
            if (activity != null) {
                activity.showNoConnectionWarningToast();
            }
        } else {
            if (!FeatureFlags.isLoggedIn()) {
                activity.startRegisterBottomSheetActivity(afterLogin(this::doBookMark));
            } else {
                dismiss();
                activity.startProgress();
                if (((DbRepository) repository.dbRepository).isWishlisted(bookWrapper.getId())) {
                    repository.apiRepository.removeFromWishList(bookWrapper.getId(), new BookActionCallback(this, 3));
                } else {
                    repository.apiRepository.addToWishList(bookWrapper.getId(), bookWrapper.getRefId(),
                            new BookActionCallback(this, 4));
                }
            }
        }
    }

    /**
     * Shows the bookmarked label with the icon hidden when the database lists the book as
     * wishlisted; otherwise it shows the plain label and loads the add-bookmark icon into the
     * visible image.
     */
    private void updateBookMarkTextAndImage() {
        if (((DbRepository) repository.dbRepository).isWishlisted(bookWrapper.getId())) {
            bookmarkTv.setText(((Context) activity).getString(R.string.bookmarked_button));
            bookmarkImg.setVisibility(View.GONE);
        } else {
            bookmarkTv.setText(((Context) activity).getString(R.string.bookmark));
            bookmarkImg.setVisibility(View.VISIBLE);
            AppUtils.imageLoader((Context) activity).load(R.drawable.ic_add_bookmark_dp).into(bookmarkImg);

        }
    }


    /**
     * Always dismisses; the purchase is logged and the listener called only when a listener was
     * set.
     */
    private void onFullVersionClicked(View view) {
        dismiss();

        if (onClickListener != null) {
            AnalyticsHelperQ.logAction("purchase");
            onClickListener.onClick(view);
        }

    }

    private void onBookMarkClicked(View view) {
        doBookMark();
    }


    /**
     * Runs as the save callback of the create-category sheet and opens the category manager for
     * this book afterwards.
     */
    private void onUserCategoryManagerOpened(LibraryUserCategory userCategory) {
        activity.showUserCategoryManagerBottomSheet(bookWrapper);
    }

    private void onBookCategoryManagerClicked(View view) {
        openBookCategoryManager(false);
    }


    private void onBookCategoryManagerFromCategoryClicked(View view) {
        openBookCategoryManager(true);
    }


    private void onCreateUserCategoryClicked(View view) {
        openCreateUserCategory();
    }

    private void onBookCategoryManagerFromMenuClicked(View view) {
        openBookCategoryManager(true);
    }

    /**
     * Callers from the menu and from a category pass true, and the book-in-no-category entry
     * passes false. The flag picks which offline warning is shown and is passed on to the category
     * manager.
     */
    private void openBookCategoryManager(boolean fromCategory) {
        if (!FeatureFlags.isNetworkAvailable()) {
            int errorMessage = fromCategory ? R.string.add_to_list_warning : R.string.create_a_new_list_book_warning;
            activity.showWarningToast(getResources().getString(errorMessage));
        } else {
            activity.showUserCategoryManagerBottomSheet(bookWrapper, fromCategory);
        }
    }

    /**
     * Offline it warns with the create-list message; online it opens the create sheet with
     * onUserCategoryManagerOpened as the save callback.
     */
    private void openCreateUserCategory() {
        if (!FeatureFlags.isNetworkAvailable()) {
            activity.showWarningToast(getResources().getString(R.string.create_a_new_list_book_warning));
        } else {
            activity.showCreateUserCategoryBottomSheet((CategorySaveCallback) this::onUserCategoryManagerOpened, null);
        }
    }


    /** A register-sheet request that runs the action once the user has logged in. */
    private static RegisterBottomSheetRequest afterLogin(final Runnable action) {
        return new RegisterBottomSheetRequest() {
            @Override
            public void onSuccess() {
                action.run();
            }
        };
    }
}

package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;
import ir.zennetro.presentation.BookCoverImageView;

/**
 * What the screens ask of the main activity (core.MainActivity implements it): its services, the
 * progress dialog and toasts, the login sheet, and opening the other screens (book details, book
 * lists, comments, check-in, search).
 */
public interface MainActivityInterface {
    // services
    CommonServiceProxy getCommonServiceProxy();

    Prefs getPref();

    PrivazoAppRepository getPrivazoAppRepository();

    RestrictedUtiles getRestrictedUtiles();

    BookCoverRepository getBookCoverRepository();

    EventFlowBus getEventFlowBus();

    DownloadHandler getDownloadHandler();

    AudioPlayerService getAudioPlayerService();

    boolean isPlayerServiceRunning();

    void stopPlayer();

    void stopDownload();

    void emptyStudyBar();

    // progress, toasts, badges
    void startProgress();

    void startProgress(boolean cancelable, Runnable onCancel);

    void stopProgress();

    void showNoConnectionWarningToast();

    void showWarningToast(String message);

    void syncBottomNavigationViewBadge();

    void restrictedChangedByUser(boolean isRestricted, boolean showMessage);

    // login and purchase
    void startRegisterBottomSheetActivity(RegisterBottomSheetRequest onLoggedIn);

    boolean isIabInitialized();

    boolean isIabProviderInstalled();

    void startInAppPurchase(String receiver, String packageId, ResultListener listener);

    // navigation
    void goToSearch(boolean openKeyboard);

    void actOnBoxClicked(Destination destination);

    void startBookDetailsFragment(BookWrapper book);

    void startBookDetailsFragment(BookWrapper book, BookCoverImageView cover, boolean fromLibrary);

    void startBookListFragment(FilterSet filters, int order, String pageTitle, int pageType, GetEverythingResponse response);

    /** One tab of the library as its own page (the reading desk's "all books" opens tab 9). */
    void startLibraryListFragment(int libraryTab, String title);

    void startTabBookListFragment(FilterSet filters, int order, String pageTitle, int pageType, GetEverythingResponse response);

    void setCurrentFilters(FilterSet filters);

    void setBookListDataProvider(BookListLoader loader);

    boolean isInInfinityTab();

    SliderLifecycleActions getSliderLifeCycleActions();

    void startSendCommentFragment(int replyCommentId, String replyBookId, String replyFieldId, String valueSentToAnalytics);

    void startCommentRatingFragment(Callback4 comment);

    /** The rating screen for editing a written comment; commentEditCallback hears of the edit. */
    void startCommentRatingFragment(Callback4 comment, ResettableListener commentEditCallback);

    void startCommentQuoteFragment(QuoteItem quote);

    void startFragment(androidx.fragment.app.Fragment fragment);

    void startCheckInFragment();

    void showUserCategoryManagerBottomSheet(BookWrapper book);

    void showUserCategoryManagerBottomSheet(BookWrapper book, boolean fromLibrary);

    void showCreateUserCategoryBottomSheet(Object adapterActions, LibraryUserCategory preInsertedItem);

    /** Where the store home's slider keeps each banner list's position (AutoSliderController, BookListFragment). */
    SliderResumePositionStore getSliderResumePositionStore();
}

/*
 * Hosts the app's main screen: the bottom navigation tabs, the study bar, the slide-up player
 * panel and a currency panel, with every screen pushed as a fragment through startFragment.
 * actOnBoxClicked is the central router: a tapped box, a banner notification, a remote popup or a
 * category leaf carries a Destination whose type decides between a fragment, an in-app web view, a
 * browser, a purchase or a tab switch. onCreate subscribes this activity to the event bus, fills
 * the static layout holders, handles any incoming link, asks the server for quick links and the
 * restricted (currency) status, and builds the IAB wrapper and purchase repository. The isPaused
 * flag gates toasts and dialogs, and blockOtherDialogs lets only one startup dialog claim the
 * screen. The public static dispatch and accessor methods let the helper callback and task classes
 * reach this activity's private members.
 */
package ir.zennetro.mybook.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.gson.Gson;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.comments.fragments.CommentsPagerFragment;
import ir.zennetro.mybook.dialogfragments.ChangeBookSubscriptionDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer;
import ir.zennetro.mybook.adapters.BaseCategoriesAdapter;
import ir.zennetro.mybook.dialogfragments.CreateUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;
import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.LibrarySearchFragment;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.fragments.QuoteListFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment;
import ir.zennetro.mybook.fragments.UpdateDialogFragment;
import ir.zennetro.mybook.fragments.WebViewContentFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.CheckInListFragment;
import ir.zennetro.mybook.fragments.CheckInPrizeFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment;
import ir.zennetro.mybook.fragments.library.fragment.AudioLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.CategoryLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.DeskBooksLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.EbookLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.LibraryFinishedListFragment;
import ir.zennetro.mybook.fragments.library.fragment.SampleLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.SubscriptionLibraryFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.iab.PurchaseRepository;
import ir.zennetro.mybook.invitation.main.InvitationFragment;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;
import ir.zennetro.mybook.rooyesh.RooyeshIntroFragment;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import unnamed.TransactionFragment;
import ir.zennetro.mybook.utils.VersionFeature;
import ir.zennetro.mybook.utils.VersionSummaryHolder;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.core.app.PrivazoBaseApplication;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.response.ForceUpdateData;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.generalwebview.GeneralWebViewFragment;
import ir.privazo.generalwebview.ReadingStatsWebViewFragment;
import ir.privazo.generalwebview.article.ArticleFragment;
import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.generics.base.MservicesFragment;
import ir.privazo.player.service.AudioPlayerService;
import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.register.RegisterActivity;
import ir.privazo.register.account.AccountHandlerImpl;
import ir.privazo.register.bottomSheet.RegisterBottomSheet;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.privazo.worker.myworkers.KeepUpdateWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import unnamed.AccountHandler;
import unnamed.ActionFunction;
import unnamed.ActivityActionCallback;
import unnamed.AnalyticsLogger;
import unnamed.AppLinkEvent;
import unnamed.AppStartup;
import unnamed.AppUtils;
import unnamed.AvatarLoadCallback;
import unnamed.BackPressHandler;
import unnamed.BookDetailsCallback;
import unnamed.BookFileSyncEvent;
import unnamed.BookFileType;
import unnamed.FilterSet;
import unnamed.SearchRequest;
import unnamed.BookHost;
import unnamed.BookListLoader;
import unnamed.BookOpenedEvent;
import unnamed.BookStatusEvent;
import unnamed.BoxClickLoginCallback;
import unnamed.Destination;
import unnamed.ChargeEventLogger;
import unnamed.ResultListener;
import unnamed.CheckInIntroCallback;
import unnamed.CheckInIntroResponse;
import unnamed.AreaListResponse;
import unnamed.CheckInLoginCallback;
import ir.zennetro.mybook.taghchecore.data.response.CheckInPrizeResponse;
import unnamed.ResettableListener;
import unnamed.Callback4;
import unnamed.CommonUtils;
import unnamed.DisposableBag;
import unnamed.DownloadHandler;
import unnamed.CrashReporter;
import unnamed.CurrencyButtonListener;
import unnamed.CurrencyCancelTask;
import unnamed.CurrencyConfirmListener;
import unnamed.RepositoryHolder;
import unnamed.DelayedActivityTask;
import unnamed.DeskItem;
import unnamed.DeskSyncEvent;
import unnamed.ErrorMessageEvent;
import unnamed.ErrorToast;
import unnamed.GiftLoginCallback;
import unnamed.GiftPurchaseCallback;
import unnamed.GoogleLoginCallback;
import unnamed.ConnectionEvent;
import unnamed.HighlightEvent;
import unnamed.InAppBillingHelper;
import unnamed.IabListener;
import unnamed.IabWrapper;
import unnamed.InfoToast;
import unnamed.InvalidateSessionEvent;
import unnamed.LibrarySyncCallback;
import unnamed.ListItem;
import unnamed.IndexHolder;
import ir.zennetro.mybook.taghchecore.events.LoggedOutEvent;
import unnamed.LoginEvent;
import unnamed.LoginUtils;
import unnamed.LogoutEvent;
import unnamed.MainActivityCallbacks;
import unnamed.ScreenFactory;
import unnamed.TabFragmentFactory;
import unnamed.MainActivityTask;
import unnamed.MainActivityInterface;
import unnamed.MainHost;
import unnamed.NotificationsChangeListener;
import unnamed.MessageDialogs;
import unnamed.NavigationCallback;
import unnamed.NavigationItemSelectedListener;
import unnamed.OpenUrlEvent;
import unnamed.OrderBookCallback;
import unnamed.PermissionHelper;
import unnamed.PlayerState;
import unnamed.PlayerStatePlaying;
import unnamed.Preconditions2;
import unnamed.PrefsUtils;
import unnamed.ProcessAudioRequest;
import unnamed.ProfileImageListener;
import unnamed.ProfileUpdateEvent;
import unnamed.ProgressCancelTask;
import unnamed.ProgressListener;
import unnamed.PurchaseHost;
import unnamed.PurchaseProcessor;
import unnamed.PurchaseRequest;
import unnamed.PurchaseResultCallback;
import unnamed.QuickLinkCategory;
import unnamed.QuickLinkCallback;
import unnamed.QuickLinkResponse;
import unnamed.QuoteItem;
import unnamed.RegisterBottomSheetRequest;
import unnamed.RegisterRequiredEvent;
import unnamed.RemotePopupData;
import unnamed.RestrictedCallback;
import unnamed.ReloadEvent;
import unnamed.RestrictedConfigEvent;
import unnamed.RetryEvent;
import unnamed.ReaderBookOpenedEvent;
import unnamed.StudyBarBook;
import unnamed.ScreenSize;
import unnamed.ScreenUtils;
import unnamed.ActivityHost;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;
import unnamed.LayoutWidthProvider;
import unnamed.BoxAdapter;
import unnamed.SendCommentCallback;
import unnamed.ShareBookCallback;
import unnamed.ShareLinkRequest;
import unnamed.ShowToastMessageEvent;
import unnamed.SliderLifecycleActions;
import unnamed.StartAudioPlayerEvent;
import unnamed.ExternalUrlTask;
import unnamed.StartReaderTask;
import unnamed.StopAlarmEvent;
import unnamed.StopPlayerChoiceCallback;
import unnamed.StorageUtils;
import unnamed.StoreUserResponse;
import unnamed.StudyBarBookEvent;
import unnamed.StudyBarRefreshEvent;
import unnamed.StudyBarUpdateEvent;
import unnamed.StudyBarView;
import unnamed.StudyBarVisibilityEvent;
import unnamed.SubscriptionLoginCallback;
import unnamed.SuccessToast;
import unnamed.Syncable;
import unnamed.TextFormatter;
import unnamed.ThemeManager;
import unnamed.ToastAction;
import unnamed.ToastColdEvent;
import unnamed.ToastEvent;
import unnamed.ToastMessageType;
import unnamed.GetEverythingResponse;
import unnamed.UserInfo;
import unnamed.UserCategoriesCallback;
import unnamed.SerializableTag;
import unnamed.CategorySaveCallback;
import unnamed.ExtensionListener;
import unnamed.UserInfoEvent;
import unnamed.UserTracker;
import unnamed.WarningToast;
import unnamed.PostProcessor;
import unnamed.OrderRequest;
import unnamed.WorkerUpdateEvent;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements MainActivityInterface, MainHost, BookHost, PurchaseHost, NotificationsChangeListener, ActivityHost {
    /**
     * Public preference keys and request codes shared with other classes;
     * REQUEST_LOCATION_PERMISSION is matched in onRequestPermissionsResult and REQUEST_GPS_ON in
     * onActivityResult.
     */
    public static final String SPLASH_PREF = "SPLASH_PREF";
    public static final String LOCATION_PREF = "LOCATION_PREF";
    public static final int REQUEST_IAB = 1114;
    public static final int REQUEST_LOCATION_PERMISSION = 1115;
    public static final int REQUEST_GPS_ON = 1116;
    private static final String TAG = "MainActivity";
    /**
     * Request code of the Google sign-in result; onActivityResult turns that result into a
     * googleLogin call or an error event.
     */
    private static final int REQUEST_GET_TOKEN = 1123;
    /**
     * Profile image listeners registered through addProfileImageListener and removed through
     * removeProfileImageListener; callOnOperationFailed walks this list when an activity result
     * comes back not OK.
     */
    private final List<ProfileImageListener> profileImageListeners = new ArrayList<>();
    /**
     * A single instance, so the contains checks in onResume and onDestroy find the same object: it
     * joins the library sync provider's syncables on resume and leaves them on destroy.
     */
    private final Syncable syncCallback = new LibrarySyncCallback(this);
    /**
     * Passed to initFragmentManager in onCreate as the factory for the tab root screens.
     */
    TabFragmentFactory fragmentProvider = new ScreenFactory(this);
    @Inject
    public AccountHandler accountHandler;
    /**
     * Not injected: onCreate assigns a PurchaseRepository near its end, after the IAB wrapper, and
     * every purchase path casts it back to PurchaseRepository. It is null until that point of
     * onCreate.
     */
    public PurchaseProcessor purchaseRepository;
    @Inject
    public CommonServiceProxy commonServiceProxy;
    @Inject
    LibrarySyncProvider librarySyncProvider;
    /**
     * Built in onCreate only when checkPlayServices succeeds, so both stay null on devices without
     * Play services; onLogoutEvent checks the options for null before signing out.
     */
    GoogleSignInClient mGoogleSignInClient;
    GoogleSignInOptions mGoogleSignInOptions;
    public SliderLifecycleActions sliderLifeCycleActions;
    public BookListLoader bookListDataProvider;
    /**
     * Filters of the current book list. onCreate sets an empty FilterSet and setCurrentFilters
     * swaps null for a fresh one, so after onCreate getCurrentFilters does not return null.
     */
    private FilterSet currentFilters;
    /**
     * Set from outside through the static setFirstPageFragment; onDestroy unregisters its network
     * listener and cancels its reading-time events when it is set.
     */
    private FirstPageFragment firstPageFragment;
    private IabWrapper iabWrapper;
    /**
     * Set by the three-argument actOnBoxClicked overload and read by the purchase box (type 10) to
     * signal onStart; it stays set for later boxes until another listener replaces it.
     */
    private ProgressListener onProgressListener;
    /**
     * True between onPause and onResume. Toast, retry, register and extension handlers return at
     * once while it is true, so those events are dropped rather than queued.
     */
    private boolean isPaused = false;
    /**
     * Claimed by whichever startup dialog or link screen comes first (recovery hint, incoming
     * link, new-features dialog); the new-features dialog is scheduled only while it is still
     * false.
     */
    private boolean blockOtherDialogs = false;
    /**
     * At most one remote popup is kept; handleRemotePopup dismisses the previous one before
     * showing the next.
     */
    private RemotePopupDialogFragment remotePopupDialog = null;
    /**
     * Flipped through the static setIabInitialized; startInAppPurchase launches the market flow
     * only when it is true, and onDestroy disposes the wrapper only then.
     */
    private boolean isIabInitialized = false;
    private boolean isIabProviderInstalled = true;
    /** The order on the payment web page is a digital one (its market leave dialog says so). */
    public boolean isDigitalOrder;
    /**
     * The attached study bar, or null; getCurrentStudyBarBookId returns -1 while it is null, so no
     * event book id matches.
     */
    private StudyBarView studyBarView = null;
    /**
     * Looked up in onCreate; showCurrencyPanel and hideCurrencyPanel toggle it, and
     * restrictedChangedByUser hides it.
     */
    private View currencyPanel;
    private Button currencyPanelArzBtn;
    /**
     * Created lazily by getLocalProfileImage at the cropped file path under the app's files
     * directory.
     */
    private File localProfileImage;
    /**
     * Written by checkPlayServices in onCreate and read by onResolveGooglePlayServices when
     * building the error resolution intent.
     */
    private int googlePlayServicesResultCode;
    /**
     * Passed along with the Google id token to googleLogin in onActivityResult.
     */
    private ArrayList<Integer> genresIds;
    /**
     * Category tree keyed by category id and rebuilt by handleCategoryResponse; null until the
     * first quick-link response, and each parent entry holds its children through addChild.
     */
    private SparseArray<QuickLinkCategory> categoriesTree;
    /** The older store category list (MyCategoriesListAdapter) reads the tree from here and opens a leaf category as a tapped box. */
    public final BaseCategoriesAdapter.Config categoriesAdapterConfig = this::getCategoriesTree;
    /**
     * Opens a tapped category's destination as a box with no snapshot view and no slide flag.
     */
    public final BaseCategoriesAdapter.Host categoriesAdapterHost = category -> actOnBoxClicked(category.getDestination(), null, false);
    private SearchFragment searchFragment;
    /**
     * Collects every event-bus subscription made in subscribeForAllEvents; onDestroy cancels them
     * all, so no handler runs on a destroyed activity.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    /**
     * Handed to the IabWrapper built in onCreate as its listener.
     */
    private final IabListener iabListener = new MainActivityCallbacks(this);

    @SuppressLint("NonConstantResourceId")
    private final NavigationItemSelectedListener mOnNavigationItemSelectedListener = new NavigationCallback(this);

    /**
     * Static setters, getters and dispatch methods from here down to newIntent only forward to a
     * private field or method, giving the helper classes built with this activity a way in. The
     * ones returning Unit can stand in for Kotlin function types.
     */
    public static void setIabInitialized(MainActivity mainActivity, boolean z) {
        mainActivity.isIabInitialized = z;
    }

    public static void setSearchFragment(MainActivity mainActivity, SearchFragment searchFragment) {
        mainActivity.searchFragment = searchFragment;
    }

    public static void dispatchBoxClicked(MainActivity mainActivity, Destination book, View view, boolean isSlide) {
        mainActivity.actOnBoxClicked(book, view, isSlide);
    }

    public static void dispatchCategoryResponse(MainActivity mainActivity, QuickLinkResponse response) {
        mainActivity.handleCategoryResponse(response);
    }

    public static void dispatchPauseIfCriticalFragment(MainActivity mainActivity) {
        mainActivity.pauseIfCriticalFragment();
    }

    public static void dispatchSelectCategoryTab(MainActivity mainActivity) {
        mainActivity.onSelectCategoryTab();
    }

    public static void dispatchSelectProfileTab(MainActivity mainActivity) {
        mainActivity.onSelectProfileTab();
    }

    public static void dispatchStartReaderForType(MainActivity mainActivity, BookFileType bookType, String filePath,
            int bookId) {
        mainActivity.onStartReaderForType(bookType, filePath, bookId);
    }

    public static void dispatchSelectInfinityTab(MainActivity mainActivity) {
        mainActivity.onSelectInfinityTab();
    }

    public static boolean dispatchNavigateToTab(MainActivity mainActivity, MenuItem item) {
        return mainActivity.navigateToTab(item);
    }

    public static void dispatchLaunchExternalUrlPage(MainActivity mainActivity, ExternalUrlFragment externalUrlFragment) {
        mainActivity.launchExternalUrlPage(externalUrlFragment);
    }

    public static void dispatchResolveGooglePlayServices(MainActivity mainActivity) {
        mainActivity.onResolveGooglePlayServices();
    }

    public static void dispatchChangeCurrencyDialog(MainActivity mainActivity, boolean z) {
        mainActivity.onChangeCurrencyDialog(z);
    }

    public static void dispatchSelectLibraryTab(MainActivity mainActivity) {
        mainActivity.onSelectLibraryTab();
    }

    public static void dispatchLaunchExternalUrlFragment(MainActivity mainActivity,
            ExternalUrlFragment externalUrlFragment) {
        mainActivity.launchExternalUrlFragment(externalUrlFragment);
    }

    public static Unit dispatchShowCopiedMessage(MainActivity mainActivity) {
        return mainActivity.showCopiedMessage();
    }

    public static Unit dispatchStopPlayerConfirmed(MainActivity mainActivity, Runnable onConfirm,
            Boolean confirm) {
        return mainActivity.onStopPlayerConfirmed(onConfirm, confirm);
    }

    public static void dispatchCheckInPrize(MainActivity mainActivity, CheckInPrizeResponse response) {
        mainActivity.onCheckInPrize(response);
    }

    public static void dispatchRestrictedDisabledClick(View view, MainActivity mainActivity) {
        mainActivity.onRestrictedDisabledClick(view);
    }

    public static void dispatchRestrictedEnabledClick(View view, MainActivity mainActivity) {
        mainActivity.onRestrictedEnabledClick(view);
    }

    public static void dispatchCurrencyDialogConfirmed(MainActivity mainActivity, boolean z, View view) {
        mainActivity.onCurrencyDialogConfirmed(z, view);
    }

    public static void dispatchSelectSearchTab(MainActivity mainActivity) {
        mainActivity.onSelectSearchTab();
    }

    public static void dispatchShowTocForBook(MainActivity mainActivity, BookWrapper book, boolean isDownload) {
        mainActivity.showTOCForBook(book, isDownload);
    }

    public static void dispatchReceiveCurrentIntent(MainActivity mainActivity) {
        mainActivity.onReceiveCurrentIntent();
    }

    public static void dispatchShowNewFeatures(MainActivity mainActivity) {
        mainActivity.onShowNewFeatures();
    }

    public static void dispatchHideCurrencyPanel(MainActivity mainActivity) {
        mainActivity.hideCurrencyPanel();
    }

    public static void dispatchShareIntent(MainActivity mainActivity, BookWrapper book, Bitmap bitmap) {
        mainActivity.sendShareIntent(book, bitmap);
    }

    public static void dispatchShowCurrencyPanel(MainActivity mainActivity) {
        mainActivity.showCurrencyPanel();
    }

    public static void dispatchCheckInIntroDialog(MainActivity mainActivity, CheckInIntroResponse response) {
        mainActivity.startCheckInIntroDialogFragment(response);
    }

    public static void dispatchCheckInIntroFragment(MainActivity mainActivity, CheckInIntroResponse response) {
        mainActivity.startCheckInIntroFragment(response);
    }

    public static Unit dispatchLogoutEvent(MainActivity mainActivity, LogoutEvent logoutEvent) {
        return mainActivity.onLogoutEvent(logoutEvent);
    }

    public static Unit dispatchLoginEvent(MainActivity mainActivity, LoginEvent loginEvent) {
        return mainActivity.onLoginEvent(loginEvent);
    }

    public static Unit dispatchWorkerResetEvent(MainActivity mainActivity, BookOpenedEvent event) {
        return mainActivity.onWorkerResetEvent(event);
    }

    public static Unit dispatchStudyBarVisibilityEvent(MainActivity mainActivity,
            StudyBarVisibilityEvent studyBarVisibilityEvent) {
        return mainActivity.onStudyBarVisibilityEvent(studyBarVisibilityEvent);
    }

    public static Unit dispatchToastEvent(MainActivity mainActivity, ToastEvent toastEvent) {
        return mainActivity.onToastEvent(toastEvent);
    }

    public static Unit dispatchStudyBarUpdateEvent(MainActivity mainActivity,
            StudyBarUpdateEvent studyBarUpdateEvent) {
        return mainActivity.onStudyBarUpdateEvent(studyBarUpdateEvent);
    }

    public static Unit dispatchStudyBarBookEvent(MainActivity mainActivity,
            StudyBarBookEvent studyBarBookEvent) {
        return mainActivity.onStudyBarBookEvent(studyBarBookEvent);
    }

    public static Unit dispatchErrorMessageEvent(MainActivity mainActivity,
            ErrorMessageEvent errorMessageEvent) {
        return mainActivity.onErrorMessageEvent(errorMessageEvent);
    }

    public static Unit dispatchShowToastMessageEvent(MainActivity mainActivity,
            ShowToastMessageEvent showToastMessageEvent) {
        return mainActivity.onShowToastMessageEvent(showToastMessageEvent);
    }

    public static Unit dispatchUrlEvent(MainActivity mainActivity, RetryEvent event) {
        return mainActivity.onUrlEvent(event);
    }

    public static Unit dispatchBookStatusEvent(MainActivity mainActivity, BookStatusEvent bookStatusEvent) {
        return mainActivity.onBookStatusEvent(bookStatusEvent);
    }

    public static Unit dispatchDeskSyncEvent(MainActivity mainActivity, DeskSyncEvent deskSyncEvent) {
        return mainActivity.onDeskSyncEvent(deskSyncEvent);
    }

    public static Unit dispatchUserInfoEvent(MainActivity mainActivity, UserInfoEvent userInfoEvent) {
        return mainActivity.onUserInfoEvent(userInfoEvent);
    }

    public static Unit dispatchProfileUpdateEvent(MainActivity mainActivity,
            ProfileUpdateEvent profileUpdateEvent) {
        return mainActivity.onProfileUpdateEvent(profileUpdateEvent);
    }

    public static Unit dispatchInvalidateSessionEvent(MainActivity mainActivity,
            InvalidateSessionEvent invalidateSessionEvent) {
        return mainActivity.onInvalidateSessionEvent(invalidateSessionEvent);
    }

    public static Unit dispatchChangeSubscriptionConfirmed(MainActivity mainActivity, Runnable onConfirm) {
        return mainActivity.onChangeSubscriptionConfirmed(onConfirm);
    }

    public static Unit dispatchBookHighlightEvent(MainActivity mainActivity,
            HighlightEvent bookHighlightEvent) {
        return mainActivity.onBookHighlightEvent(bookHighlightEvent);
    }

    public static Unit dispatchRestrictedConfigEvent(MainActivity mainActivity, RestrictedConfigEvent item) {
        return mainActivity.onRestrictedConfigEvent(item);
    }

    public static Unit dispatchRegisterRequiredEvent(MainActivity mainActivity, RegisterRequiredEvent event) {
        return mainActivity.onRegisterRequiredEvent(event);
    }

    public static Unit dispatchBookOpenedEvent(MainActivity mainActivity,
            ReaderBookOpenedEvent bookOpenedEvent) {
        return mainActivity.onBookOpenedEvent(bookOpenedEvent);
    }

    public static void dispatchDeepLinkReceived(MainActivity mainActivity, AppLinkData appLinkData) {
        mainActivity.onDeepLinkReceived(appLinkData);
    }

    public static Unit dispatchStudyBarRefreshEvent(MainActivity mainActivity,
            StudyBarRefreshEvent studyBarRefreshEvent) {
        return mainActivity.onStudyBarRefreshEvent(studyBarRefreshEvent);
    }

    /**
     * Static because it needs no activity; it runs the runnable and returns null as the Unit
     * result.
     */
    public static Unit dispatchRunRunnable(Runnable onCancel) {
        return runRunnable(onCancel);
    }

    public static Unit dispatchOpenUrlMessageEvent(MainActivity mainActivity, OpenUrlEvent event) {
        return mainActivity.onOpenUrlMessageEvent(event);
    }

    public static Unit dispatchLoggedOutEvent(MainActivity mainActivity, LoggedOutEvent loggedOutEvent) {
        return mainActivity.onLoggedOutEvent(loggedOutEvent);
    }

    public static Unit dispatchRetryDialogEvent(MainActivity mainActivity, RetryEvent event) {
        return mainActivity.onRetryDialogEvent(event);
    }

    public static FirstPageFragment getFirstPageFragment(MainActivity mainActivity) {
        return mainActivity.firstPageFragment;
    }

    /**
     * Returns the raw list that is passed with the Google token at sign-in.
     */
    public static ArrayList getGenresIds(MainActivity mainActivity) {
        return mainActivity.genresIds;
    }

    public static IabWrapper getIabWrapper(MainActivity mainActivity) {
        return mainActivity.iabWrapper;
    }

    public static boolean readIabProviderInstalled(MainActivity mainActivity) {
        return mainActivity.isIabProviderInstalled;
    }

    public static ProgressListener getProgressListener(MainActivity mainActivity) {
        return mainActivity.onProgressListener;
    }

    public static SearchFragment getSearchFragment(MainActivity mainActivity) {
        return mainActivity.searchFragment;
    }

    public static void setFirstPageFragment(MainActivity mainActivity, FirstPageFragment firstPageFragment) {
        mainActivity.firstPageFragment = firstPageFragment;
    }

    public static void dispatchDeskItemsEvent(MainActivity mainActivity, StoreUserResponse storeUserResponse) {
        mainActivity.onDeskItemsEvent(storeUserResponse);
    }

    public static Unit dispatchAudioTocEvent(MainActivity mainActivity,
            StartAudioPlayerEvent startAudioPlayerEvent) {
        return mainActivity.onAudioTocEvent(startAudioPlayerEvent);
    }

    public static Unit dispatchToastColdEvent(MainActivity mainActivity, ToastColdEvent toastColdEvent) {
        return mainActivity.onToastColdEvent(toastColdEvent);
    }

    public static Unit dispatchWorkerUpdateEvent(MainActivity mainActivity,
            WorkerUpdateEvent workerUpdateEvent) {
        return mainActivity.onWorkerUpdateEvent(workerUpdateEvent);
    }

    public static Unit dispatchBookFileEvent(MainActivity mainActivity, BookFileSyncEvent bookFileSyncEvent) {
        return mainActivity.onBookFileEvent(bookFileSyncEvent);
    }

    public static void dispatchLaunchExternalUrl(MainActivity mainActivity, ExternalUrlFragment externalUrlFragment) {
        mainActivity.launchExternalUrl(externalUrlFragment);
    }

    public static void dispatchSelectStoreTab(MainActivity mainActivity) {
        mainActivity.onSelectStoreTab();
    }

    /**
     * Plain launch intent with no extras, so onCreate and onNewIntent take no FIRST_FRAGMENT
     * action.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * The FIRST_FRAGMENT extra is read twice: onCreate posts MainActivityTask 1 for any value
     * other than -1, and onNewIntent acts on the values 1004, 1018, 1022 and 1048.
     */
    public static Intent newIntent(final Context context, final int openActionNumber) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("FIRST_FRAGMENT", openActionNumber);
        return intent;
    }

    /**
     * Routes a Destination by its type. Types without a case fall to the default and do nothing.
     * snapshot and isSlide are only carried into the login callbacks, so the click can be replayed
     * after registration.
     */
    private void actOnBoxClicked(Destination book, View snapshot, boolean isSlide) {
        switch (book.type) {
            // Book box: opens the details of the attached book, or nothing when none is attached.
            case 1:
                final BookWrapper simpleBook = book.book;
                if (simpleBook == null) {
                    return;
                }
                startBookDetailsFragment(simpleBook);
                break;
            // A temporary book list built from the destination's filters, order and title, with
            // page type 2.
            case 2:
                final TempBookListFragment tempBookListFragment = new TempBookListFragment();
                tempBookListFragment.createBundle(book.filters, book.order, book.pageTitle, 2);
                startFragment(tempBookListFragment);
                break;
            // Link box: needs a connection and a non-empty url before any routing.
            case 3:
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                if (AppUtils.isEmpty(book.getUrlConfig().url)) {
                    return;
                }
                // openWith 2 opens the page in the app's general web view; any other value
                // goes to an outside browser.
                if (book.getUrlConfig().openWith == 2) {
                    final GeneralWebViewFragment generalWebViewFragment = new GeneralWebViewFragment();
                    generalWebViewFragment.setArguments(GeneralWebViewFragment.prepareBundle(book.getUrlConfig().url,
                            false, ""));
                    startFragment(generalWebViewFragment);
                    break;
                }
                // For a link this app itself handles, a chooser of the other apps is offered so
                // the tap does not loop back here; any other link opens in a Custom Tab.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(book.getUrlConfig().url));
                if (canPrivazoOpenIntent(intent)) {
                    showChooserIntent(book.getUrlConfig().url, intent);
                } else {
                    openChromeTab(book.getUrlConfig().url);
                }
                break;
            // Static HTML-like content shown in a web content screen from the destination's title
            // and message.
            case 4:
                final WebViewContentFragment webViewContentFragment = new WebViewContentFragment();
                webViewContentFragment.setBundleArguments(book.pageTitle, book.message);
                startFragment(webViewContentFragment);
                break;
            // External-url screen; unlike the link box it does not check the connection before
            // opening.
            case 8:
                if (AppUtils.isEmpty(book.getUrlConfig().url)) {
                    return;
                }
                final ExternalUrlFragment externalUrlFragment = new ExternalUrlFragment();
                externalUrlFragment.setArguments(ExternalUrlFragment.prepareInputBundle(book.getUrlConfig().url,
                        book.pageTitle));
                startFragment(externalUrlFragment);
                break;
            // Check-in; startCheckIn does its own Play services, permission, connection and login
            // checks.
            case 9:
                startCheckIn();
                break;
            // Purchase box. A logged-out user gets the register sheet with a BoxClickLoginCallback
            // (variant 1) that carries the same arguments, so the click can be retried after
            // login.
            case 10:
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                final RegisterBottomSheetRequest loginCallback = new BoxClickLoginCallback(this, book, snapshot, isSlide, 1);
                if (!LoginUtils.isLoggedIn()) {
                    startRegisterBottomSheetActivity(loginCallback);
                    return;
                }
                // The listener set by the three-argument overload, if any, is told the purchase
                // started.
                final ProgressListener progressListener = this.onProgressListener;
                if (progressListener != null) {
                    progressListener.onStart();
                }
                // The request carries whether the market package is missing (inverted
                // isIabProviderInstalled) and the restricted flag, so the purchase side can choose
                // its payment path.
                final PurchaseRequest purchaseRequest = new PurchaseRequest("", book.purchaseItem,
                        !isIabProviderInstalled(), restrictedUtiles.isRestricted());
                final PurchaseResultCallback purchaseResultCallback = new PurchaseResultCallback(2, this, purchaseRequest);
                final PurchaseRepository purchaseRepository = (PurchaseRepository) this.purchaseRepository;
                purchaseRepository.purchase(purchaseRequest, false, purchaseResultCallback);
                break;
            // Navigation box. Each page first switches the bottom tab, then posts a
            // MainActivityTask 100 ms later on this thread's looper, so the follow-up runs after
            // the tab change has been handled. Page 1 maps to tab 4 with task 3, page 2 to tab 3
            // with task 4, page 3 to tab 1 with task 5, page 4 to tab 2 with task 6, page 5 to tab
            // 0 with task 7 and page 6 to tab 4 with task 8.
            case 11:
                switch (book.navigationPage) {
                    case 1:
                        onTabButtonClicked(4);
                        new Handler().postDelayed(new MainActivityTask(this, 3), 100L);
                        break;
                    case 2:
                        onTabButtonClicked(3);
                        new Handler().postDelayed(new MainActivityTask(this, 4), 100L);
                        break;
                    case 3:
                        onTabButtonClicked(1);
                        new Handler().postDelayed(new MainActivityTask(this, 5), 100L);
                        break;
                    case 4:
                        onTabButtonClicked(2);
                        new Handler().postDelayed(new MainActivityTask(this, 6), 100L);
                        break;
                    case 5:
                        onTabButtonClicked(0);
                        new Handler().postDelayed(new MainActivityTask(this, 7), 100L);
                        break;
                    case 6:
                        onTabButtonClicked(4);
                        new Handler().postDelayed(new MainActivityTask(this, 8), 100L);
                        break;
                    default:
                        break;
                }
                break;
            // Book by id only; an id of 0 is ignored, and any other id is fetched from the server
            // before the details open.
            case 12:
                final int bookId = book.bookId;
                if (bookId == 0) {
                    return;
                }
                startBookDetailsFragmentAsync(bookId, null, 0, "");
                break;
            // The url comes from the core url response, built with the session and the web-view
            // flag. With the web-view flag set, a logged-in user gets the analytics web view and a
            // logged-out user the intro screen; with it unset, the intro screen always shows.
            case 15:
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                final CoreUrlResponse rooyeshLinks = commonServiceProxy.getCoreUrl();
                final boolean webviewResult = rooyeshLinks.rooyeshWebview;
                final String link = LoginUtils.buildUrl(rooyeshLinks.rooyeshUrl, commonServiceProxy.getSession(),
                        webviewResult);
                if (rooyeshLinks.rooyeshWebview) {
                    if (LoginUtils.isLoggedIn()) {
                        final WebViewAnalyticsFragment fragment = new WebViewAnalyticsFragment();
                        fragment.setArguments(WebViewAnalyticsFragment.prepareBundleForRooyesh(link));
                        startFragment(fragment);
                    } else {
                        startFragment(new RooyeshIntroFragment());
                    }
                } else {
                    startFragment(new RooyeshIntroFragment());
                }
                break;
            // Message box: with the web-view flag the page opens in the analytics web view,
            // otherwise an OpenUrlEvent sends it to onOpenUrlMessageEvent and so to a browser.
            case 17:
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                final CoreUrlResponse messageBoxLinks = commonServiceProxy.getCoreUrl();
                final boolean messageBoxWebview = messageBoxLinks.messageBoxWebview;
                final String messageBoxLink = LoginUtils.buildUrl(messageBoxLinks.messageBoxUrl,
                        commonServiceProxy.getSession(), messageBoxWebview);
                if (messageBoxLinks.messageBoxWebview) {
                    final WebViewAnalyticsFragment fragment = new WebViewAnalyticsFragment();
                    fragment.setArguments(WebViewAnalyticsFragment.prepareBundleForContactUsPages(messageBoxLink));
                    startFragment(fragment);
                } else {
                    eventFlowBus.postEvent(new OpenUrlEvent(messageBoxLink));
                }
                break;
            // Invitation screen, behind a connection check only.
            case 19:
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                startInvitationFragment();
                break;
            // Comment box: same connection and login gate as the purchase box, with
            // BoxClickLoginCallback variant 0, then the user's own comments screen.
            case 20:
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                final RegisterBottomSheetRequest commentLoginCallback = new BoxClickLoginCallback(this, book, snapshot,
                        isSlide, 0);
                if (!LoginUtils.isLoggedIn()) {
                    startRegisterBottomSheetActivity(commentLoginCallback);
                    return;
                }
                startCommentFragment();
                break;
            // System notification settings: on Android O and later the per-app notification page,
            // on older versions the app details page reached by the package: uri.
            case 21:
                final Intent settingsIntent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    settingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                } else {
                    settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                }
                startActivity(settingsIntent);
                break;
            case 1000:
                // An article post: its route under the article web view base.
                final String postUrl = commonServiceProxy.getCoreUrl().articleWebViewBase + book.article.getRoute();
                final ArticleFragment articleFragment = new ArticleFragment();
                articleFragment.setArguments(ArticleFragment.prepareBundle(postUrl, false, getString(R.string.articles)));
                startFragment(articleFragment);
                break;
            // Unknown destination types are ignored.
            default:
                break;
        }
    }

    /**
     * The reading-stats report card in the general web view. A keep-update is queued first so the
     * page reads fresh reading times; without a connection only the warning toast shows, and an
     * empty report url ends it silently.
     */
    public void startReadingStatsWebView() {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        ((DefaultWorkerManager) workerManager).scheduleKeepUpdate(false);
        final String url = commonServiceProxy.getCoreUrl().reportCardUrl;
        if (AppUtils.isEmpty(url)) {
            return;
        }
        final ReadingStatsWebViewFragment readingStats = new ReadingStatsWebViewFragment();
        readingStats.setArguments(GeneralWebViewFragment.prepareBundle(url, false, getString(R.string.reading_stats_title)));
        startFragment(readingStats);
    }

    /**
     * Keeps the listener in onProgressListener before routing; it stays there for later boxes too.
     */
    public void actOnBoxClicked(final Destination book, View snapshot, ProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        actOnBoxClicked(book, snapshot, false);
    }

    public void actOnBoxClicked(final Destination book, View snapshot) {
        actOnBoxClicked(book, snapshot, false);
    }

    /**
     * The interface form: no snapshot view and no slide flag.
     */
    @Override
    public void actOnBoxClicked(final Destination book) {
        actOnBoxClicked(book, null, false);
    }

    /**
     * Icon-only form: only 1 is handled, by opening genre selection in its store state; other
     * values do nothing.
     */
    public void actOnBoxClicked(int notificationIcon) {
        if (notificationIcon == 1) {
            showGenreSelection(true);
        }
    }

    /**
     * Banner-notification tap. The destination is routed with isSlide set, and the stored
     * notification, if it still exists, is marked read.
     */
    private void actOnBannerNotificationClicked(Destination book, final int notifyId) {
        actOnBoxClicked(book, null, true);
        final NewNotificationWrapper item = ((DbRepository) repository.dbRepository).getNotification(notifyId);
        if (item != null) {
            ((DbRepository) repository.dbRepository).markNotificationRead(item);
        }
        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);

        final String notificationTitle = getString(R.string.notification_name);
        final String notificationMessage = getString(R.string.notification_msg);

        final String pageTitle = book.pageTitle;
    }

    /**
     * Synchronized with removeStudyBar and updateStudyBar so only one bar view is ever added. Any
     * bar already in the hierarchy is removed first, and the new one fills the container's width
     * at its own height.
     */
    private synchronized void attachStudyBar(final StudyBarBook b) {
        if (isStudyBarAttached()) {
            removeStudyBar();
        }
        final StudyBarView view = new StudyBarView(this, b);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        bottomStudyBarContainerView.addView(view);
        studyBarView = view;
    }

    private void callOnOperationFailed() {
        for (final ProfileImageListener profileImageListener : profileImageListeners) {
        }
    }

    /**
     * The answer arrives through QuickLinkCallback (variant 2); handleCategoryResponse is the
     * activity-side consumer of such a response.
     */
    private void callQuickLinkService() {
        repository.apiRepository.getQuickLinks(new QuickLinkCallback(this, 2));
    }

    /**
     * True only when this app's own package resolves the intent; a null or empty resolve list
     * gives false.
     */
    private boolean canPrivazoOpenIntent(final Intent intent) {
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            return false;
        } else {
            for (final ResolveInfo info : resolveInfos) {
                if (info.activityInfo != null && info.activityInfo.packageName.equals(getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The stored JSON is parsed with Gson. A missing key gives null, Gson returns null for it, and
     * so no dialog opens.
     */
    private void checkForceUpdate() {
        final ForceUpdateData forceUpdateData = new Gson().fromJson(prefs.prefs.getString("PREFS_FORCE_UPDATE_DATA", null), ForceUpdateData.class);
        if (forceUpdateData != null) {
            ForceUpdateDialog.newInstance(forceUpdateData).show(getSupportFragmentManager(), "ForceUpdateBottomSheetDialog");
        }
    }

    /**
     * Reading and clearing happen together under the Prefs lock, so a popup stored once shows once
     * even when two resumes race. onResume calls this on every resume, so a popup stored while the
     * screen was away shows on return.
     */
    private void consumeRemotePopup() {
        final Prefs prefs = this.prefs;
        final RemotePopupData data;
        synchronized (prefs) {
            final String dataStr = prefs.prefs.getString("PREFS_REMOTE_POPUP", null);
            if (dataStr != null) {
                prefs.prefs.edit().putString("PREFS_REMOTE_POPUP", null).apply();
            }
            data = new Gson().fromJson(dataStr, RemotePopupData.class);
        }
        if (data != null) {
            handleRemotePopup(data);
        }
    }

    /**
     * An empty content string shows nothing. The action button routes the popup's destination as a
     * tapped box and is wired only when a destination exists; the lambda returns null as its Unit
     * result.
     */
    private void handleRemotePopup(RemotePopupData data) {
        if (AppUtils.isEmpty(data.getContent())) {
            return;
        }
        final Destination destination = data.getDestination();
        if (remotePopupDialog != null) {
            remotePopupDialog.dismiss();
        }
        remotePopupDialog = RemotePopupDialogFragment.newInstance(data.getTitle(), data.getContent(), destination, data.getAction());
        if (destination != null) {
            remotePopupDialog.setOnActionClickListener(() -> {
                actOnBoxClicked(destination);
                return null;
            });
        }
        remotePopupDialog.show(getSupportFragmentManager(), "RemotePopupDialog");
    }

    /**
     * Stores the result code for onResolveGooglePlayServices and reports whether it equals
     * SUCCESS.
     */
    private boolean checkPlayServices() {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        googlePlayServicesResultCode = googleAPI.isGooglePlayServicesAvailable(this);
        return googlePlayServicesResultCode == ConnectionResult.SUCCESS;
    }

    /**
     * Puts the text on the clipboard as plain text under the label URL; the web fallbacks call
     * this before showing their error.
     */
    private void copyToClipboard(String message) {
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clip = ClipData.newPlainText("URL", message);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Library screen for a tab number: -1 is the user-category screen, 2, 3, 4, 5, 7 and 9 have
     * their own screens, and any other number gets the base LibraryListFragment.
     */
    private LibraryListFragment createFragment(int libraryTab) {
        switch (libraryTab) {
            case -1:
                return new CategoryLibraryFragment();
            case 7:
                return new SubscriptionLibraryFragment();
            case 9:
                return new DeskBooksLibraryFragment();
            case 2:
                return new EbookLibraryFragment();
            case 3:
                return new AudioLibraryFragment();
            case 4:
                return new SampleLibraryFragment();
            case 5:
                return new LibraryFinishedListFragment();
            default:
                return new LibraryListFragment();
        }
    }

    /**
     * Null unless the player service is bound and its state switcher has a current state, so
     * callers only need a null check.
     */
    private PlayerState getCurrentPlayerState() {
        if (!getServiceBound()) {
            return null;
        }
        final AudioPlayerService player = getPlayerService();
        if (player.getStateSwitcher() == null) {
            return null;
        }
        final PlayerState state = player.getStateSwitcher().currentState;
        if (state == null) {
            return null;
        } else {
            return state;
        }
    }

    /**
     * -1 when no bar is attached; the study bar event handlers compare their book id with this
     * value.
     */
    private int getCurrentStudyBarBookId() {
        if (studyBarView != null) {
            return studyBarView.getStudyBarBook().getBookId();
        } else {
            return -1;
        }
    }

    /**
     * Appended once after all versions by getNewFeaturesString.
     */
    private String getFooter() {
        return "<br/><br/>" + "<small>" + getString(R.string.new_feature_footer) + "</small>" + "</font>";
    }

    /**
     * Builds the HTML body of the new-features dialog. Each version starts with a colored bold
     * heading, then one bullet line per feature; versions after the first are preceded by two
     * breaks. For two versions with features a and b, the result is heading 1, a bullet a, two
     * breaks, heading 2, a bullet b, then the footer's two breaks and small text.
     */
    private String getNewFeaturesString(final List<VersionFeature> versionFeatures) {
        final StringBuilder html = new StringBuilder();
        boolean first = true;

        for (final VersionFeature vf : versionFeatures) {
            html.append(first ? "" : "<br/><br/>");
            first = false;

            html.append("<font color='#199693'>")
                    .append("<b>")
                    .append("<big>")
                    .append(getString(R.string.version))
                    .append(" ")
                    .append(TextFormatter.formatNumber(vf.version))
                    .append("</big>")
                    .append("</b>")
                    .append("</font>")
                    .append("<br/>");

            for (String item : vf.features) {
                html.append("   \u2022 ").append(item)
                        .append("<br/>");
            }
        }
        html.append(getFooter());
        return html.toString();
    }

    /** The tree's entry for a parent id, first stored as a placeholder when it has none yet. */
    private QuickLinkCategory placeholderParent(int parentId) {
        QuickLinkCategory parent = categoriesTree.get(parentId);
        if (parent == null) {
            // The placeholder has an empty Destination, zeros and nulls; if the parent's own entry
            // comes later in the response, the update branch of handleCategoryResponse fills in
            // its fields while its children stay.
            parent = new QuickLinkCategory(parentId,
                    new Destination(),
                    0,
                    null,
                    null,
                    null,
                    0);
            categoriesTree.put(parentId, parent);
        }
        return parent;
    }

    /**
     * Turns the flat quick-link list into a tree. Example: entries (id 5, parent 2) then (id 2,
     * parent 0). Id 5 is stored, a placeholder for 2 is created and 5 is added to it. Then id 2 is
     * already present as that placeholder, so its destination, parent, title, color and icon are
     * copied in and it is added under a new placeholder for 0, which becomes the root. A null
     * response or list leaves the old tree as it was.
     */
    private void handleCategoryResponse(QuickLinkResponse response) {
        if (response != null && response.quicklinks != null) {
            categoriesTree = new SparseArray<>();
            for (QuickLinkCategory category : response.quicklinks) {
                if (categoriesTree.get(category.id) == null) {
                    categoriesTree.put(category.id, category);
                    placeholderParent(category.parent).addChild(category);
                } else {
                    final QuickLinkCategory self = categoriesTree.get(category.id);
                    self.setDestination(category.getDestination());
                    self.parent = category.parent;
                    self.title = category.title;
                    self.color = category.color;
                    self.iconUrl = category.iconUrl;
                    placeholderParent(category.parent).addChild(self);
                }
            }
            // the search tab reads the tree when its view is made: a tree that arrives later is handed on
            if (searchFragment != null) {
                searchFragment.showQuickLinks();
            }
        }
    }

    /**
     * The slide-up player fragment gets the first look at a back press. With no fragment there, or
     * one that is not resumed, the default back runs. A resumed BackPressHandler may consume it. A
     * resumed fragment of any other type takes the press with no action.
     */
    private void handlePlayerBackPress() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(provideSlideUpContainerId());
        if (fragment == null) {
            super.onBackPressed();
        } else if (!fragment.isResumed()) {
            super.onBackPressed();
        } else if (fragment instanceof BackPressHandler) {
            final BackPressHandler droppedPlayerFragment = (BackPressHandler) fragment;
            final boolean selfHandledBackPress = droppedPlayerFragment.onBackPressed();
            if (!selfHandledBackPress) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Fallback when a Custom Tab cannot open: the error is logged, the url is copied, an error
     * toast says so, and the page opens in the in-app web view. Any exception in this chain is
     * swallowed.
     */
    private void handleUrlInWebView(String url, Exception e) {
        try {
            CrashReporter.logException(e);
            copyToClipboard(url);
            MessageDialogs.INSTANCE.showError(this, getString(R.string.can_not_open_copied_to_clipboard));
            MessageDialogs.show();
            final WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(WebViewFragment.prepareBundleForExternalUrl(url));
            startFragment(webViewFragment);
        } catch (Exception ignored) {
        }
    }

    private void hideCurrencyPanel() {
        currencyPanel.setVisibility(View.GONE);
    }

    /**
     * With showWarning set, a missing or outdated Play services install shows a dialog whose
     * action runs MainActivityTask 9. It does not update googlePlayServicesResultCode; that field
     * keeps the value from checkPlayServices in onCreate.
     */
    private boolean isGooglePlayServiceAvailable(final Activity act,
                                                 final boolean showWarning) {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int result = googleAPI.isGooglePlayServicesAvailable(act);
        if (result != ConnectionResult.SUCCESS) {
            if (showWarning) {
                showGooglePlayServiceMessage(getString(R.string.google_play_service_required),
                        getString(R.string.take_action),
                        getString(R.string.cancel),
                        true,
                        new MainActivityTask(this, 9));
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * False when there is no state at all, such as an unbound service.
     */
    private boolean isPlaying() {
        final PlayerState playerState = getCurrentPlayerState();
        if (playerState == null) {
            return false;
        }
        return playerState instanceof PlayerStatePlaying;
    }

    /**
     * Looks up the bar by view id in the window, independently of the studyBarView field;
     * refreshStudyBar and updateStudyBar check both.
     */
    private boolean isStudyBarAttached() {
        if (findViewById(R.id.study_bar_view) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The opposite test to canPrivazoOpenIntent: true if any package other than this app resolves
     * the intent.
     */
    private boolean isValidIntentsAvailable(final Intent intent) {
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);

        if (!resolveInfos.isEmpty()) {
            for (final ResolveInfo info : resolveInfos) {
                if (info.activityInfo != null && !info.activityInfo.packageName.equals(getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The event's book id is a string; a non-numeric id throws inside the try and is only printed.
     * Highlights are pulled only for a locally known book whose present-file filter is 1.
     */
    private Unit onBookFileEvent(@NonNull final BookFileSyncEvent bookFileSyncEvent) {
        try {
            final int bookId = Integer.parseInt(bookFileSyncEvent.bookId);
            final BookWrapper book = ((DbRepository) repository.dbRepository).getBookCopy(bookId);
            if (book != null && book.getPresentFileFilter() == 1) {
                ((DefaultWorkerManager) workerManager).pullHighlights(bookId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saves the store user, remembers the first desk item's book id as the last desk book when the
     * desk list is non-empty, and stores the desk items in the database.
     */
    private void onDeskItemsEvent(@NonNull final StoreUserResponse storeUserResponse) {
        commonServiceProxy.saveStoreUser(storeUserResponse);
        final List<DeskItem> itemsOnDesk = storeUserResponse.itemsOnDesk;
        if (itemsOnDesk != null && itemsOnDesk.size() > 0) {
            prefs.setLastDeskBookId(storeUserResponse.itemsOnDesk.get(0).bookId);
        }
        final RepositoryHolder db = repository.dbRepository;
        ((DbRepository) db).saveDeskItems(storeUserResponse.itemsOnDesk);
    }

    /**
     * Parses the event's JSON and hands the result to DelayedActivityTask 1 on a later turn of
     * this thread's looper; malformed JSON is caught and printed.
     */
    private Unit onDeskSyncEvent(DeskSyncEvent deskSyncEvent) {
        final Gson gson = new Gson();
        try {
            final StoreUserResponse storeUserResponse = gson.fromJson(deskSyncEvent.json, StoreUserResponse.class);
            if (storeUserResponse != null) {
                new Handler().post(new DelayedActivityTask(1, this, storeUserResponse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Store tab first, then the category list pushed on top of it.
     */
    private void onSelectCategoryTab() {
        onTabButtonClicked(4);
        startFragment(new CategoryListFragment());
    }

    private void onSelectInfinityTab() {
        onTabButtonClicked(3);
    }

    private void onSelectSearchTab() {
        onTabButtonClicked(1);
    }

    private void onSelectLibraryTab() {
        onTabButtonClicked(2);
    }

    private void onSelectProfileTab() {
        onTabButtonClicked(0);
    }

    private void onSelectStoreTab() {
        onTabButtonClicked(4);
    }

    /** Switches the bottom navigation to a tab by id (0 account, 1 search, 2 library, 3 subscription, 4 store). */
    public void showTab(int tabId, Bundle args, int flags) {
        onTabButtonClicked(tabId);
    }

    /** The slider rows' resume positions, kept for this activity's lifetime. */
    private final SliderResumePositionStore sliderResumePositionStore = new SliderResumePositionStore();

    @Override
    public SliderResumePositionStore getSliderResumePositionStore() {
        return sliderResumePositionStore;
    }

    /**
     * The subscription-change flag is set to 2 before the confirm action runs, so the action sees
     * the new flag.
     */
    private Unit onChangeSubscriptionConfirmed(Runnable onConfirm) {
        prefs.setChangeSubscriptionFlag(2);
        onConfirm.run();
        return null;
    }

    private static Unit runRunnable(Runnable onCancel) {
        onCancel.run();
        return null;
    }

    /**
     * Opens the restricted preferences file into the shared static field if no one has yet, clears
     * the configured flag and asks the server again. With the flag cleared, the next onCreate
     * shows the currency panel again when the user is restricted.
     */
    private Unit onRestrictedConfigEvent(RestrictedConfigEvent restrictedConfigEvent) {
        final RestrictedUtiles restrictedUtiles = this.restrictedUtiles;
        if (RestrictedUtiles.preferences == null) {
            RestrictedUtiles.preferences = restrictedUtiles.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        PrefsUtils.putBoolean(RestrictedUtiles.preferences, "PREF_IS_RESTRICTED_CONFIGED", false);
        requestForRestricted();
        return null;
    }

    /**
     * Maps each menu item id to its tab index (store 4, infinity 3, library 2, search 1, profile
     * 0) and logs a tg_click_tab event naming the tab. True means the item was handled; an unknown
     * id returns false and switches nothing.
     */
    private boolean navigateToTab(MenuItem item) {
        if (item.getItemId() == MservicesActivity.STORE) {
            sendAnalyticEvent("store");
            onTabButtonClicked(4);
            return true;
        }
        if (item.getItemId() == MservicesActivity.INFINITY) {
            sendAnalyticEvent("infinity");
            onTabButtonClicked(3);
            return true;
        }
        if (item.getItemId() == MservicesActivity.LIBRARY) {
            sendAnalyticEvent("library");
            onTabButtonClicked(2);
            return true;
        }
        if (item.getItemId() == MservicesActivity.SEARCH) {
            sendAnalyticEvent("search");
            onTabButtonClicked(1);
            return true;
        }
        if (item.getItemId() == MservicesActivity.PROFILE) {
            sendAnalyticEvent("profile");
            onTabButtonClicked(0);
            return true;
        }
        return false;
    }

    /**
     * When the current screen reports itself as critical, the attach flag is set before the pause
     * so the base class knows why it paused.
     */
    private void pauseIfCriticalFragment() {
        if (getCurrentFragment().isCriticalFragment()) {
            setCriticalFragmentAttach(true);
            pauseForCriticalFragment();
        }
    }

    /**
     * This and the next two launchers all just push the given external-url screen; each is reached
     * through its own static dispatch method.
     */
    private void launchExternalUrl(ExternalUrlFragment externalUrlFragment) {
        startFragment(externalUrlFragment);
    }

    private void launchExternalUrlFragment(ExternalUrlFragment externalUrlFragment) {
        startFragment(externalUrlFragment);
    }

    private void launchExternalUrlPage(ExternalUrlFragment externalUrlFragment) {
        startFragment(externalUrlFragment);
    }

    /**
     * Replays the launch intent through onNewIntent, so its link and FIRST_FRAGMENT handling run
     * as for a new intent, pushing screens directly instead of posting them.
     */
    private void onReceiveCurrentIntent() {
        onNewIntent(getIntent());
    }

    /**
     * Dropped while paused; otherwise the register sheet opens with no callback, so nothing
     * resumes after login.
     */
    private @Nullable
    Unit onRegisterRequiredEvent(RegisterRequiredEvent registerRequiredEvent) {
        if (isPaused) {
            return null;
        }
        startRegisterBottomSheetActivity(null);
        return null;
    }

    /**
     * The no-network message and one other fixed resource string show as warnings; any other text
     * shows as an error. The comparisons ignore surrounding whitespace.
     */
    private @Nullable
    Unit onShowToastMessageEvent(ShowToastMessageEvent showToastMessageEvent) {
        if (isPaused) {
            return null;
        }
        final boolean isNoNetwork = showToastMessageEvent.message.trim().equals(getString(R.string.no_network_connection));
        final String message = showToastMessageEvent.message;
        if (!isNoNetwork && !message.trim().equals(getString(2131953084))) {
            showToast(message, null, ErrorToast.INSTANCE);
        } else {
            showToast(message, null, WarningToast.INSTANCE);
        }
        return null;
    }

    private Unit showCopiedMessage() {
        MessageDialogs.INSTANCE.showWarning(this, getResources().getString(R.string.copied_to_clipboard));
        MessageDialogs.show();
        return null;
    }

    /**
     * Dropped while paused, and an empty message shows nothing.
     */
    private @Nullable
    Unit onToastEvent(final ToastEvent toastEvent) {
        if (isPaused) {
            return null;
        }

        if (!AppUtils.isEmpty(toastEvent.message)) {
            showToast(toastEvent.message, null, InfoToast.INSTANCE);
        }
        return null;
    }

    /**
     * Turns a retry event's url into an OpenUrlEvent, so it goes the same browser route as any
     * other opened url.
     */
    private Unit onUrlEvent(RetryEvent event) {
        eventFlowBus.postEvent(new OpenUrlEvent(event.url));
        return null;
    }

    /**
     * Dropped while paused or when the url is empty; otherwise an error toast with a retry action
     * whose ActivityActionCallback carries the event.
     */
    private @Nullable
    Unit onRetryDialogEvent(RetryEvent event) {
        if (isPaused) {
            return null;
        }
        if (AppUtils.isEmpty(event.url)) {
            return null;
        }
        final MessageDialogs dialogs = MessageDialogs.INSTANCE;
        dialogs.showError(this, getString(R.string.can_not_connect_to_server));
        dialogs.setAction(getString(R.string.retry), new ActivityActionCallback(this, event, 1));
        MessageDialogs.show();
        return null;
    }

    /**
     * Tags the tracker and the theme manager with the current account id and has the application
     * send the user info.
     */
    private @Nullable
    Unit onUserInfoEvent(UserInfoEvent userInfoEvent) {
        UserTracker.setUserId(commonServiceProxy.getAccount().id);
        ThemeManager.setUserTag("UserId:" + commonServiceProxy.getAccount().id);
        MyBookApplication.getInstance().sendUserInfo();
        return null;
    }

    /**
     * Not auto-started, so showAudioTOC takes its ordering branch.
     */
    private @Nullable
    Unit onAudioTocEvent(final StartAudioPlayerEvent startAudioPlayerEvent) {
        showAudioTOC(startAudioPlayerEvent.book, false, false);
        return null;
    }

    /**
     * The sticky BookOpenedEvent only triggers a non-instant keep-update request.
     */
    private Unit onWorkerResetEvent(BookOpenedEvent ignored) {
        ((DefaultWorkerManager) workerManager).scheduleKeepUpdate(false);
        return null;
    }

    /**
     * Logged-out users only see the bar for samples.
     */
    private @Nullable
    Unit onStudyBarUpdateEvent(StudyBarUpdateEvent studyBarUpdateEvent) {
        if (LoginUtils.isLoggedIn() || studyBarUpdateEvent.book.isSample()) {
            updateStudyBar(studyBarUpdateEvent.book);
        }

        return null;
    }

    /**
     * Visible redraws the bar from the book stored in prefs; hidden removes the view but keeps the
     * stored book.
     */
    private @Nullable
    Unit onStudyBarVisibilityEvent(StudyBarVisibilityEvent studyBarVisibilityEvent) {
        if (studyBarVisibilityEvent.visible) {
            updateStudyBar(prefs.getStudyBarBook());
        } else {
            removeStudyBar();
        }

        return null;
    }

    /**
     * Records the opened book in the application-wide last-open fields before anything else. Only
     * an EPUB that is not a sample has its highlights pulled.
     */
    private @Nullable
    Unit onBookOpenedEvent(ReaderBookOpenedEvent event) {
        final int bookId = PrivazoBaseApplication.lastOpenBookId = event.bookId;
        final boolean isSample = PrivazoBaseApplication.lastOpenBookIsSample = event.isSample;
        if (event.fileType == BookFileType.TYPE_EPUB && !isSample) {
            pullBookHighlights(bookId);
        }
        return null;
    }

    /**
     * Skipped after destroy or for an empty url. Otherwise the same routing as the link box: a
     * chooser of other apps for links this app handles, a Custom Tab for the rest.
     */
    private @Nullable
    Unit onOpenUrlMessageEvent(OpenUrlEvent event) {
        if (!isActivityDestroyed() && !AppUtils.isEmpty(event.url)) {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(event.url));
            if (canPrivazoOpenIntent(intent)) {
                showChooserIntent(event.url, intent);
            } else {
                openChromeTab(event.url);
            }
        }
        return null;
    }

    /**
     * The account change is applied under the proxy's lock, the same lock invalidateSession takes
     * for the same change.
     */
    private @Nullable
    Unit onLoggedOutEvent(LoggedOutEvent loggedOutEvent) {
        final CommonServiceProxy commonServiceProxy = this.commonServiceProxy;
        final UserInfo loggedOutAccount = UserInfo.LoggedOutState();
        synchronized (commonServiceProxy) {
            commonServiceProxy.applyAccountChange(loggedOutAccount, false);
        }
        return null;
    }

    private @Nullable
    Unit onInvalidateSessionEvent(InvalidateSessionEvent invalidateSessionEvent) {
        invalidateSession();
        return null;
    }

    /**
     * A range of 0 asks the worker manager for an instant keep-update. Otherwise a one-time
     * keep-update needing a network is queued after 15 to 14 plus the range minutes: with a range
     * of 30, nextInt gives 0 to 29, so 15 to 44 minutes. REPLACE on the unique name means a newer
     * event replaces a pending one. A negative range makes nextInt throw.
     */
    private @Nullable
    Unit onWorkerUpdateEvent(WorkerUpdateEvent workerUpdateEvent) {
        final int maxRandomRange = workerUpdateEvent.maxRandomRange;

        if (maxRandomRange == 0) {
            ((DefaultWorkerManager) workerManager).scheduleKeepUpdate(true);
        } else {
            final DefaultWorkerManager defaultWorkerManager = (DefaultWorkerManager) workerManager;
            CommonUtils.log("CommonServiceProxy::keepUpdate");
            final Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            final Data data = new Data.Builder()
                    .putBoolean("IS_INSTANTLY", true)
                    .putBoolean("DO_KEEP_UPDATE", true)
                    .putInt("FrequencyType", DefaultWorkerManager.FREQUENCY_INSTANT)
                    .build();

            final WorkRequest.Builder wb = new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                    .setInputData(data)
                    .setInitialDelay(new Random().nextInt(maxRandomRange) + 15, TimeUnit.MINUTES)
                    .setConstraints(constraints);

            WorkManager.getInstance(defaultWorkerManager.context)
                    .enqueueUniqueWork("TG_KeepUpdate_OneTimeWorker", ExistingWorkPolicy.REPLACE,
                            (OneTimeWorkRequest) wb.build());
        }

        return null;
    }

    /**
     * The JSON is applied only when it parses, a user is logged in and its id matches the current
     * account, so a stale profile for another user is ignored.
     */
    private @Nullable
    Unit onProfileUpdateEvent(ProfileUpdateEvent profileUpdateEvent) {
        UserInfo userAccount;
        final Gson gson = new Gson();
        try {
            userAccount = gson.fromJson(profileUpdateEvent.json, UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            userAccount = null;
        }
        if (userAccount != null && LoginUtils.isLoggedIn() &&
                commonServiceProxy.getAccount().id == userAccount.id) {
            commonServiceProxy.refreshAccount(userAccount, true);
        }
        return null;
    }

    /**
     * A null link or an empty target does nothing. Otherwise this link claims the startup dialog
     * slot and the external-url screen is posted to the UI thread with ExternalUrlTask variant 2.
     */
    private void onDeepLinkReceived(@Nullable AppLinkData appLinkData) {
        if (appLinkData == null) {
            return;
        }
        final Uri targetUri = appLinkData.getTargetUri();
        if (targetUri != null && !AppUtils.isEmpty(targetUri.toString())) {
            blockOtherDialogs = true;
            final ExternalUrlFragment externalUrlFragment = new ExternalUrlFragment();
            externalUrlFragment.setArguments(ExternalUrlFragment.prepareInputBundle(targetUri.toString()));
            MyBookApplication.runOnUIThread(new ExternalUrlTask(this, externalUrlFragment, 2));
        }
    }

    /**
     * The indicator is cleared after showing, so the dialog appears once per indicator.
     */
    private void onShowNewFeatures() {
        if (isActivityDestroyed()) {
            return;
        }
        showNewFeaturesDialog();
        PrefsUtils.putBoolean(prefs.prefs, "NEW_FEATURES_INDICATOR", false);
    }

    /**
     * Both restricted buttons record the user's choice and show the confirmation message.
     */
    private void onRestrictedDisabledClick(View view) {
        restrictedChangedByUser(false, true);
    }

    private void onRestrictedEnabledClick(View view) {
        restrictedChangedByUser(true, true);
    }

    /**
     * Confirming the currency change records the user as not restricted, with an optional success
     * toast.
     */
    private void onCurrencyDialogConfirmed(boolean showSuccessMessage, View v) {
        restrictedChangedByUser(false, false);

        if (showSuccessMessage) {
            MessageDialogs.INSTANCE.showSuccess(this, getString(R.string.currency_changed_successfully));
            MessageDialogs.show();
        }
    }

    /**
     * The other choice records the user as restricted, with the same optional success toast.
     */
    private void onChangeCurrencyDialog(boolean showSuccessMessage) {
        restrictedChangedByUser(true, false);
        if (showSuccessMessage) {
            MessageDialogs.INSTANCE.showSuccess(this, getString(R.string.currency_changed_successfully));
            MessageDialogs.show();
        }
    }

    /**
     * Types other than PDF and EPUB open nothing.
     */
    private void onStartReaderForType(final BookFileType bookType,
                                      final String filePath,
                                      final int bookId) {
        if (bookType == BookFileType.TYPE_PDF) {
            startPDFActivity(filePath, bookId);
        } else if (bookType == BookFileType.TYPE_EPUB) {
            startEpubActivity(filePath, bookId);
        }
    }

    /**
     * Stops playback and download only on a true choice, but runs the follow-up either way.
     */
    private Unit onStopPlayerConfirmed(Runnable onConfirm,
                                              Boolean confirm) {
        if (confirm) {
            stopPlayer();
            stopDownload();
        }
        onConfirm.run();
        return null;
    }

    /**
     * Shows the prize dialog and ends the progress that startCheckInPrizeFragment started.
     */
    private void onCheckInPrize(final CheckInPrizeResponse response) {
        final CheckInPrizeFragment prizeFragment = new CheckInPrizeFragment();
        prizeFragment.createBundle(response);
        prizeFragment.show(getSupportFragmentManager(), null);
        stopProgress();
    }

    /**
     * A change of user id first clears the user data store, so the previous user's data is not
     * kept. Then the library is synced, the subscription flag reset, the cache invalidated, the
     * overlay flag cleared, trackers retagged with the new id, the handler told, and the WebEngage
     * user logged in, with the email added only when non-empty.
     */
    private @Nullable
    Unit onLoginEvent(final LoginEvent loginEvent) {
        final AccountHandler accountHandler = this.accountHandler;
        final boolean userChanged = loginEvent.previousUserId != loginEvent.userId;
        if (userChanged) {
            ((AccountHandlerImpl) accountHandler).userDataStore.clear();
        }
        final AccountHandlerImpl handler = (AccountHandlerImpl) accountHandler;
        handler.librarySyncProvider.sync(false, true);
        handler.prefs.setChangeSubscriptionFlag(0);
        final CommonServiceProxy proxy = handler.commonServiceProxy;
        proxy.invalidateCache(true);
        proxy.sharedPreferences.edit().putBoolean("OVERLAY_KEY", false).apply();
        UserTracker.setUserId(proxy.getAccount().id);
        ThemeManager.setUserTag("UserId:" + proxy.getAccount().id);
        handler.onAccountChanged();
        final String userId = String.valueOf(proxy.getAccount().id);
        final String email = proxy.getAccount().email;
        final User user = WebEngage.get().user();
        user.login(userId);
        if (email != null && email.length() != 0) {
            user.setEmail(email);
        }
        return null;
    }

    /**
     * Clears session-bound local state in order: cache, the cropped profile image and its upload
     * state, the library version, the sync provider's flags and the overlay flag. Then it signs
     * out of Google when options exist, clears the subscription hint, tells the handler, retags
     * trackers with the device id instead of a user id, and logs the WebEngage user out.
     */
    private @Nullable
    Unit onLogoutEvent(final LogoutEvent logoutEvent) {
        final AccountHandler accountHandler = this.accountHandler;
        final File localProfileFile = getLocalProfileImage();
        final String androidId = PrivazoBaseApplication.ANDROID_ID;
        final GoogleSignInOptions googleSignInOptions = this.mGoogleSignInOptions;
        final AccountHandlerImpl handler = (AccountHandlerImpl) accountHandler;
        final CommonServiceProxy proxy = handler.commonServiceProxy;
        proxy.invalidateCache(true);
        localProfileFile.delete();
        final Prefs handlerPrefs = handler.prefs;
        handlerPrefs.prefs.edit().putInt("PROFILE_IMAGE_UPLOAD_STATE", 0).apply();
        proxy.setLibraryVersion("");
        final LibrarySyncProvider syncProvider = handler.librarySyncProvider;
        syncProvider.syncing = false;
        syncProvider.syncComplete = false;
        syncProvider.syncPending = false;
        PrefsUtils.putBoolean(proxy.sharedPreferences, "OVERLAY_KEY", false);
        if (googleSignInOptions != null) {
            final GoogleSignInClient client = GoogleSignIn.getClient((Context) this, googleSignInOptions);
            if (client != null) {
                client.signOut();
            }
        }
        handlerPrefs.prefs.edit().putBoolean("PREFS_SUBSCRIPTION_HINT", false).apply();
        handler.onAccountChanged();
        UserTracker.setUserId(proxy.getAccount().id);
        ThemeManager.setUserTag("AndroidId:".concat(androidId));
        CommonUtils.log("MyBookApplication::logoutWebengagePush:");
        WebEngage.get().user().logout();
        handlerPrefs.setChangeSubscriptionFlag(0);
        return null;
    }

    /**
     * An error message event resets the cache and retags the theme manager with the device id
     * before telling the handler, the same account reset logout does without its file cleanup.
     */
    private @Nullable
    Unit onErrorMessageEvent(ErrorMessageEvent errorMessageEvent) {
        final AccountHandler accountHandler = this.accountHandler;
        final String androidId = PrivazoBaseApplication.ANDROID_ID;
        final AccountHandlerImpl handler = (AccountHandlerImpl) accountHandler;
        final CommonServiceProxy proxy = handler.commonServiceProxy;
        proxy.invalidateCache(true);
        UserTracker.setUserId(proxy.getAccount().id);
        ThemeManager.setUserTag("AndroidId:".concat(androidId));
        handler.onAccountChanged();
        return null;
    }

    private @Nullable
    Unit onBookHighlightEvent(HighlightEvent bookHighlightEvent) {
        final int operationType = bookHighlightEvent.operationType;
        final int bookId = bookHighlightEvent.bookId;
        if (operationType == 3) {
            // sync books heighlights from server
            pullBookHighlights(bookId);
        }
        // The bar redraws only when it is showing the highlighted book.
        if (getCurrentStudyBarBookId() == bookId) {
            refreshStudyBar();
        }
        return null;
    }

    private @Nullable
    Unit onStudyBarRefreshEvent(StudyBarRefreshEvent studyBarRefreshEvent) {
        if (getCurrentStudyBarBookId() == studyBarRefreshEvent.bookId) {
            refreshStudyBar();
        }
        return null;
    }

    private @Nullable
    Unit onStudyBarBookEvent(StudyBarBookEvent eventStudyBarBook) {
        if (getCurrentStudyBarBookId() == eventStudyBarBook.bookId) {
            refreshStudyBar();
        }

        return null;
    }

    /**
     * A delete compares with the book stored in prefs, so the bar is emptied even while it is
     * hidden. Any other status only redraws a bar that shows the same book.
     */
    private @Nullable
    Unit onBookStatusEvent(BookStatusEvent bookStatusEvent) {
        final boolean deleteEvent = bookStatusEvent.deleted;
        final BookWrapper book = bookStatusEvent.book;
        if (deleteEvent) {
            final StudyBarBook studyBarBook = prefs.getStudyBarBook();
            if (studyBarBook != null && studyBarBook.getBookId() == book.getId()) {
                emptyStudyBar();
            }
        } else {
            if (book.getId() == getCurrentStudyBarBookId()) {
                refreshStudyBar();
            }
        }
        return null;
    }

    /**
     * The toast type is chosen by enum position: 0 success, 1 info, 2 error, 3 warning, each with
     * the event's action. Reordering that enum changes which toast shows; other positions show
     * nothing.
     */
    private @Nullable
    Unit onToastColdEvent(final ToastColdEvent toastColdEvent) {
        final int ordinal = toastColdEvent.type.ordinal();
        final ToastAction action = toastColdEvent.action;
        final String actionText = toastColdEvent.actionText;
        final String message = toastColdEvent.message;
        final MessageDialogs dialogs = MessageDialogs.INSTANCE;
        switch (ordinal) {
            case 0:
                dialogs.showSuccess(this, message);
                dialogs.setAction(actionText, action);
                MessageDialogs.show();
                break;
            case 1:
                dialogs.showInfo(this, message);
                dialogs.setAction(actionText, action);
                MessageDialogs.show();
                break;
            case 2:
                dialogs.showError(this, message);
                dialogs.setAction(actionText, action);
                MessageDialogs.show();
                break;
            case 3:
                dialogs.showWarning(this, message);
                dialogs.setAction(actionText, action);
                MessageDialogs.show();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Failed results: a GPS request reports a ConnectionEvent with no source; any other failure
     * notifies profile listeners, and a failed sign-in also posts an error message. Successful
     * results: a sign-in exchanges the Google id token for a server login, and a GPS request
     * reports the source gps.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_GPS_ON) {
                eventFlowBus.postEvent(new ConnectionEvent(null));
                return;
            }
            callOnOperationFailed();
            if (requestCode == REQUEST_GET_TOKEN) {
                eventFlowBus.postEvent(new ErrorMessageEvent(getString(2131952290)));
            }
            return;
        }
        if (requestCode == REQUEST_GET_TOKEN) {
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed; that branch stops progress
                // and posts the same error as a null account.
                final GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account == null) {
                    eventFlowBus.postEvent(new ErrorMessageEvent(getString(2131952290)));
                    return;
                }
                final String idToken = account.getIdToken();
                startProgress();
                repository.apiRepository.googleLogin(idToken, genresIds, new GoogleLoginCallback(this));
            } catch (ApiException e2) {
                CrashReporter.logException(e2);
                stopProgress();
                e2.getStatusCode();
                eventFlowBus.postEvent(new ErrorMessageEvent(getString(2131952290)));
            }
        } else if (requestCode == REQUEST_GPS_ON) {
            eventFlowBus.postEvent(new ConnectionEvent("gps"));
        }
    }

    /**
     * The soft keyboard is hidden first so it does not stay over the screen that back reveals; a
     * failure there is only logged before the player gets the press.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        try {
            final View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
        handlePlayerBackPress();
    }

    /**
     * Clears the token held by the API provider, the stored session and refresh token, applies a
     * logged-out account under the proxy's lock, and asks for an instant keep-update.
     */
    public void invalidateSession() {
        ((ApiProviderImpl) apiProvider).session.token = "";
        this.commonServiceProxy.setSession(null, 0L);
        this.commonServiceProxy.setRefreshToken(null);
        final CommonServiceProxy commonServiceProxy = this.commonServiceProxy;
        final UserInfo loggedOutAccount = UserInfo.LoggedOutState();
        synchronized (commonServiceProxy) {
            commonServiceProxy.applyAccountChange(loggedOutAccount, false);
        }

        ((DefaultWorkerManager) workerManager).scheduleKeepUpdate(true);
    }

    /**
     * Compares the selected item id with one fixed menu resource id.
     */
    public boolean isInInfinityTab() {
        return bottomNavigationView.getSelectedItemId() == 2131362097;
    }

    // The services and helpers MainActivityInterface hands to the screens.

    @Override
    public CommonServiceProxy getCommonServiceProxy() {
        return commonServiceProxy;
    }

    @Override
    public Prefs getPref() {
        return prefs;
    }

    @Override
    public PrivazoAppRepository getPrivazoAppRepository() {
        return repository;
    }

    @Override
    public RestrictedUtiles getRestrictedUtiles() {
        return restrictedUtiles;
    }

    @Override
    public BookCoverRepository getBookCoverRepository() {
        return bookCoverRepository;
    }

    @Override
    public EventFlowBus getEventFlowBus() {
        return eventFlowBus;
    }

    @Override
    public DownloadHandler getDownloadHandler() {
        return (DownloadHandler) downloadHandler;
    }

    /** The player service; callers check isPlayerServiceRunning() first. */
    @Override
    public AudioPlayerService getAudioPlayerService() {
        return getPlayerService();
    }

    @Override
    public boolean isPlayerServiceRunning() {
        return getServiceBound();
    }

    @Override
    public SliderLifecycleActions getSliderLifeCycleActions() {
        return sliderLifeCycleActions;
    }

    @Override
    public void setBookListDataProvider(BookListLoader loader) {
        bookListDataProvider = loader;
    }

    @Override
    public void showWarningToast(String message) {
        showToast(message, null, WarningToast.INSTANCE);
    }

    /** Shows the search tab (the book lists' search icon). */
    @Override
    public void goToSearch(boolean openKeyboard) {
        selectTab(ARTICLE_INDEX);
    }

    /**
     * The fragment must be an ActionBarScreen, or this cast throws ClassCastException.
     */
    @Override
    public void startFragment(androidx.fragment.app.Fragment fragment) {
        startFragment((ActionBarScreen) fragment);
    }

    /**
     * The adapter actions must be a CategorySaveCallback, or the cast throws.
     */
    @Override
    public void showCreateUserCategoryBottomSheet(Object adapterActions, LibraryUserCategory preInsertedItem) {
        showCreateUserCategoryBottomSheet((CategorySaveCallback) adapterActions, preInsertedItem);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The application is told before super.onCreate, so this line must not use injected
        // fields, which are only ready after super.onCreate.
        MyBookApplication.getInstance().activityOnCreateCalled();
        super.onCreate(savedInstanceState);
        // the player panel's back arrows send their tap through the dispatcher, as a system back press
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback is disabled while onBackPressed runs. The default back that
                // handlePlayerBackPress may reach goes back through the dispatcher, and without
                // this it would call this callback again and loop.
                setEnabled(false);
                onBackPressed();
                setEnabled(true);
            }
        });
        // One-time flag: the first start clears the stored library version, then the flag turns
        // false.
        AppStartup.init();
        if (prefs.prefs.getBoolean("PREFS_SAVE_LIBRARY_VERSION_FLAG", true)) {
            commonServiceProxy.setLibraryVersion("");
            PrefsUtils.putBoolean(prefs.prefs, "PREFS_SAVE_LIBRARY_VERSION_FLAG", false);
        }
        // The slider resume position starts at 0 on every creation.
        prefs.prefs.edit().putInt("PREFS_SLIDER_RESUME_POSITION", 0).apply();

        // Subscribed before the rest of setup, so sticky study bar and book events already posted
        // reach this activity.
        subscribeForAllEvents();
        CommonUtils.log("MainActivity:onCreate");

        // Screen size is published in static holders that the cover repository and list holders
        // read, so it must be set before any list is built; a missing size gives a height of 0.
        final ScreenSize size = new ScreenSize(this);
        ScreenUtils.activity = this;
        ScreenUtils.screenSize = size;
        final int screenWidth = ScreenUtils.getWidth();
        final ScreenSize screenSize = ScreenUtils.screenSize;
        final int screenHeight = screenSize == null ? 0 : screenSize.height;
        BookCoverRepository.screenWidth = screenWidth;
        BookCoverRepository.screenHeight = screenHeight;
        // The store's boxes and list holders size their cells from these holders.
        BoxAdapter.activity = this;
        BoxAdapter.layoutConfig = new LayoutWidthProvider(this);
        BookCoverRepository.gridSpacing = BoxAdapter.getGridSpacing();
        BookCoverRepository.largeThumbnailWidth = BoxAdapter.layoutConfig.largeThumbnailWidth;

        currentFilters = new FilterSet();

        // Sign-in asks for an id token for the server client id plus the email and profile scopes;
        // the token is what googleLogin sends to the server.
        if (checkPlayServices()) {
            mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.server_client_id))
                    .requestScopes(new Scope("email"), new Scope("profile"))
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions);
        }

        bottomNavigationView.setOnItemSelectedListener(mOnNavigationItemSelectedListener);

        // Builds the tab screens from fragmentProvider, with MainActivityTask 0 as the task run
        // once it is set up.
        initFragmentManager(fragmentProvider, new MainActivityTask(this, 0));

        // One-shot recovery hint from the restricted preferences file: it is cleared as soon as it
        // is read, claims the startup dialog slot, sets the guide flag and shows an error dialog.
        final boolean isRecoveryDialogShow = commonServiceProxy.application.getApplicationContext()
                .getSharedPreferences("kfdsiljgndsfh36437jbfj343", Context.MODE_PRIVATE)
                .getBoolean("PREFS_RECOVERY_HINT", false);
        if (isRecoveryDialogShow) {
            CommonUtils.log("MainActivity:ShowRecoveryDialog");
            blockOtherDialogs = true;
            commonServiceProxy.application.getApplicationContext()
                    .getSharedPreferences("kfdsiljgndsfh36437jbfj343", Context.MODE_PRIVATE).edit()
                    .putBoolean("PREFS_RECOVERY_HINT", false).apply();
            PrefsUtils.putBoolean(prefs.prefs, "GUIDE_FLAG", true);
            final MessageDialogs dialogs = MessageDialogs.INSTANCE;
            dialogs.showError(this, String.format(
                    getString(R.string.resolve_errors4),
                    getString(R.string.privazo)));
            dialogs.setAction(getString(2131952649), null);
            MessageDialogs.show();
        }
        // A link that is only the site's home page, as the pattern allows with an optional
        // trailing slash, is ignored. Any other link, such as one with a path, claims the startup
        // slot and opens in the external-url screen posted to the UI thread.
        final Uri data = getIntent().getData();
        if (data != null && !data.toString().toLowerCase().matches(".*taaghche.(ir|com)/?")) {
            blockOtherDialogs = true;
            final ExternalUrlFragment externalUrlFragment = new ExternalUrlFragment();
            externalUrlFragment.setArguments(ExternalUrlFragment.prepareInputBundle(data.toString()));
            MyBookApplication.runOnUIThread(new ExternalUrlTask(this, externalUrlFragment, 0));
        } else {
            // Otherwise an app-link payload is looked for; its target url is reported as a
            // measurement event and then opened like a direct link.
            final Intent intent = getIntent();
            final Bundle extras = intent.getBundleExtra("al_applink_data");
            Uri targetUri = null;
            if (extras != null) {
                final String targetUrlString = extras.getString("target_url");
                if (targetUrlString != null) {
                    final Bundle analyticsData = new Bundle();
                    final Bundle applinksData = intent.getBundleExtra("al_applink_data");
                    if (applinksData != null) {
                        final ComponentName callingApp = intent.resolveActivity(getPackageManager());
                        if (callingApp != null) {
                            analyticsData.putString("class", callingApp.getShortClassName());
                        }
                        if (intent.getData() != null) {
                            analyticsData.putString("inputURL", intent.getData().toString());
                        }
                        if (intent.getScheme() != null) {
                            analyticsData.putString("inputURLScheme", intent.getScheme());
                        }

                        // Flattens the payload for analytics: nested bundles become key/subKey
                        // entries, the referer's url, app name and package get their own keys, and
                        // target_url is split into its full url and host.
                        for (final String key : applinksData.keySet()) {
                            final Object value = applinksData.get(key);
                            if (value instanceof Bundle) {
                                final Bundle bundleValue = (Bundle) value;
                                for (String subKey : bundleValue.keySet()) {
                                    final String stringValue = AppLinkEvent.valueToString(bundleValue.get(subKey));
                                    if (key.equals("referer_app_link")) {
                                        // Special handling for the referer data, skip top level.
                                        if (subKey.equalsIgnoreCase("url")) {
                                            analyticsData.putString("refererURL", stringValue);
                                            continue;
                                        } else if (subKey.equalsIgnoreCase("app_name")) {
                                            analyticsData.putString("refererAppName", stringValue);
                                            continue;
                                        } else if (subKey.equalsIgnoreCase("package")) {
                                            analyticsData.putString("sourceApplication", stringValue);
                                            continue;
                                        }
                                    }
                                    // Generic pass through
                                    analyticsData.putString(key + "/" + subKey, stringValue);
                                }
                            } else {
                                final String stringValue = AppLinkEvent.valueToString(value);
                                if (key.equals("target_url")) {
                                    final Uri u = Uri.parse(stringValue);
                                    analyticsData.putString("targetURL", u.toString());
                                    analyticsData.putString("targetURLHost", u.getHost());
                                } else {
                                    // Generic pass through
                                    analyticsData.putString(key, stringValue);
                                }
                            }
                        }
                    } else {
                        // Add the deep link
                        final Uri intentData = intent.getData();
                        if (intentData != null) {
                            analyticsData.putString("intentData", intentData.toString());
                        }

                        // Add the extras
                        final Bundle extrasAnalyticsData = intent.getExtras();
                        if (extrasAnalyticsData != null) {
                            for (final String key : extrasAnalyticsData.keySet()) {
                                final String stringValue = AppLinkEvent.valueToString(extrasAnalyticsData.get(key));
                                analyticsData.putString(key, stringValue);
                            }
                        }
                    }
                    // Report the app link navigation as a Bolts measurement event
                    final AppLinkEvent appLinkEvent = new AppLinkEvent(this, analyticsData);
                    try {
                        // LocalBroadcastManager is reached through reflection; any failure is
                        // ignored and the target url is still opened.
                        final Method getInstance = LocalBroadcastManager.class.getMethod("getInstance", Context.class);
                        final Method sendBroadcast = LocalBroadcastManager.class.getMethod("sendBroadcast", Intent.class);
                        final Object broadcastManager = getInstance.invoke(null, appLinkEvent.context);
                        final Intent measurementIntent = new Intent("com.parse.bolts.measurement_event");
                        measurementIntent.putExtra("event_name", appLinkEvent.eventName);
                        measurementIntent.putExtra("event_args", appLinkEvent.eventArgs);
                        sendBroadcast.invoke(broadcastManager, measurementIntent);
                    } catch (Exception ignored) {
                    }
                    targetUri = Uri.parse(targetUrlString);
                }
            }
            if (targetUri != null && !AppUtils.isEmpty(targetUri.toString())) {
                blockOtherDialogs = true;
                final ExternalUrlFragment externalUrlFragment = new ExternalUrlFragment();
                externalUrlFragment.setArguments(ExternalUrlFragment.prepareInputBundle(targetUri.toString()));
                MyBookApplication.runOnUIThread(new ExternalUrlTask(this, externalUrlFragment, 1));
            }
        }

        // A requested first screen is posted to the UI thread instead of opened here, so it runs
        // after onCreate has finished.
        if (getIntent().getIntExtra("FIRST_FRAGMENT", -1) != -1) {
            MyBookApplication.runOnUIThread(new MainActivityTask(this, 1));
        }

        // Fetch deferred app link data in the background
        final NavigationCallback deepLinkCallback = new NavigationCallback(this);
        // The SDK is initialized first; the deferred app-link fetch then runs on the SDK's
        // executor with the application context, so the activity is not held by the background
        // task. The SDK checks that the manifest names an application id.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppLinkData.fetchDeferredAppLinkData(getApplicationContext(), deepLinkCallback);

        // Shown only when no earlier startup dialog claimed the slot, the application allows it
        // and the indicator is set.
        if (!blockOtherDialogs && MyBookApplication.isShowNewFeatures() &&
                prefs.prefs.getBoolean("NEW_FEATURES_INDICATOR", false)) {
            CommonUtils.log("MainActivity::showNewFeaturesDialog");
            blockOtherDialogs = true;
            MyBookApplication.runOnUIThread(new MainActivityTask(this, 2));
        }

        // Categories are fetched on every creation; the tree stays null until the answer arrives.
        callQuickLinkService();

        currencyPanel = findViewById(R.id.currencyPanel);
        currencyPanelArzBtn = (Button) findViewById(R.id.currencyPanelArzBtn);
        final Button currencyPanelDefaultBtn = (Button) findViewById(R.id.currencyPanelDefaultBtn);
        // The two currency panel buttons share one listener class, told apart by variant 0 and 1.
        currencyPanelArzBtn.setOnClickListener(new CurrencyButtonListener(this, 0));
        currencyPanelDefaultBtn.setOnClickListener(new CurrencyButtonListener(this, 1));

        final RestrictedUtiles restrictedUtiles = this.restrictedUtiles;
        if (RestrictedUtiles.preferences == null) {
            RestrictedUtiles.preferences = restrictedUtiles.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        // The panel shows only for a restricted user who has not yet chosen;
        // restrictedChangedByUser marks the choice as made.
        final boolean isCurrencyDataConfigured =
                RestrictedUtiles.preferences.getBoolean("PREF_IS_RESTRICTED_CONFIGED", false);
        if (!isCurrencyDataConfigured && this.restrictedUtiles.isRestricted()) {
            CommonUtils.log("MainActivity::showCurrencyPanel");
            showCurrencyPanel();
        }

        // The restricted status is requested on every creation, after the panel decision made from
        // the stored flag.
        requestForRestricted();

        // getPackageInfo throws when the package is absent, which marks the IAB provider as not
        // installed. The field starts as true, so any purchase request built before this line
        // assumes the provider is present. Its negation is passed into every PurchaseRequest and
        // OrderRequest.
        final PackageManager pm = getApplicationContext().getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo("ir.zennetro.market", 0);
            installed = true;
        } catch (Exception e) {
            e.printStackTrace();
            installed = false;
        }
        isIabProviderInstalled = installed;

        // A borrowed book on the bar triggers a library sync first, so the bar reflects the latest
        // borrow state.
        final StudyBarBook b = prefs.getStudyBarBook();
        if (LoginUtils.isLoggedIn() && b != null && b.isBorrowed() && shouldShowStudyBar()) {
            librarySyncProvider.sync(false, false);
        }

        updateStudyBar(b);

        // The wrapper is built before the purchase repository is assigned, and both after
        // updateStudyBar.
        iabWrapper = new IabWrapper(this, iabListener, repository);

        syncBottomNavigationViewBadge();

        purchaseRepository = new PurchaseRepository(this, repository);

        // Avatars load only for a connected, logged-in user; the same callback serves as both of
        // its arguments.
        final ChooseProfileAvatarViewModel chooseProfileAvatarViewModel =
                new ViewModelProvider(this).get(ChooseProfileAvatarViewModel.class);
        if (LoginUtils.isConnected() && LoginUtils.isLoggedIn()) {
            final AvatarLoadCallback avatarCallback = new AvatarLoadCallback(chooseProfileAvatarViewModel);
            chooseProfileAvatarViewModel.loadAvatars(avatarCallback, avatarCallback);
        }

        checkForceUpdate();
        // Must stay in onCreate: it calls registerForActivityResult, which has to run before the
        // activity is started.
        requestNotificationPermission();
    }

    /**
     * Cancels every event subscription, leaves the notification listeners, resets the upload state
     * and deletes the cropped image, disposes the wrapper only when it was initialized, and
     * detaches from the first page and the sync provider.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeEventJob.cancelAll();
        final DbRepository db = (DbRepository) repository.dbRepository;
        if (db.notificationListeners.contains(this)) {
            db.notificationListeners.remove(this);
        }
        prefs.prefs.edit().putInt("PROFILE_IMAGE_UPLOAD_STATE", 0).apply();
        getLocalProfileImage().delete();

        if (isIabInitialized) {
            final IabWrapper iabWrapper = this.iabWrapper;
            if (iabWrapper != null) {
                try {
                    CommonUtils.log("IABWrapper::dispose");
                    iabWrapper.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        final FirstPageFragment firstPageFragment = this.firstPageFragment;
        if (firstPageFragment != null) {
            firstPageFragment.unregisterNetworkListener();
            this.firstPageFragment.cancelReadingTimeEvents();
        }
        final ArrayList syncables = librarySyncProvider.syncables;
        if (syncables.contains(syncCallback)) {
            syncables.remove(syncCallback);
        }
    }

    /**
     * Same link rule as onCreate, but the screen is pushed at once and no startup slot is claimed.
     * Then FIRST_FRAGMENT picks one action: 1004 opens the book's details unless it is an
     * audiobook with default tab 2; 1018 routes a banner notification with its id; 1022 shows the
     * update dialog with no message or url; 1048 stops the reminder alarm through an event and the
     * alarm service.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final Uri data = intent.getData();
        if (data != null && !data.toString().toLowerCase().matches(".*taaghche.(ir|com)/?")) {
            final ExternalUrlFragment externalUrlFragment = new ExternalUrlFragment();
            externalUrlFragment.setArguments(ExternalUrlFragment.prepareInputBundle(data.toString()));
            startFragment(externalUrlFragment);
        }
        final int showFragment = intent.getIntExtra("FIRST_FRAGMENT", -1);
        switch (showFragment) {
            case 1004:
                final BookWrapper book = BookWrapper.deserialize(intent.getExtras());
                if (!book.isAudioBook() || book.getDefaultTab() != 2) {
                    startBookDetailsFragment(book);
                }
                break;
            case 1018:
                actOnBannerNotificationClicked(Destination.deserialize(intent.getExtras()),
                        intent.getIntExtra("NOTIFY_ID", -1));
                break;
            case 1022:
                showUpdateDialog(null, null);
                break;
            case 1048:
                eventFlowBus.postMessage(new StopAlarmEvent());
                startService(new Intent(this, ReminderAlarmService.class)
                        .setAction(ReminderAlarmService.ActionRemoveAlarm));
                break;
            default:
                break;
        }
    }

    /**
     * Notification change types 1 to 3 refresh the profile badge; other types are ignored.
     */
    @Override
    public void onNotificationsChanged(NewNotificationWrapper notification, int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
                syncBottomNavigationViewBadge();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result for the location request counts as denied; this happens when the request
        // is interrupted. Otherwise, ReloadEvent is emitted before the grant is
        // checked.
        if (grantResults.length == 0 && requestCode == REQUEST_LOCATION_PERMISSION) {
            prefs.setLocationPermissionFlag(true);
            eventFlowBus.postEvent(new IndexHolder(-1));
            return;
        }
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            eventFlowBus.postEvent(new ReloadEvent());
            // The reload is posted before the grant is read; the flag and index afterwards record
            // denial as true with -1, and a grant as false with 0.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                prefs.setLocationPermissionFlag(false);
                eventFlowBus.postEvent(new IndexHolder(0));
            } else {
                prefs.setLocationPermissionFlag(true);
                eventFlowBus.postEvent(new IndexHolder(-1));
            }
        }
    }

    /**
     * Re-adds the sync callback only if it is missing, registers for notification changes, and
     * shows a pending remote popup on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        final ArrayList syncables = librarySyncProvider.syncables;
        if (!syncables.contains(syncCallback)) {
            syncables.add(syncCallback);
        }
        ((DbRepository) repository.dbRepository).addNotificationListener(this);
        consumeRemotePopup();
    }

    /**
     * Setting the bar's own book again makes it redraw with fresh data; nothing happens while the
     * bar is hidden or detached.
     */
    public void refreshStudyBar() {
        if (shouldShowStudyBar() && studyBarView != null && isStudyBarAttached()) {
            final StudyBarView view = this.studyBarView;
            view.setBook(view.book);
        }
    }

    /**
     * While the bar is showing, opening a book asks first whether to stop the player, unless the
     * borrowed-book case of areBooksFromInfinity applies; otherwise the reader opens directly.
     */
    @Override
    public void requestOpenEpub(final String filePath, final int bookId) {
        if (shouldShowStudyBar() && !areBooksFromInfinity(bookId)) {
            showConfirmStopPlayerDialog(filePath, bookId, BookFileType.TYPE_EPUB);
        } else {
            startEpubActivity(filePath, bookId);
        }
    }

    @Override
    public void requestOpenPDF(final String filePath, final int bookId) {
        if (shouldShowStudyBar() && !areBooksFromInfinity(bookId)) {
            showConfirmStopPlayerDialog(filePath, bookId, BookFileType.TYPE_PDF);
        } else {
            startPDFActivity(filePath, bookId);
        }
    }

    /**
     * Records the user's choice and marks it as configured, so onCreate will not show the currency
     * panel again. It then hides the panel and emits ReloadEvent (as the older MainActivity does) for
     * listeners to reload: the settings page's rows, the book lists.
     */
    public void restrictedChangedByUser(boolean isRestricted, boolean showMessage) {
        this.restrictedUtiles.setRestricted(isRestricted);
        final RestrictedUtiles restrictedUtiles = this.restrictedUtiles;
        if (RestrictedUtiles.preferences == null) {
            RestrictedUtiles.preferences = restrictedUtiles.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        PrefsUtils.putBoolean(RestrictedUtiles.preferences, "PREF_IS_RESTRICTED_CONFIGED", true);
        currencyPanel.setVisibility(View.GONE);
        if (showMessage) {
            final MessageDialogs dialogs = MessageDialogs.INSTANCE;
            // Both messages come from fixed resource ids, and the action has no callback.
            dialogs.showError(this, getResources().getString(2131953000));
            dialogs.setAction(getResources().getString(2131952649), null);
            MessageDialogs.show();
        }
        eventFlowBus.postEvent(new ReloadEvent());
    }

    @Override
    public void closeAnyDialogs() {
        super.closeAnyDialogs();
    }

    /**
     * True only when the book is known locally, has a wrapper, is borrowed, and an infinity book
     * is playing; any missing piece gives false.
     */
    public boolean areBooksFromInfinity(final int newBookId) {
        final BookFile newBookFile = ((DbRepository) repository.dbRepository).getBookFile(newBookId);
        if (newBookFile == null) {
            return false;
        } else {
            final BookWrapper newBookWrapper = newBookFile.getBook();
            if (newBookWrapper == null) {
                return false;
            } else {
                return (newBookWrapper.isBorrowed() && isInfinityBookPlaying());
            }
        }
    }

    /**
     * The tab bar shows under the screens that want it (ActionBarScreen.isTabBarVisible) and
     * hides under the others; taps on it are ignored while it is hidden.
     */
    @Override
    public void refreshTabBar(ActionBarScreen fragment) {
        final boolean visible = fragment == null || fragment.isTabBarVisible();
        tabBarIsVisible = visible;
        bottomNavigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View provideMainContentView() {
        return findViewById(R.id.drawerLayout);
    }

    @Override
    public int provideSlideUpContainerId() {
        return R.id.playerContainer;
    }

    @Override
    public SlidingUpPanelLayout provideSlidUpLayout() {
        return playerSlider;
    }

    @Override
    public BottomNavigationView provideBottomNavigation() {
        return bottomNavigationView;
    }

    /**
     * Path of the cropped profile image in the app's private files directory.
     */
    public String getCroppedFilePath() {
        return getFilesDir().getPath() + "/cropped";
    }

    /**
     * A box opened from a page that names its own referrer (refId); the box is handled as any
     * tapped box.
     */
    @Override
    public boolean actOnBoxClickedWithRefId(Destination destination, String refId) {
        actOnBoxClicked(destination, null, false);
        return true;
    }

    public void addProfileImageListener(final ProfileImageListener profileImageListener) {
        profileImageListeners.add(profileImageListener);
    }

    public void removeProfileImageListener(final ProfileImageListener profileImageListener) {
        profileImageListeners.remove(profileImageListener);
    }

    /**
     * When the external files directory is unavailable, getExternalFilesDir gives null and
     * createTempFile falls back to the default temporary directory.
     */
    public File createLogoFile() throws IOException {
        return File.createTempFile("logo", ".jpg", getExternalFilesDir(null));
    }

    /**
     * Also resets the upload state when the file is missing, so no upload state is kept for an
     * image that is gone; onDestroy and onLogoutEvent call this before deleting the file.
     */
    public File getLocalProfileImage() {
        if (localProfileImage == null) {
            localProfileImage = new File(getCroppedFilePath());
        }
        if (!localProfileImage.exists()) {
            prefs.prefs.edit().putInt("PROFILE_IMAGE_UPLOAD_STATE", 0).apply();
        }
        return localProfileImage;
    }

    public FilterSet getCurrentFilters() {
        return currentFilters;
    }

    public void setCurrentFilters(FilterSet currentFilters) {
        if (currentFilters == null) {
            this.currentFilters = new FilterSet();
            return;
        }
        this.currentFilters = currentFilters;
    }

    private void pullBookHighlights(final int bookId) {
        ((DefaultWorkerManager) workerManager).pullHighlights(bookId);
    }

    /**
     * The badge follows the database's count of new notifications for the current account: nonzero
     * creates a red badge on the profile item, zero removes it. isProfileBadgeActive reads the
     * same item.
     */
    public void syncBottomNavigationViewBadge() {
        final RepositoryHolder db = repository.dbRepository;
        final int id = commonServiceProxy.getAccount().id;
        final int count = ((DbRepository) db).countNewNotifications(id);
        if (count != 0) {
            final BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(2131362094);
            badge.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        } else {
            bottomNavigationView.removeBadge(2131362094);
        }
    }

    public boolean isProfileBadgeActive() {
        return bottomNavigationView.getBadge(2131362094) != null;
    }

    /**
     * Shows an empty bar in place of the old book, then forgets the stored book.
     */
    public void emptyStudyBar() {
        updateStudyBar(null);
        prefs.setStudyBarBook(null);
    }

    /**
     * Synchronized with attachStudyBar and updateStudyBar; a bar that is not attached is left
     * alone.
     */
    private synchronized void removeStudyBar() {
        final StudyBarView view = this.studyBarView;
        if (view != null) {
            bottomStudyBarContainerView.removeView(view);
            this.studyBarView = null;
        }
    }

    /**
     * Does nothing while the base class says the bar should not show. A null book becomes an empty
     * StudyBarBook; an attached bar gets the new book, and otherwise a new bar is attached.
     */
    public synchronized void updateStudyBar(@Nullable StudyBarBook b) {
        if (!shouldShowStudyBar()) {
            return;
        }

        if (b == null) {
            b = new StudyBarBook();
        }

        if (isStudyBarAttached() && studyBarView != null) {
            studyBarView.setBook(b);
        } else {
            attachStudyBar(b);
        }
    }

    /**
     * One targeted copy of the intent per app other than this one. Example: three other apps make
     * a chooser around the first, with the other two as initial intents. With none, this throws,
     * and showChooserIntent catches it and falls back to the web view.
     */
    public Intent generateCustomChooserIntent(final Intent intent) throws Exception {
        final List<Intent> targetedShareIntents = new ArrayList<>();
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);

        if (!resolveInfos.isEmpty()) {
            for (final ResolveInfo info : resolveInfos) {
                if (info.activityInfo == null || info.activityInfo.packageName.equals(getPackageName())) {
                    continue;
                }

                final Intent targetedShareIntent = (Intent) intent.clone();
                targetedShareIntent.setPackage(info.activityInfo.packageName);
                targetedShareIntent.setClassName(info.activityInfo.packageName,
                        info.activityInfo.name);
                targetedShareIntents.add(targetedShareIntent);
            }

            if (!targetedShareIntents.isEmpty()) {
                final Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0),
                        getString(R.string.text_choose_from_some_apps));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));

                return chooserIntent;
            }
        }

        throw new Exception();
    }

    /**
     * Reads the bundled JSON of version notes and shows the versions in the range above
     * previousVersion up to 984. Example: a previous version of 980 shows 981 to 984. Empty data
     * or an empty range shows nothing, and any failure is only logged.
     */
    private void showNewFeaturesDialog() {
        try {
            final String newFeaturesJson = CommonUtils.readStream(this.getResources()
                    .openRawResource(R.raw.new_feature));
            final VersionSummaryHolder versionSummaryHolder = new Gson()
                    .fromJson(newFeaturesJson, VersionSummaryHolder.class);
            if (versionSummaryHolder == null || versionSummaryHolder.versionSummaries == null ||
                    versionSummaryHolder.versionSummaries.length == 0) {
                return;
            }

            final ArrayList<VersionFeature> versionFeatures = new ArrayList<>();
            for (final VersionFeature versionFeature : versionSummaryHolder.versionSummaries) {
                final int version = versionFeature.version;
                if (version > MyBookApplication.previousVersion && version <= 984) {
                    versionFeatures.add(versionFeature);
                }
            }
            if (versionFeatures.isEmpty()) {
                return;
            }
            showDialog(this.getResources().getString(R.string.new_feature_title),
                    getNewFeaturesString(versionFeatures), null, 5, null);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Sends Play services' own resolution intent only when the stored code is one the user can
     * resolve.
     */
    private void onResolveGooglePlayServices() {
        try {
            final GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
            if (instance.isUserResolvableError(googlePlayServicesResultCode)) {
                instance.getErrorResolutionPendingIntent(this, googlePlayServicesResultCode, 0).send();
            }
        } catch (NullPointerException | PendingIntent.CanceledException e) {
            CrashReporter.logException(e);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public boolean isIabInitialized() {
        return isIabInitialized;
    }

    @Override
    public void onBindingDied(ComponentName name) {
    }

    @Override
    public void onNullBinding(ComponentName name) {
    }

    /** The audiobook's table of contents once an order brought its tracks (PurchaseCallback). */
    public static void openBookTocForBook(MainActivity activity, BookWrapper book, boolean changeTabs) {
        activity.showTOCForBook(book, changeTabs);
    }

    private void showTOCForBook(final BookWrapper book, final boolean changeTabs) {
        showAudioBookTOC(book);
    }

    public SparseArray<QuickLinkCategory> getCategoriesTree() {
        return categoriesTree;
    }

    /**
     * Orders and plays. An owned book with no local audio is ordered in full; a book the user does
     * not own but that has a server preview is ordered as a preview; anything else opens its table
     * of contents at once. Without a connection an order is skipped with a warning. The auto-start
     * path also needs the player slider.
     */
    private void showAudioTOC(BookWrapper book, boolean autoStart, boolean changeTab) {
        if (autoStart) {
            if (playerSlider != null) {
                final boolean isOwnedBook = LoginUtils.isLoggedIn() && book.hasOwner();
                if (isOwnedBook && !book.hasAudioFileOnLocal()) {
                    if (!LoginUtils.isConnected()) {
                        showNoConnectionWarningToast();
                        return;
                    } else {
                        orderBookRequest(book, false, changeTab);
                    }
                } else if (!isOwnedBook && book.hasPreviewOnServer()) {
                    if (autoStart) {
                        showTOCForBook(book, changeTab);
                    } else {
                        if (!LoginUtils.isConnected()) {
                            showNoConnectionWarningToast();
                            return;
                        } else {
                            orderBookRequest(book, true, changeTab);
                        }
                    }
                } else {
                    showTOCForBook(book, changeTab);
                }
            }
        } else {
            final boolean isOwnedBook = LoginUtils.isLoggedIn() && book.hasOwner();
            if (isOwnedBook && !book.hasAudioFileOnLocal()) {
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                } else {
                    orderBookRequest(book, false, changeTab);
                }
            } else if (!isOwnedBook && book.hasPreviewOnServer()) {
                if (!LoginUtils.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                } else {
                    orderBookRequest(book, true, changeTab);
                }
            } else {
                showTOCForBook(book, changeTab);
            }
        }
    }

    /**
     * Progress starts before the order. The request's second value is 1 for a full order and 0 for
     * a preview; it also carries the market-missing flag, the restricted flag and the current
     * theme id, and OrderBookCallback gets the preview flag and book.
     */
    private void orderBookRequest(final BookWrapper book, final boolean isPreview, boolean changeTab) {
        startProgress();
        final OrderRequest webviewRequiestParams =
                new OrderRequest("", !isPreview ? 1 : 0, book.getId(), book.getRefId(),
                        !isIabProviderInstalled(), restrictedUtiles.isRestricted(),
                        ThemeManager.getCurrentTheme().id(), false);
        repository.apiRepository.createOrder(webviewRequiestParams, true, new OrderBookCallback(this, isPreview, book, changeTab));
    }

    /**
     * Logs the selection, checks connection and login (GiftLoginCallback replays the gift after
     * registration), shows a cancelable progress, then sends a purchase of type 3 for this book.
     */
    @Override
    public void giftBook(final BookWrapper book) {
        // Log analytics events
        final ChargeEventLogger logger = LoginUtils.chargeEventLogger;
        if (logger != null) {
            Preconditions2.logEvent(logger, "ply_gift_select");
        }

        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }

        final RegisterBottomSheetRequest giftCallback = new GiftLoginCallback(1, this, book);
        if (!LoginUtils.isLoggedIn()) {
            startRegisterBottomSheetActivity(giftCallback);
            return;
        }
        final GiftPurchaseCallback purchaseCallback = new GiftPurchaseCallback(0, this, book);

        startProgress(true, new ProgressCancelTask(purchaseCallback, 3));

        final PurchaseProcessor purchaseRepository = this.purchaseRepository;
        final PurchaseRequest purchaseInput = new PurchaseRequest("",
                3, book.getId(), book.getRefId(), !isIabProviderInstalled(),
                restrictedUtiles.isRestricted());
        ((PurchaseRepository) purchaseRepository).purchase(purchaseInput, true, purchaseCallback);
    }

    /**
     * Needs a connection; the share link request runs with progress shown and ShareBookCallback
     * handles its answer.
     */
    @Override
    public void shareBook(final BookWrapper book) {
        // Log analytics events
        final ChargeEventLogger logger = LoginUtils.chargeEventLogger;
        if (logger != null) {
            Preconditions2.logEvent(logger, "ply_share_select");
        }

        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }

        startProgress();
        new ShareLinkRequest(repository, book.getId(), book.getRefId()).execute(new ShareBookCallback(this));
    }

    /**
     * RestrictedCallback (variant 0) receives the server's restricted status.
     */
    private void requestForRestricted() {
        repository.apiRepository.getRestrictedStatus(new RestrictedCallback(this, 0));
    }

    /**
     * Android 13 and later only, and only while notifications are off. The prompt appears when the
     * cached server flag asks to check again, or when it has never been shown. The flag is read
     * under the proxy's lock and a missing value counts as false.
     */
    private void requestNotificationPermission() {
        final CommonServiceProxy commonServiceProxy = this.commonServiceProxy;
        final Prefs prefs = this.prefs;
        if (Build.VERSION.SDK_INT >= 33 && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            final boolean checkAgain;
            synchronized (commonServiceProxy) {
                final Boolean value = (Boolean) commonServiceProxy.cache
                        .get("PREFS_CHECK_SHOW_NOTIFICATION_PERMISSION_PARAMS");
                checkAgain = value == null ? Boolean.FALSE : value;
            }
            if (checkAgain || !prefs.prefs.getBoolean("PREFS_IS_SHOW_NOTIFICATION_PERMISSION_BEFORE", false)) {
                // Whatever the answer, the prompt counts as shown.
                final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> prefs.prefs.edit()
                                .putBoolean("PREFS_IS_SHOW_NOTIFICATION_PERMISSION_BEFORE", true).apply());
                launcher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
            }
        }
    }

    /**
     * Logs tg_click_tab with the tab name; a missing logger skips it and any failure is only
     * logged.
     */
    private void sendAnalyticEvent(String tab) {
        try {
            final AnalyticsLogger logger = AppUtils.analyticsLogger;
            if (logger != null) {
                final Bundle bundle = new Bundle();
                bundle.putString("tab", tab);
                logger.logEvent(bundle, "tg_click_tab");
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * With an image, it is written as a full-quality JPEG to a share file and attached through
     * FileProvider with read permission. A missing storage shows a warning; a write or URI failure
     * stops silently. Without an image the share is plain text. Subject and text come from the
     * book either way.
     */
    private void sendShareIntent(BookWrapper book, Bitmap image) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (image != null) {
            final File f;
            try {
                f = StorageUtils.createShareFile(this, book);
            } catch (StorageNotFoundException e) {
                MessageDialogs.INSTANCE.showWarning(this, e.errorMessage);
                MessageDialogs.show();
                return;
            }

            try {
                f.createNewFile();
                final FileOutputStream fo = new FileOutputStream(f);
                image.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            final Uri photoURI;
            try {
                photoURI = FileProvider.getUriForFile(this,
                        getString(R.string.pref_PROVIDER_AUTHORITY, "ir.zennetro.mybook"), f);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareIntent.setType("image/*");
        } else {
            shareIntent.setType("text/plain");
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, book.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, book.getShareText());
        startActivity(Intent.createChooser(shareIntent,
                getResources().getString(R.string.share_via)));
    }

    /**
     * Other apps get a custom chooser; with none, a Custom Tab opens; a failure copies the url and
     * opens the in-app web view.
     */
    private void showChooserIntent(String url, Intent intent) {
        try {
            if (isValidIntentsAvailable(intent)) {
                startActivity(generateCustomChooserIntent(intent));
            } else {
                openChromeTab(url);
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
            copyToClipboard(url);
            MessageDialogs.INSTANCE.showError(this, getString(R.string.can_not_open_copied_to_clipboard));
            MessageDialogs.show();
            final WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(WebViewFragment.prepareBundleForExternalUrl(url));
            startFragment(webViewFragment);
        }
    }

    private void openChromeTab(String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://".concat(url);
            }
            final Uri uri = Uri.parse(url);
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            final int navigationBarBackgroundColor = ContextCompat.getColor(this, R.color.navigation_bar);
            final int topBarColor = ContextCompat.getColor(this, R.color.primary);

            builder.setToolbarColor(navigationBarBackgroundColor);
            builder.setSecondaryToolbarColor(topBarColor);
            final CustomTabsIntent customTabsIntent = builder.build();
            // Pinning the Chrome package makes launchUrl throw where Chrome is absent, which lands
            // in handleUrlInWebView.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, uri);
        } catch (Exception e) {
            handleUrlInWebView(url, e);
        }
    }

    /**
     * When nothing is playing, player and download stop and the reader opens without asking. When
     * something plays, the dialog names the active book, and StopPlayerChoiceCallback acts on the
     * choice.
     */
    private void showConfirmStopPlayerDialog(final String filePath, final int bookId, final BookFileType type) {
        final Runnable startReader = new StartReaderTask(this, type, filePath, bookId);
        if (!isPlaying()) {
            stopPlayer();
            stopDownload();
            startReader.run();
            return;
        }
        final String bookTitle = getPlayerService().getActiveBook().getTitle();

        final StopPlayerChoiceCallback choiceCallback = new StopPlayerChoiceCallback(this, startReader);

        final ConfirmStopPlayer result = new ConfirmStopPlayer(null);
        result.setOnChooseOption(choice -> choiceCallback.invoke((Boolean) choice));
        final Bundle bundle = new Bundle();
        bundle.putString("bookTitle", bookTitle);
        result.setArguments(bundle);
        result.show(getSupportFragmentManager(), null);
    }

    /**
     * Message and url go in the bundle as given, null included, which is how onNewIntent calls it.
     */
    private void showUpdateDialog(String message, String url) {
        final UpdateDialogFragment updateDialog = new UpdateDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("UPDATE_MSG", message);
        bundle.putString("UPDATE_URL", url);
        updateDialog.setArguments(bundle);
        updateDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * The intent targets the reader with the application context but starts from this activity, so
     * no new-task flag is needed.
     */
    private void startPDFActivity(String filePath, int bookId) {
        final Intent i = new Intent(getApplicationContext(), NewPDFReaderActivity.class);
        i.putExtra(filePath, bookId);
        startActivity(i);
    }

    private void startEpubActivity(String filePath, int bookId) {
        final Intent i = new Intent(getApplicationContext(), EpubReaderActivity.class);
        i.putExtra(filePath, bookId);
        startActivity(i);
    }

    /**
     * The default button's label is the current currency title.
     */
    private void showCurrencyPanel() {
        currencyPanel.setVisibility(View.VISIBLE);
        currencyPanelArzBtn.setText(restrictedUtiles.getCurrencyTitle());
    }

    private void subscribeForAllEvents() {
        // The index selects the handler of this activity that receives the event.
        final DisposableBag cj = compositeEventJob;
        Preconditions2.subscribe(this, 0, eventFlowBus.subscribe(LoginEvent.class), cj);
        Preconditions2.subscribe(this, 11, eventFlowBus.subscribe(LogoutEvent.class), cj);
        Preconditions2.subscribe(this, 17, eventFlowBus.subscribe(ErrorMessageEvent.class), cj);
        Preconditions2.subscribe(this, 18, eventFlowBus.subscribe(HighlightEvent.class), cj);
        Preconditions2.subscribe(this, 19, eventFlowBus.subscribe(RegisterRequiredEvent.class), cj);
        Preconditions2.subscribe(this, 20, eventFlowBus.subscribe(ShowToastMessageEvent.class), cj);
        Preconditions2.subscribe(this, 21, eventFlowBus.subscribe(ToastEvent.class), cj);
        Preconditions2.subscribe(this, 22, eventFlowBus.subscribe(RetryEvent.class), cj);
        Preconditions2.subscribe(this, 23, eventFlowBus.subscribe(UserInfoEvent.class), cj);
        Preconditions2.subscribe(this, 24, eventFlowBus.subscribe(StartAudioPlayerEvent.class), cj);
        // BookOpenedEvent, the two study bar update and visibility events, and
        // StudyBarRefreshEvent are subscribed sticky, so their latest value reaches a newly
        // created activity.
        Preconditions2.subscribe(this, 1, eventFlowBus.subscribeSticky(BookOpenedEvent.class), cj);
        Preconditions2.subscribe(this, 2, eventFlowBus.subscribeSticky(StudyBarUpdateEvent.class), cj);
        Preconditions2.subscribe(this, 3, eventFlowBus.subscribeSticky(StudyBarVisibilityEvent.class), cj);
        Preconditions2.subscribe(this, 4, eventFlowBus.subscribe(ReaderBookOpenedEvent.class), cj);
        Preconditions2.subscribe(this, 5, eventFlowBus.subscribe(OpenUrlEvent.class), cj);
        Preconditions2.subscribe(this, 6, eventFlowBus.subscribe(RestrictedConfigEvent.class), cj);
        Preconditions2.subscribe(this, 7, eventFlowBus.subscribe(InvalidateSessionEvent.class), cj);
        Preconditions2.subscribe(this, 8, eventFlowBus.subscribe(LoggedOutEvent.class), cj);
        Preconditions2.subscribe(this, 9, eventFlowBus.subscribe(WorkerUpdateEvent.class), cj);
        Preconditions2.subscribe(this, 10, eventFlowBus.subscribe(ProfileUpdateEvent.class), cj);
        Preconditions2.subscribe(this, 12, eventFlowBus.subscribe(BookFileSyncEvent.class), cj);
        Preconditions2.subscribe(this, 13, eventFlowBus.subscribe(DeskSyncEvent.class), cj);
        Preconditions2.subscribe(this, 14, eventFlowBus.subscribe(BookStatusEvent.class), cj);
        Preconditions2.subscribe(this, 15, eventFlowBus.subscribe(StudyBarBookEvent.class), cj);
        Preconditions2.subscribe(this, 16, eventFlowBus.subscribeSticky(StudyBarRefreshEvent.class), cj);
        subscribeToastColdEvent();
    }

    /**
     * Registered with index 25 into the same bag, so onDestroy cancels it with the rest.
     */
    private void subscribeToastColdEvent() {
        final DisposableBag cj = compositeEventJob;
        Preconditions2.subscribe(this,
                25,
                eventFlowBus.subscribe(ToastColdEvent.class),
                cj);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Needs Play services, with a warning when missing. The permission helper is created lazily
     * with this activity. When neither of its first two permissions is granted, the intro screen
     * runs; otherwise connection and login are checked (CheckInLoginCallback resumes after
     * registration) before the check-in screen opens.
     */
    public void startCheckIn() {
        if (!isGooglePlayServiceAvailable(this, true)) {
            return;
        }
        if (PermissionHelper.instance == null) {
            PermissionHelper.instance = new PermissionHelper(this);
        }
        final PermissionHelper permissionHelper = PermissionHelper.instance;

        if (ContextCompat.checkSelfPermission((MservicesActivity) permissionHelper.activity,
                ((String[]) permissionHelper.permissions)[0]) != 0
                && ContextCompat.checkSelfPermission((MservicesActivity) permissionHelper.activity,
                ((String[]) permissionHelper.permissions)[1]) != 0) {
            startCheckInIntroFragment(false);
        } else {
            if (!LoginUtils.isConnected()) {
                showNoConnectionWarningToast();
                return;
            }

            final RegisterBottomSheetRequest loginCallback = new CheckInLoginCallback(this);
            if (!LoginUtils.isLoggedIn()) {
                startRegisterBottomSheetActivity(loginCallback);
                return;
            }

            startCheckInFragment();
        }
    }

    public void startCheckInFragment() {
        startFragment(new CheckInFragment());
    }

    /**
     * A cancelable progress shows only for the non-tab-stack form; CheckInIntroCallback gets the
     * response and the flag.
     */
    public void startCheckInIntroFragment(boolean addTabBackStack) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        final CheckInIntroCallback callback = new CheckInIntroCallback(this, addTabBackStack);

        if (!addTabBackStack) {
            startProgress(true, new ProgressCancelTask(callback, 1));
        }
        repository.apiRepository.getCheckIn(callback);
    }

    /**
     * Pushes the intro as a screen; the next method shows the same data as a dialog.
     */
    private void startCheckInIntroFragment(CheckInIntroResponse response) {
        final CheckInIntroFragment fragment = new CheckInIntroFragment();
        fragment.setArgument(response);
        startFragment(fragment);
    }

    private void startCheckInIntroDialogFragment(CheckInIntroResponse response) {
        final CheckInIntroDialogFragment fragment = new CheckInIntroDialogFragment();
        fragment.setArgument(response);
        fragment.show(getSupportFragmentManager(), "");
    }

    public void startCheckInListFragment(final AreaListResponse checkInItemWrapper) {
        final CheckInListFragment fragment = new CheckInListFragment();
        fragment.createBundle(checkInItemWrapper);
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * The progress shows at once, and the prize step runs 500 ms later through DelayedActivityTask
     * 0; onCheckInPrize is the step that stops the progress.
     */
    public void startCheckInPrizeFragment(final CheckInPrizeResponse checkInWrapperResponse) {
        startProgress();
        new Handler().postDelayed(new DelayedActivityTask(0, this, checkInWrapperResponse), 500L);
    }

    /**
     * The positive label comes from a fixed resource id and the negative one from the current
     * currency; confirm and cancel carry the success-message flag.
     */
    public void showChangeCurrencyDialog(boolean showSuccessMessage) {
        showConfirmDialog(null, getResources().getString(R.string.confirm_change_currency),
                getResources().getString(2131953240),
                restrictedUtiles.getCurrencyTitle(),
                new CurrencyConfirmListener(2, this, showSuccessMessage),
                new CurrencyCancelTask(1, this, showSuccessMessage));
    }

    public void showChangeCurrencyDialog() {
        final ChangeCurrencyDialogFragment changeCurrencyDialogFragment =
                new ChangeCurrencyDialogFragment();
        changeCurrencyDialogFragment.show(getSupportFragmentManager(), "");
    }

    public void startBookDetailsFragment(final BookWrapper book) {
        startBookDetailsFragment(book, null);
    }

    /** The library's form (the cover the details animate from); fromLibrary changes nothing here. */
    @Override
    public void startBookDetailsFragment(final BookWrapper book, final BookCoverImageView cover,
                                         final boolean fromLibrary) {
        startBookDetailsFragment(book, cover);
    }

    /**
     * A single book opens in the horizontal details screen as a one-item list at index 0.
     */
    @Override
    public void startBookDetailsFragment(final BookWrapper book, final View snapshot) {
        final ArrayList<BookWrapper> list = new ArrayList<>();
        list.add(book);
        startBookDetailsListFragment(list, 0, snapshot, null);
    }

    public void startEndlessBookDetailsListFragment(final BookWrapper book,
                                                    final View snapshot,
                                                    BookListLoader dataProvider) {
        // Without a data provider, or on Android P, the single-book screen opens. Otherwise the
        // provider's rows with a book make the swipe list, starting at this book's position; a
        // book not in the list gives index -1.
        if (dataProvider == null || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            startBookDetailsFragment(book, snapshot);
        } else {
            final HorizontalBookDetailsFragment fragment =
                    new HorizontalBookDetailsFragment();
            final ArrayList<BookWrapper> booksList = new ArrayList<>();
            for (final Object row : dataProvider.items) {
                final BookWrapper itemBook = ((ListItem) row).book;
                if (itemBook != null) {
                    booksList.add(itemBook);
                }
            }

            fragment.setBundleArguments(booksList, booksList.indexOf(book), dataProvider);
            startFragment(fragment);
        }
    }

    public void startBookDetailsListFragment(ArrayList<BookWrapper> list, int index,
                                             View snapshot, Destination horizontalFragmentBundle) {
        final HorizontalBookDetailsFragment fragment =
                new HorizontalBookDetailsFragment();
        fragment.setBundleArguments(list, index, horizontalFragmentBundle);
        startFragment(fragment);
    }

    /**
     * The async result: progress stops first. A null book shows a warning toast from two fixed
     * resources; otherwise the default tab is set before opening.
     */
    @Override
    public void startBookDetailsFragmentAsync(final BookWrapper book,
                                              final View snapshot, final int defaultTab,
                                              String audioFilePath) {
        stopProgress();
        if (book == null) {
            showToast(getResources().getString(2131953084),
                    getResources().getString(2131951866), WarningToast.INSTANCE);
        } else {
            book.setDefaultTab(defaultTab);
            startBookDetailsFragment(book, snapshot);
        }
    }

    /**
     * The id and ref id form; the cancel task variant is 0 and the callback variant 1.
     */
    public void startBookDetailsFragmentAsync(final String bookRefId, final int bookId,
                                              final View snapshot, int defaultTab,
                                              String audioFilePath) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }

        final BookDetailsCallback bookCallable = new BookDetailsCallback(this, defaultTab, snapshot, 1);
        startProgress(true, new ProgressCancelTask(bookCallable, 0));

        repository.apiRepository.getBook(bookId, bookRefId, bookCallable);
    }

    /**
     * The id-only form; its cancel task variant is 4 and callback variant 0.
     */
    @Override
    public void startBookDetailsFragmentAsync(int bookId, final View snapshot,
                                              final int defaultTab, String audioFilePath) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }

        final BookDetailsCallback bookCallable = new BookDetailsCallback(this, defaultTab, snapshot, 0);
        startProgress(true, new ProgressCancelTask(bookCallable, 4));

        repository.apiRepository.getBook(bookId, null, bookCallable);
    }

    public void startBookListFragment(final FilterSet filters, final int order) {
        startBookListFragment(filters, order, null, -1);
    }

    /**
     * The older search hints' form of opening a book: only its id is known, and the details
     * screen loads the rest. snapshot is the view the details animate from (null for none); the
     * last argument (0 at every caller) changes nothing here.
     */
    public void openBookDetails(final int bookId, final View snapshot, final int source) {
        final BookWrapper book = new BookWrapper();
        book.setId(bookId);
        startBookDetailsFragment(book, snapshot);
    }

    /**
     * The older search hints' form of a search: the request's filters (1 category, 2 author,
     * 3 publisher, 4 label: FilterSet's numbers) open as a book list under the request's title.
     */
    public void openSearchResults(final SearchRequest request, final int order) {
        final FilterSet filters = new FilterSet();
        for (final SearchRequest.Item item : request.items) {
            filters.addItem(item.type, item.id, item.name);
        }
        startBookListFragment(filters, order, request.getTitle(), -1);
    }

    /**
     * Full book list with optional title and page type; -1 is the page type the shorter overloads
     * pass.
     */
    public void startBookListFragment(final FilterSet filters, final int order, String pageTitle,
                                      final int pageType) {
        final BookListFragment fragment = new BookListFragment();
        fragment.setArguments(BookListFragment.prepareInputBundle(filters, order, pageTitle, pageType));
        startFragment(fragment);
    }

    public void startBookListFragment(final FilterSet filters, final int order, String pageTitle,
                                      final int pageType, final GetEverythingResponse upsellProperties) {
        final BookListFragment fragment = new BookListFragment();
        fragment.setArguments(BookListFragment.prepareInputBundle(filters, order, pageTitle,
                pageType, upsellProperties));
        startFragment(fragment);
    }

    @Override
    public void startTempBookListFragment(final FilterSet filters, final int order) {
        startTempBookListFragment(filters, order, null, -1);
    }

    public void startTempBookListFragment(final FilterSet filters, final int order, String pageTitle,
                                          final int pageType) {
        final TempBookListFragment tempBookListFragment = new TempBookListFragment();
        tempBookListFragment.createBundle(filters, order, pageTitle, pageType);
        startFragment(tempBookListFragment);
    }

    public void startTabBookListFragment(final FilterSet filters, final int order, String pageTitle,
                                         final int pageType,
                                         final GetEverythingResponse upsellProperties) {
        final TabBookListFragment fragment = new TabBookListFragment();
        fragment.setArguments(TabBookListFragment.prepareInputBundle(filters, order, pageTitle,
                pageType, upsellProperties));
        startFragment(fragment);
    }

    public void startLibraryListFragment(final int libraryTab, final String title) {
        startLibraryListFragment(libraryTab, title, null);
    }

    /**
     * The tab number picks the screen; -1 as the last argument means no user category.
     */
    public void startLibraryListFragment(final int libraryTab, final String title,
                                         final String searchQuery) {
        final LibraryListFragment fragment = createFragment(libraryTab);

        fragment.setBundleArguments(libraryTab, title, searchQuery, -1);
        startFragment(fragment);
    }

    /**
     * A user shelf opens in the category screen, with the shelf's title and id.
     */
    public void startLibraryListFragment(final LibraryUserCategory category) {
        final LibraryListFragment fragment = createFragment(-1);

        fragment.setBundleArguments(-1, category.getTitle(), null, category.getId());
        startFragment(fragment);
    }

    /**
     * Opens the user's comments and logs profile_myComments with the account id when a logger
     * exists.
     */
    public void startCommentFragment() {
        final Bundle arguments = new Bundle();

        final CommentsPagerFragment myCommentFragment =
                new CommentsPagerFragment();
        myCommentFragment.setArguments(arguments);
        myCommentFragment.setUserVisibleHint(true);
        startFragment(myCommentFragment);

        final int userId = commonServiceProxy.getAccount().id;
        final AnalyticsLogger analyticsLogger = AppUtils.eventLogger;
        if (analyticsLogger != null) {
            final Bundle eventBundle = new Bundle();
            eventBundle.putInt("user_id", userId);
            analyticsLogger.logEvent(eventBundle, "profile_myComments");
        }
    }

    /**
     * Outside the tab back stack the action bar does not lift on scroll.
     */
    public void startQuoteFragment(final int bookId, final int interpId, final int pageNum,
                                   String choosedText, final boolean addTabBackStack) {
        final QuoteListFragment quoteListFragment = new QuoteListFragment();
        if (!addTabBackStack) {
            quoteListFragment.disableActionbarElevationOnScroll();
        }
        quoteListFragment.setUserVisibleHint(true);

        final Bundle arguments = QuoteListFragment.prepareInputBundle(bookId, interpId,
                pageNum, choosedText);
        quoteListFragment.setArguments(arguments);
        startFragment(quoteListFragment);
    }

    @Override
    public boolean isIabProviderInstalled() {
        return isIabProviderInstalled;
    }

    /**
     * The server's comments flow flag decides between the rating screen and the older send-comment
     * screen.
     */
    public void startCommentRatingFragment(Callback4 ct) {
        if (commonServiceProxy.getCoreUrl().commentsNewFlow) {
            final Bundle bundle = new Bundle();
            bundle.putSerializable("ArgsCommentWrapperBundle", ct);
            final CommentRatingFragment fragment = new CommentRatingFragment();
            fragment.setArguments(bundle);
            startFragment(fragment);
        } else {
            final SendCommentNewFragment fragment = new SendCommentNewFragment();
            fragment.setBundleArguments(ct);
            startFragment(fragment);
        }
    }

    /**
     * The edit form always uses the rating screen, with the edit callback in the same bundle.
     */
    public void startCommentRatingFragment(Callback4 ct, ResettableListener commentEditCallback) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("ArgsCommentWrapperBundle", ct);
        bundle.putSerializable("ArgsCommentEditCallbackBundle", commentEditCallback);

        final CommentRatingFragment commentRatingFragment = new CommentRatingFragment();
        commentRatingFragment.setArguments(bundle);

        startFragment(commentRatingFragment);
    }

    public void startCommentTextDetailsFragment(Callback4 ct) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("ArgsCommentWrapperBundle", ct);

        final CommentTextDetailsFragment fragment = new CommentTextDetailsFragment();
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    public void startCommentTextDetailsFragment(Callback4 ct, ResettableListener commentEditCallback) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("ArgsCommentWrapperBundle", ct);
        bundle.putSerializable("ArgsCommentEditCallbackBundle", commentEditCallback);

        final CommentTextDetailsFragment fragment = new CommentTextDetailsFragment();
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @Override
    public void startProcessAFromText(ProcessAudioRequest processAudioFragment) {
        // Both process forms forward to the wrapper with the market-installed flag; before
        // onCreate builds the wrapper they do nothing.
        final IabWrapper iabWrapper = this.iabWrapper;
        if (iabWrapper != null) {
            iabWrapper.startProcess(processAudioFragment, isIabProviderInstalled);
        }
    }

    @Override
    public void startProcessAFromAudio(ProcessAudioRequest processAudioFragment) {
        final IabWrapper iabWrapper = this.iabWrapper;
        if (iabWrapper != null) {
            iabWrapper.startProcess(processAudioFragment, isIabProviderInstalled);
        }
    }

    @Override
    public void startProgress() {
        super.startProgress();
    }

    @Override
    public void startProgress(boolean cancelable, String message, Runnable onCancel) {
        super.startProgress(cancelable, message, onCancel);
    }

    @Override
    public void stopProgress() {
        super.stopProgress();
    }

    @Override
    public void startRegisterBottomSheetActivity(RegisterBottomSheetRequest loginCallback) {
        final RegisterBottomSheet fragment = new RegisterBottomSheet();
        fragment.setLoginCallback(loginCallback);
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void startRegisterBottomSheetActivityFromAudio(@NonNull RegisterBottomSheetRequest
                                                                  loginCallback) {
        startRegisterBottomSheetActivity(loginCallback);
    }

    public void startRegisterActivity(final boolean newUserJoined) {
        RegisterActivity.startActivity(this, false, newUserJoined, true, false,
                null);
    }

    /**
     * This and the payment form build the same web view from the order request and attach the
     * post-processor that handles the page's outcome.
     */
    @Override
    public void startWebViewFragment(String packageName, String amount,
                                     OrderRequest webviewRequiestParams,
                                     PostProcessor postProcessor) {
        final WebViewFragment webviewFragment = new WebViewFragment();
        webviewFragment.setArguments(WebViewFragment.prepareBundleForBuyBook(packageName, amount,
                webviewRequiestParams));
        webviewFragment.setPostProcessor(postProcessor);
        startFragment(webviewFragment);
    }

    @Override
    public void startWebViewFragmentForPayment(String packageName, String amount,
                                               OrderRequest webviewRequiestParams,
                                               PostProcessor postProcessor) {
        final WebViewFragment webviewFragment = new WebViewFragment();
        webviewFragment.setArguments(WebViewFragment.prepareBundleForBuyBook(packageName, amount,
                webviewRequiestParams));
        webviewFragment.setPostProcessor(postProcessor);
        startFragment(webviewFragment);
    }

    public void startCommentQuoteFragment(final QuoteItem quote) {
        final QuoteCommentsListFragment quoteCommentsFragment = new
                QuoteCommentsListFragment();
        quoteCommentsFragment.setBundleArguments(quote);
        startFragment(quoteCommentsFragment);
    }

    /**
     * Progress starts at once. It is stopped right away when IAB is not initialized or launching
     * the flow throws; otherwise it stays until the flow answers. The page's callback is stored on
     * the wrapper and also passed to onPurchaseFinished.
     */
    public void startInAppPurchase(String receiver, String packageId,
                                   ResultListener chargePageResponse) {
        startProgress();
        if (isIabInitialized) {
            final IabWrapper iabWrapper = this.iabWrapper;
            iabWrapper.chargePageResponse = chargePageResponse;
            try {
                CommonUtils.log("IABWrapper::handlePurchase");
                final InAppBillingHelper helper = iabWrapper.helper;
                // The market's answer goes to the wrapper with this page's callback.
                helper.launchPurchaseFlow(this, receiver,
                        (result, purchase) -> iabWrapper.onPurchaseFinished(result, purchase, chargePageResponse),
                        packageId);
            } catch (Exception e) {
                e.printStackTrace();
                stopProgress();
            }
        } else {
            stopProgress();
        }
    }

    public void startDirectMessageFragment() {
        startFragment(SendDirectMessageFragment.getInstance());
    }

    public void startBookReportFragment(final int id, final String title) {
        startFragment(SendDirectMessageFragment.getInstance(id, title));
    }

    public void startUserProfileFragment(int userId, int replyCommentId,
                                         String replyBookId,
                                         String replyFieldId,
                                         boolean addTabBackStack) {
        // The shorter form passes replyFieldId as the reply tags too.
        startUserProfileFragment(userId, replyCommentId, replyBookId, replyFieldId, replyFieldId,
                addTabBackStack);
    }

    public void startUserProfileFragment(int userId, int replyCommentId,
                                         String replyBookId,
                                         String replyFieldId,
                                         String replyTags,
                                         boolean addTabBackStack) {
        startFragment(getUserProfileFragment(userId, replyCommentId, replyBookId, replyFieldId,
                replyTags, addTabBackStack));
    }

    /**
     * Builds the profile screen without pushing it, so callers can push it themselves.
     */
    public ActionBarScreen getUserProfileFragment(int userId, int replyCommentId,
                                                    String replyBookId,
                                                    String replyFieldId,
                                                    String replyTags,
                                                    boolean addTabBackStack) {
        final ProfilePagerFragment fragment = new ProfilePagerFragment();

        final Bundle arguments = ProfilePagerFragment.prepareInputBundle(userId, replyCommentId,
                replyBookId, replyFieldId, replyTags, addTabBackStack);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * The comment is fetched first under a cancelable progress (cancel variant 2);
     * SendCommentCallback gets the reply context and the analytics value.
     */
    public void startSendCommentFragment(final int replyCommentId,
                                         final String replyBookId,
                                         final String replyFieldId,
                                         final String valueSentToAnalytics) {
        final SendCommentCallback commentCallback =
                new SendCommentCallback(this, replyBookId, replyCommentId, replyFieldId,
                        valueSentToAnalytics);

        startProgress(true, new ProgressCancelTask(commentCallback, 2));

        repository.apiRepository.getComment(replyCommentId, commentCallback);
    }

    public void startInvitationFragment() {
        startFragment(new InvitationFragment());
    }

    @Override
    public void showConfirmDialog(String toastMessage,
                                  String message,
                                  String positiveActionText,
                                  String negativeActionText,
                                  View.OnClickListener positiveAction) {
        // Both short forms pass true for the flag of the full showConfirmDialog; the first has no
        // negative action.
        showConfirmDialog(toastMessage, message, positiveActionText, negativeActionText, true,
                positiveAction, null);
    }

    @Override
    public void showConfirmDialog(String toastMessage,
                                  String message,
                                  String positiveActionText,
                                  String negativeActionText,
                                  View.OnClickListener positiveAction,
                                  Runnable negativeAction) {
        showConfirmDialog(toastMessage, message, positiveActionText, negativeActionText, true,
                positiveAction, negativeAction);
    }

    /**
     * Types are matched by identity against the singleton instances; any other type shows as info.
     * An action label is shown with no callback.
     */
    @Override
    public void showToast(@NonNull String message, @Nullable String actionText, @NonNull ToastMessageType type) {
        final MessageDialogs dialogs = MessageDialogs.INSTANCE;
        if (type == SuccessToast.INSTANCE) {
            dialogs.showSuccess(this, message);
        } else if (type == ErrorToast.INSTANCE) {
            dialogs.showError(this, message);
        } else if (type == WarningToast.INSTANCE) {
            dialogs.showWarning(this, message);
        } else {
            dialogs.showInfo(this, message);
        }
        if (actionText != null) {
            dialogs.setAction(actionText, null);
        }
        MessageDialogs.show();
    }

    /**
     * Dropped while paused. With no title, the message shows as an error toast when non-empty;
     * with a title, the extension dialog opens with the listener.
     */
    public void showUserExtensionDialog(String toastMessage, String title,
                                        ExtensionListener mListener) {
        if (isPaused) {
            return;
        }
        if (title == null) {
            if (!AppUtils.isEmpty(toastMessage)) {
                final MessageDialogs dialogs = MessageDialogs.INSTANCE;
                dialogs.showError(this, TextFormatter.format(toastMessage));
                dialogs.setAction(getResources().getString(2131952649), null);
                MessageDialogs.show();
            }
            return;
        }

        final UserExtensionDialog fragment = new UserExtensionDialog();
        fragment.setBundleArguments(toastMessage, title);
        fragment.setListener(mListener);
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void startDownloadAll() {
        startAudioBookDownload();
    }

    public void showChangeUserNameDialog() {
        showChangeUserNameDialog(null);
    }

    public void showChangeUserNameDialog(String nickName) {
        final ChangeUsernameDialogFragment changeUsernameDialogFragment =
                new ChangeUsernameDialogFragment();
        changeUsernameDialogFragment.setBundleArguments(nickName);
        changeUsernameDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The question-mark form opens the genre dialog in its store state and the other form in its
     * profile state.
     */
    public void showGenreSelection(boolean useQuestionMark) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        final SelectGenreDialogFragment fragment =
                new SelectGenreDialogFragment();
        if (useQuestionMark) {
            fragment.setBundle("STATE_STORE");
        } else {
            fragment.setBundle("STATE_PROFILE");
        }
        fragment.show(getSupportFragmentManager(), "");
    }

    public void startMyNotificationFragment() {
        startFragment(new MyNotificationsFragment());
    }

    /**
     * The caller's listener starts before the login check, so it also sees the register sheet
     * path. The request has type 1, and its third value is -1 when showError is set and 0
     * otherwise.
     */
    public void startSubscription(final boolean showError,
                                  final ProgressListener completeActionsCallback) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }

        if (completeActionsCallback != null) {
            completeActionsCallback.onStart();
        }

        final RegisterBottomSheetRequest loginCallback =
                new SubscriptionLoginCallback(0, this, showError, completeActionsCallback);

        if (!LoginUtils.isLoggedIn()) {
            startRegisterBottomSheetActivity(loginCallback);
            return;
        }

        final PurchaseRequest purchaseInput =
                new PurchaseRequest("", 1,
                        showError ? -1 : 0, null, !isIabProviderInstalled(),
                        restrictedUtiles.isRestricted());

        final PurchaseResultCallback purchaseCallback =
                new PurchaseResultCallback(1, this, completeActionsCallback);

        final PurchaseRepository purchaseRepository = (PurchaseRepository) this.purchaseRepository;
        purchaseRepository.purchase(purchaseInput, false, purchaseCallback);
    }

    public void showEditUserCategoryBottomSheet(@NonNull final LibraryUserCategory category,
                                                @Nullable final SerializableTag actions) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        final EditUserCategoryBottomSheet bottomSheet = new EditUserCategoryBottomSheet();
        bottomSheet.createBundle(category, actions);
        bottomSheet.show(getSupportFragmentManager(), "");
    }

    /** The library sheet's form; the shelves sheet is the same whether or not it came from a shelf. */
    @Override
    public void showUserCategoryManagerBottomSheet(final BookWrapper book, final boolean fromLibrary) {
        showUserCategoryManagerBottomSheet(book);
    }

    /**
     * Needs a connection; progress shows while the book's categories load, and
     * UserCategoriesCallback fills the list and goes on from there.
     */
    @Override
    public void showUserCategoryManagerBottomSheet(final BookWrapper book) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }

        startProgress();
        final ArrayList categoryList = new ArrayList<>();
        repository.apiRepository.getBookCategories(book.getId(), new UserCategoriesCallback(this, categoryList, 0, book));
    }

    public void showCreateUserCategoryBottomSheet(CategorySaveCallback adapterActions,
                                                  LibraryUserCategory preInsertedItem) {
        if (!LoginUtils.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        final CreateUserCategoryBottomSheet bottomSheet = new CreateUserCategoryBottomSheet();
        bottomSheet.createBundle(adapterActions, preInsertedItem);
        bottomSheet.show(getSupportFragmentManager(), "");
    }

    @Override
    public void changeSubscriptionBook(final int requestedBookId,
                                       final Runnable onConfirm, final Runnable onCancel) {
        final ChangeBookSubscriptionDialogFragment fragment = new ChangeBookSubscriptionDialogFragment();
        // Confirm runs through ActivityActionCallback variant 0 and dismiss through ActionFunction
        // variant 2, wrapping the caller's two runnables.
        fragment.onConfirm = () -> new ActivityActionCallback(this, onConfirm, 0).invoke();
        fragment.onDismiss = new ActionFunction(onCancel, 2);
        fragment.show(getSupportFragmentManager(), "");
    }

    public void startTransactionFragment() {
        startFragment(new TransactionFragment());
    }

    public void startLibrarySearchFragment(final String searchQuery) {
        final LibrarySearchFragment fragment = new LibrarySearchFragment();
        fragment.setBundleArguments(searchQuery);
        startFragment(fragment);
    }

    /**
     * No connection check here; with the web-view flag the page opens in the analytics web view,
     * otherwise an OpenUrlEvent sends it to a browser.
     */
    public void showDeviceManagementFragment() {
        final CoreUrlResponse response = commonServiceProxy.getCoreUrl();
        final boolean webviewResult = response.deviceManagementWebview;
        final String link = LoginUtils.buildUrl(response.deviceManagementUrl,
                commonServiceProxy.getSession(),
                webviewResult);

        if (response.deviceManagementWebview) {
            final WebViewAnalyticsFragment fragment = new WebViewAnalyticsFragment();
            fragment.setArguments(WebViewAnalyticsFragment.prepareBundleForDeviceManagement(link));
            startFragment(fragment);
        } else {
            eventFlowBus.postEvent(new OpenUrlEvent(link));
        }
    }
}

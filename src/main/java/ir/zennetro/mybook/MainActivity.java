/*
 * Hosts the app's main screen and serves as the hub that fragments, dialogs and callbacks call
 * back into through the MainActivityInterface, SearchDelegate, ContextProvider and
 * NotificationsChangeListener methods. onCreate wires up the injected services and subscribes one
 * handler per event type to the shared event bus. It then routes any incoming shortcut, app-link
 * or FIRST_FRAGMENT intent, and sets up the study bar, currency panel, notification badge and
 * purchase repository; onNewIntent routes later intents the same way. Most navigation ends in
 * startFragment, and actOnBoxClicked turns a server-sent Destination into a screen, URL, purchase
 * or tab switch. Many event handlers check isPaused, which onPause sets and onResume clears, and
 * onDestroy releases the subscriptions, listeners and billing wrapper.
 */
package ir.zennetro.mybook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import dagger.hilt.android.AndroidEntryPoint;

import io.callavan.sdk.R;
import io.realm.Realm;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.comments.fragments.CommentsPagerFragment;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.dialogfragments.ChangeBookSubscriptionDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.mybook.dialogfragments.ConfirmStopPlayer;
import ir.zennetro.mybook.dialogfragments.EditUserCategoryBottomSheet;
import ir.zennetro.mybook.dialogfragments.ForceUpdateDialog;
import ir.zennetro.mybook.dialogfragments.RemotePopupDialogFragment;
import ir.zennetro.mybook.dialogfragments.UserExtensionDialog;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;
import ir.zennetro.mybook.fragments.ProfilePagerFragment;
import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.fragments.QuoteListFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment;
import ir.zennetro.mybook.fragments.WebViewContentFragment;
import ir.zennetro.mybook.fragments.WebViewFragment;
import ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroDialogFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInListFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment;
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
import unnamed.ThemeManager;
import unnamed.TransactionFragment;
import ir.zennetro.mybook.utils.VersionFeature;
import ir.zennetro.mybook.utils.VersionSummaryHolder;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.core.app.PrivazoBaseApplication;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.SearchHistory;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.dataprovider.data.response.ForceUpdateData;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.generalwebview.GeneralWebViewFragment;
import ir.privazo.generalwebview.ReadingStatsWebViewFragment;
import ir.privazo.generalwebview.article.ArticleFragment;
import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryBottomSheet;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.register.RegisterActivity;
import ir.privazo.register.account.AccountHandlerImpl;
import ir.privazo.register.bottomSheet.RegisterBottomSheet;
import ir.privazo.repository.library.LibrarySyncProvider;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.privazo.worker.myworkers.KeepUpdateWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import unnamed.AccountHandler;
import unnamed.AnalyticsBundleFactory;
import unnamed.AnalyticsHelper2;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.AvatarErrorCallback;
import unnamed.AvatarsCallback;
import unnamed.BaseBookDownloader;
import unnamed.Binder2;
import unnamed.BookActionEvent;
import unnamed.BookHighlightsEvent;
import unnamed.BookListItem;
import unnamed.BookListLoader;
import unnamed.BookOpenedEvent;
import unnamed.BookType2;
import unnamed.BoxAdapter;
import unnamed.BoxLoginCallback;
import unnamed.BundleFactory2;
import unnamed.Callback4;
import unnamed.CallbackDispatcher;
import unnamed.Category;
import unnamed.CategoryResponse;
import unnamed.CheckInIntroArgs;
import unnamed.CheckInIntroCallback;
import unnamed.CheckInListData;
import unnamed.CheckInLoginCallback;
import unnamed.CheckInPrizeData;
import unnamed.CheckInReminderEvent;
import unnamed.CompletionCallback;
import unnamed.ContextProvider;
import unnamed.CoverDownloadedEvent;
import unnamed.CreateCategoryMode;
import unnamed.DelegatingHandler;
import unnamed.DeskItem;
import unnamed.DeskUpdateEvent;
import unnamed.Destination;
import unnamed.DialogNegativeListener;
import unnamed.DisposableBag;
import unnamed.ErrorCallbacks;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.ForceUpdateEvent;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import unnamed.FragmentStackManager;
import unnamed.GiftPurchaseCallback;
import unnamed.HighlightsChangedEvent;
import unnamed.IabWrapper;
import unnamed.InAppBillingHelper;
import unnamed.InAppReviewEvent;
import unnamed.IndexHolder;
import unnamed.InfoToastEvent;
import unnamed.InvalidateSessionEvent;
import unnamed.JsonParser;
import unnamed.KeepUpdateEvent;
import unnamed.LayoutWidthProvider;
import unnamed.LibraryListener;
import unnamed.LibraryTab;
import unnamed.LibraryTabs;
import unnamed.ListItem;
import unnamed.LoadCallbackAdapter;
import unnamed.LocationSettingsResultEvent;
import unnamed.LoggedOutEvent;
import unnamed.LoginCallback;
import unnamed.LoginEvent;
import unnamed.LoginRequiredEvent;
import unnamed.LogoutEvent;
import unnamed.MainActivityInterface;
import unnamed.MainActivityListener;
import unnamed.MainActivityTask;
import unnamed.MainBackPressedCallback;
import unnamed.MainCallbacks;
import unnamed.MessageEvent;
import unnamed.MessageEvent2;
import unnamed.MessageLevel;
import unnamed.NotificationReceivedEvent;
import unnamed.NotificationsChangeListener;
import unnamed.NotificationsChangedEvent;
import unnamed.NumberFormatter;
import unnamed.OpenUrlEvent;
import unnamed.OrderRequest;
import unnamed.OrderResponseCallback;
import unnamed.PdfHighlightsEvent;
import unnamed.PermissionChecker;
import unnamed.PermissionResultCallback;
import unnamed.PlayerState;
import unnamed.PostProcessor;
import unnamed.PreferenceUtils;
import unnamed.ProcessRequest;
import unnamed.ProfileImageListener;
import unnamed.ProfileUpdatedEvent;
import unnamed.PurchaseCallback;
import unnamed.PurchaseFinishedListener;
import unnamed.PurchaseHandler;
import unnamed.PurchaseRepository2;
import unnamed.PurchaseRequest;
import unnamed.QuickLinkCallback;
import unnamed.QuoteItem;
import unnamed.ReadingStatsSyncEvent;
import unnamed.ReloadEvent;
import unnamed.RemotePopupData;
import unnamed.RemotePopupEvent;
import unnamed.RepositoryHolder;
import unnamed.RestrictedConfigCallback;
import unnamed.RestrictedConfigEvent;
import unnamed.ReviewLauncher;
import unnamed.SearchDelegate;
import ir.zennetro.mybook.fragments.SendCommentCallback;
import unnamed.SerializableTag;
import unnamed.SessionHeaderInterceptor;
import unnamed.ShareBookCallback;
import unnamed.ShareBookRequest;
import unnamed.ShowAudioTocEvent;
import unnamed.SliderLifeCycleActions;
import unnamed.StartupTasks;
import unnamed.StorageUtils;
import unnamed.StudyBarBook;
import unnamed.StudyBarBookChangedEvent;
import unnamed.StudyBarBookEvent;
import unnamed.StudyBarProgressEvent;
import unnamed.StudyBarSettingEvent;
import unnamed.StudyBarView;
import unnamed.SubscriptionCallback;
import unnamed.SubscriptionInfo;
import unnamed.SyncCallback;
import unnamed.TagList;
import unnamed.TitledItem;
import unnamed.ToastHelper;
import unnamed.ToastStyle;
import unnamed.ToastType;
import unnamed.UpdateAvailableEvent;
import unnamed.UpdateDialogFragment;
import unnamed.UserCategoriesCallback;
import unnamed.UserInfo;
import unnamed.UserInfoChangedEvent;
import unnamed.UserInfoUpdatedEvent;
import unnamed.WarningEvent;
import unnamed.WebViewPurchaseListener;
import unnamed.ak4;
import unnamed.dk4;
import unnamed.fm;
import unnamed.hw;
import unnamed.k62;
import unnamed.m91;
import unnamed.n;
import unnamed.oj4;

/**
 * Extends the Hilt-generated base, so the injected fields are set during super.onCreate.
 * repository, prefs, eventFlowBus, workerManager, bottomNavigationView, playerSlider and the
 * progress helpers are not declared here and come from the superclass chain.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity
        implements NotificationsChangeListener, ContextProvider, SearchDelegate, MainActivityInterface {

    /**
     * Request code for the Google sign-in intent. onActivityResult reads the signed-in account
     * only for this code and posts MessageEvent2 on any failure.
     */
    private static final int REQUEST_GET_TOKEN = 1123;

    public static final int REQUEST_IAB = 1114;

    private static final String TAG = "MainActivity";

    @Inject
    public AccountHandler accountHandler;

    /**
     * Loader registered by the current list screen through setBookListDataProvider, so other
     * screens can read it back through getBookListDataProvider.
     */
    public BookListLoader bookListDataProvider;

    /**
     * Category tree keyed by id and rebuilt by handleCategoryResponse. It stays null until a
     * quick-link response with categories arrives.
     */
    private SparseArray<Category> categoriesTree;

    @Inject
    public CommonServiceProxy commonServiceProxy;

    /**
     * Currency choice panel looked up in onCreate. It is shown only to restricted users who have
     * not yet chosen, and restrictedChangedByUser hides it.
     */
    private View currencyPanel;
    private Button currencyPanelArzBtn;
    private TagList currentFilters;
    private FirstPageFragment firstPageFragment;
    private ArrayList<Integer> genresIds;
    /**
     * Availability code saved by checkPlayServices; resolvePlayServices later uses it to ask for
     * the matching error resolution intent.
     */
    private int googlePlayServicesResultCode;
    /**
     * Billing wrapper that initializeIabWrapper creates on a resume, or rebuilds when the billing
     * provider's installed state differs from the previous check.
     */
    private IabWrapper iabWrapper;
    private ReviewLauncher inAppReviewHandler;

    @Inject
    LibrarySyncProvider librarySyncProvider;

    private File localProfileImage;
    /**
     * Both sign-in fields are built in onCreate only when Play services report success, so they
     * stay null otherwise. onLogoutEvent checks the options for null before signing out.
     */
    GoogleSignInClient mGoogleSignInClient;
    GoogleSignInOptions mGoogleSignInOptions;
    /**
     * Progress listener stored by the three-argument actOnBoxClicked overload; the purchase branch
     * of the four-argument overload starts it.
     */
    private SubscriptionCallback onProgressListener;
    /**
     * Created in onCreate. Every purchase path here casts it to PurchaseRepository.
     */
    public PurchaseRepository2 purchaseRepository;
    public SliderLifeCycleActions sliderLifeCycleActions;
    /**
     * Listeners that screens register through addProfileImageListener and take out again with
     * removeProfileImageListener.
     */
    private final List<ProfileImageListener> profileImageListeners = new ArrayList<>();
    /**
     * Set in onPause and cleared in onResume. The toast, popup, review, update and login-required
     * handlers return early while it is set, and those handlers keep nothing for later.
     */
    private boolean isPaused = false;
    /**
     * Set when onCreate opens a recovery hint, a shortcut or an app-link target, so the
     * new-features dialog is not stacked on top of it.
     */
    private boolean blockOtherDialogs = false;
    /**
     * Gates startInAppPurchase and the billing wrapper's disposal in onDestroy.
     */
    private boolean isIabInitialized = false;
    /**
     * Starts true and is overwritten on every initializeIabWrapper call. Purchase and order
     * requests send its negation.
     */
    private boolean isIabProviderInstalled = true;
    /**
     * Study bar currently attached, or null. Its book id is what the study-bar event handlers
     * compare against before refreshing.
     */
    private StudyBarView studyBarView = null;
    /**
     * Badge view inflated over the second bottom-navigation item. It is null when the core URLs
     * turn the badge off, which makes animateArticleBadge do nothing.
     */
    private View articleBadge = null;
    /**
     * Last remote popup shown, kept so that a new popup can dismiss the previous one first.
     */
    private RemotePopupDialogFragment remotePopupDialog = null;
    /**
     * Library sync listener that onResume adds and onDestroy removes.
     */
    private final LibraryListener syncCallback = new SyncCallback(this);
    /**
     * Collects every event-bus subscription made in subscribeForAllEvents so that onDestroy can
     * dispose of them together.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    /**
     * Billing error callbacks handed to each new IabWrapper.
     */
    private final ErrorCallbacks iabListener = new MainCallbacks(this);

    /**
     * Bottom-navigation selection listener installed in onCreate.
     */
    @SuppressLint("NonConstantResourceId")
    private final dk4 mOnNavigationItemSelectedListener = new MainActivityListener(this);

    /**
     * Passed to initFragmentManager in onCreate together with the critical-fragment pause hook.
     */
    FragmentProvider fragmentProvider = new DelegatingHandler(this, 14);

    /**
     * Navigates to the notification's destination with shouldReopenToc set to true, then marks the
     * stored notification as seen. The save holds the DbRepository lock, as the other notification
     * writes in this class do, and passes no completion callback.
     */
    private void actOnBannerNotificationClicked(Destination destination, int notifyId) {
        actOnBoxClicked(destination, null, null, true);
        NewNotificationWrapper notification = ((DbRepository) repository.db).getNotification(notifyId);
        if (notification != null) {
            DbRepository c = (DbRepository) repository.db;
            synchronized (c) {
                notification.setSeen(true);
                c.saveNotification(notification, null);
            }
        }
        AnalyticsHelper2 analytics = AnalyticsHelper2.getInstance(this);
        getString(2131952805);
        getString(2131952807);
        String pageTitle = destination.pageTitle;
    }

    /**
     * Slides the article badge with a 200 ms animation. Passing true moves it to offsets 28 and 5;
     * passing false moves it back to 30 and 7, the position set by attachArticleBadge.
     */
    private void animateArticleBadge(boolean isArticleTab) {
        View articleBadge = this.articleBadge;
        if (articleBadge == null) {
            return;
        }
        if (isArticleTab) {
            articleBadge.animate().translationX(28.0F).translationY(5.0F).setDuration(200L).start();
        } else {
            articleBadge.animate().translationX(30.0F).translationY(7.0F).setDuration(200L).start();
        }
    }

    /**
     * Adds a badge view to the second bottom-navigation item, but only when the core URLs set
     * showArticleNewBadge.
     */
    private void attachArticleBadge() {
        if (!commonServiceProxy.getCoreUrls().showArticleNewBadge) {
            return;
        }
        // Child 0 of the bottom navigation is taken as its menu view, and that view's child 1 as
        // the item that holds the badge. The cast below requires that item to be a FrameLayout.
        ViewGroup menuView = (ViewGroup) bottomNavigationView.getChildAt(0);
        View articleItem = menuView.getChildAt(1);
        articleBadge = getLayoutInflater().inflate(2131558438, menuView, false);
        // These starting offsets of 30 and 7 match the false case of animateArticleBadge, so the
        // first animation back from the article tab ends where the badge began.
        articleBadge.setTranslationX(30.0F);
        articleBadge.setTranslationY(7.0F);
        ((FrameLayout) articleItem).addView(articleBadge, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, 49));
    }

    /**
     * Synchronized on the activity, as removeStudyBar and updateStudyBar are, so attaching and
     * removing a bar cannot interleave. Any bar already found in the layout is removed before the
     * new one is added to the bottom container and stored in studyBarView.
     */
    private synchronized void attachStudyBar(@NonNull StudyBarBook studyBook) {
        if (isStudyBarAttached()) {
            removeStudyBar();
        }
        StudyBarView studyBar = new StudyBarView(this, studyBook);
        studyBar.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        bottomStudyBarContainerView.addView(studyBar);
        studyBarView = studyBar;
    }

    private void callOnOperationFailed() {
        for (ProfileImageListener listener : profileImageListeners) {
        }
    }

    /**
     * Called once from onCreate. The QuickLinkCallback receives the response.
     */
    private void callQuickLinkService() {
        repository.api.getQuickLinks(new QuickLinkCallback(this, 7));
    }

    /**
     * Returns true when at least one activity that resolves the intent belongs to this app's own
     * package. onOpenUrl and actOnBoxClicked use it to choose between a chooser that leaves this
     * app out and a direct custom tab.
     */
    private boolean canPrivazoOpenIntent(Intent intent) {
        boolean match = false;
        List<ResolveInfo> lst = getPackageManager().queryIntentActivities(intent, 0);
        if (lst != null && !lst.isEmpty()) {
            for (ResolveInfo resolveInfo : lst) {
                if (resolveInfo.activityInfo != null &&
                        resolveInfo.activityInfo.packageName.equals(getPackageName())) {
                    match = true;
                    break;
                }
            }
        }
        return match;
    }

    /**
     * Shows the force-update dialog when the JSON stored under PREFS_FORCE_UPDATE_DATA parses to a
     * non-null object; when the preference is absent, the parser receives null. Runs from onCreate
     * and on every ForceUpdateEvent.
     */
    private void checkForceUpdate() {
        String dataAsString = prefs.preferences.getString("PREFS_FORCE_UPDATE_DATA", null);
        if ((ForceUpdateData) new JsonParser().fromJson(ForceUpdateData.class, dataAsString) != null) {
            String jsonData = prefs.preferences.getString("PREFS_FORCE_UPDATE_DATA", null);
            ForceUpdateDialog.newInstance((ForceUpdateData) new JsonParser().fromJson(ForceUpdateData.class, jsonData))
                    .show(getSupportFragmentManager(), "ForceUpdateBottomSheetDialog");
        }
    }

    /**
     * Saves the availability code for resolvePlayServices and reports whether it equals SUCCESS.
     * onCreate builds the Google sign-in client only when this returns true.
     */
    private boolean checkPlayServices() {
        int playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        googlePlayServicesResultCode = playServices;
        return playServices == ConnectionResult.SUCCESS;
    }

    /**
     * Reads PREFS_REMOTE_POPUP and clears it under the Prefs lock before parsing. Each stored
     * popup is therefore taken only once, even when onResume and a RemotePopupEvent both call in.
     * The dialog is shown after the lock is released.
     */
    private void consumeRemotePopup() {
        Prefs prefs = this.prefs;
        RemotePopupData data;
        synchronized (prefs) {
            String dataStr = prefs.preferences.getString("PREFS_REMOTE_POPUP", null);
            if (dataStr != null)
                prefs.preferences.edit()
                        .putString("PREFS_REMOTE_POPUP", null)
                        .apply();

            // Parsing also runs when dataStr is null; the result is used only when the parser
            // returns an object.
            data = (RemotePopupData) new JsonParser().fromJson(RemotePopupData.class, dataStr);
        }

        if (data != null) {
            handleRemotePopup(data);
        }
    }

    private void copyToClipboard(String clipboardText) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("URL", clipboardText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns null when the player service is not bound, has no state switcher, or has no current
     * state. isPlaying treats null as not playing.
     */
    private @Nullable PlayerState getCurrentPlayerState() {
        if (!getServiceBound())
            return null;

        AudioPlayerService playerService = getPlayerService();
        if (playerService.getStateSwitcher() == null)
            return null;

        PlayerState state = playerService.getStateSwitcher().currentState;
        if (state == null)
            return null;
        return state;
    }

    /**
     * -1 stands for no attached bar, so a book id compared against it matches only while a bar
     * exists.
     */
    private int getCurrentStudyBarBookId() {
        StudyBarView studyBarView = this.studyBarView;
        if (studyBarView != null) {
            return studyBarView.getStudyBarBook().getBookId();
        }
        return -1;
    }

    /**
     * HTML tail appended after the feature list. It closes a font tag, so it relies on being
     * appended after markup that opened one.
     */
    private String getFooter() {
        return "<br/><br/><small>"
                + getString(2131952731)
                + "</small></font>";
    }

    /**
     * Creates the review launcher on first use and reuses the same one afterwards.
     */
    private ReviewLauncher getInAppReviewHandler() {
        if (inAppReviewHandler == null) {
            inAppReviewHandler = new ReviewLauncher(eventFlowBus);
        }

        return inAppReviewHandler;
    }

    /**
     * Builds the HTML for the new-features dialog. Each version gets a coloured bold heading with
     * its formatted number, followed by one bullet line per feature. Every version after the first
     * is preceded by two line breaks. For two versions with one and two features, the result is
     * heading, one bullet, two breaks, heading, two bullets, then the footer.
     */
    private String getNewFeaturesString(List<VersionFeature> versionFeatures) {
        boolean isFirst = true;
        StringBuilder str = new StringBuilder();
        for (VersionFeature vf : versionFeatures) {
            str.append(isFirst ? "" : "<br/><br/>");
            str.append("<font color='#199693'><b><big>");
            str.append(getString(2131953511));
            str.append(" ");
            str.append(NumberFormatter.formatNumber(vf.version));
            str.append("</big></b></font><br/>");
            for (String feature : vf.features) {
                str.append("   \u2022 ");
                str.append(feature);
                str.append("<br/>");
            }
            isFirst = false;
        }

        str.append(getFooter());
        return str.toString();
    }

    /**
     * Rebuilds categoriesTree from the quick-link response; a null response or null quicklinks
     * leaves the previous tree in place. A child can arrive before its parent, so an unknown
     * parent id gets a placeholder that is filled in when that id's own entry arrives. For input
     * [id 5 with parent 1, id 1 with parent 0]: 5 is stored and placeholder 1 gets child 5. Then 1
     * already exists, so the placeholder takes entry 1's fields, placeholder 0 is created, and 1
     * becomes its child.
     */
    private void handleCategoryResponse(CategoryResponse response) {
        if (response != null && response.quicklinks != null) {
            // A new SparseArray is made for each response, so categories from earlier responses do
            // not carry over.
            categoriesTree = new SparseArray<>();
            for (Category category : response.quicklinks) {
                if (categoriesTree.get(category.id) == null) {
                    categoriesTree.put(category.id, category);
                    Category parent = categoriesTree.get(category.parent);
                    if (parent == null) {
                        // placeholder parent until its own entry arrives
                        parent = new Category(category.parent, new Destination(), 0, null, null, null, 0);
                        categoriesTree.put(category.parent, parent);
                    }
                    parent.addChild(category);
                } else {
                    // The stored entry is a placeholder or an earlier copy of this id. It is
                    // updated in place so that children already attached to it are kept.
                    Category existing = categoriesTree.get(category.id);
                    existing.setDestination(category.getDestination());
                    existing.parent = category.parent;
                    existing.title = category.title;
                    existing.color = category.color;
                    existing.iconUrl = category.iconUrl;
                    Category parent = categoriesTree.get(category.parent);
                    if (parent == null) {
                        // placeholder parent until its own entry arrives
                        parent = new Category(category.parent, new Destination(), 0, null, null, null, 0);
                        categoriesTree.put(category.parent, parent);
                    }
                    parent.addChild(existing);
                }
            }
        }
    }

    /**
     * Passes the back press to the fragment in the slide-up container only when that fragment is
     * resumed and implements BackPressHandler. Otherwise returns false so the caller handles the
     * press.
     */
    private boolean handlePlayerBackPressConsumed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(provideSlideUpContainerId());
        if (fragment != null && fragment.isResumed() && fragment instanceof BackPressHandler) {
            return ((BackPressHandler) fragment).onBackPressed();
        }
        return false;
    }

    /**
     * Shows a popup only when it has content. The action button is wired only when a destination
     * exists, and it opens that destination through actOnBoxClicked without reopening the table of
     * contents.
     */
    private void handleRemotePopup(RemotePopupData data) {
        if (AppHelper.isNullOrEmpty(data.getContent()))
            return;
        final Destination destination = data.getDestination();

        String actionTitle = data.getAction();
        String title = data.getTitle();
        String content = data.getContent();

        // Dismissing the earlier popup first keeps at most one remote popup on screen.
        DialogFragment previousDialog = this.remotePopupDialog;
        if (previousDialog != null)
            previousDialog.dismiss();
        RemotePopupDialogFragment popupDialog = this.remotePopupDialog =
                RemotePopupDialogFragment.newInstance(title, content, destination, actionTitle);

        if (destination != null) {
            popupDialog.setOnActionClickListener(() -> {
                actOnBoxClicked(destination, null, null, false);
                return null;
            });
        }
        this.remotePopupDialog.show(getSupportFragmentManager(), "RemotePopupDialog");
    }

    /**
     * Opens the destination's URL in ExternalUrlFragment with the destination's page title. An
     * empty or null URL does nothing.
     */
    private void handleTranslateUrlDestination(Destination destination) {
        String url = destination.getUrlConfig().url;

        if (AppHelper.isNullOrEmpty(url)) {
            return;
        }

        ExternalUrlFragment externalUrlFragment = new ExternalUrlFragment();
        Bundle bundle = ExternalUrlFragment.prepareInputBundle(url, destination.pageTitle);
        externalUrlFragment.setArguments(bundle);
        startFragment(externalUrlFragment);
    }

    /**
     * Last-resort path when no browser tab could open. It logs the error, copies the URL to the
     * clipboard, tells the user, and opens the URL in the in-app WebViewFragment; any exception in
     * this path is swallowed.
     */
    private void handleUrlInWebView(String url, Exception e) {
        try {
            ErrorLogger.log(e);
            copyToClipboard(url);
            ToastHelper.INSTANCE.showCopied(MainActivity.this,
                    MainActivity.this.getString(2131953489));
            WebViewFragment webViewFragment = new WebViewFragment();
            Bundle bundle = WebViewFragment.prepareBundleForExternalUrl(url);
            webViewFragment.setArguments(bundle);
            MainActivity.this.startFragment(webViewFragment);
        } catch (Exception ignored) {
        }
    }

    private void hideCurrencyPanel() {
        currencyPanel.setVisibility(View.GONE);
    }

    /**
     * Hides the soft keyboard for the focused view. Errors are logged rather than thrown, so back
     * handling goes on.
     */
    private void hideKeyboardForBack() {
        try {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Checks whether a fixed market package is installed by asking for its package info, which
     * throws when the package is absent. The wrapper is created when none exists, and disposed and
     * rebuilt when the installed state differs from the previous call. Example: installed on one
     * resume and removed before the next gives lastState true and state false, so the old wrapper
     * is disposed and a new one is built.
     */
    private void initializeIabWrapper() {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        boolean state = false;
        try {
            packageManager.getPackageInfo("ir.zennetro.market", 0);
            state = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean lastState = isIabProviderInstalled;
        isIabProviderInstalled = state;
        IabWrapper iabWrapper = this.iabWrapper;
        // True when no wrapper exists, or when state differs from lastState in either direction.
        if (iabWrapper == null || !state & lastState || !lastState && state) {
            if (iabWrapper != null) {
                iabWrapper.dispose();
            }
            this.iabWrapper = new IabWrapper(this, iabListener,
                    repository);
        }
    }

    /**
     * Checks availability without storing the result code. The dialog's action runs
     * resolvePlayServices, which uses the code last saved by checkPlayServices.
     */
    private boolean isGooglePlayServiceAvailable(Activity activity, boolean showDialog) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            if (showDialog) {
                showGooglePlayServiceMessage(getString(2131952335),
                        getString(2131952339),
                        getString(2131952340),
                        true, () -> resolvePlayServices());
            }
            return false;
        }
        return true;
    }

    private boolean isPlaying() {
        PlayerState state = getCurrentPlayerState();
        if (state == null)
            return false;
        return state.isPlaying();
    }

    /**
     * Looks the bar's view id up in the layout instead of checking studyBarView, so the answer
     * reflects what is actually attached.
     */
    private boolean isStudyBarAttached() {
        return findViewById(2131364254) != null;
    }

    /**
     * True when some activity outside this app's package can take the intent. showChooserIntent
     * builds the custom chooser only in that case.
     */
    private boolean isValidIntentsAvailable(Intent openUrlIntent) {
        List<ResolveInfo> lst = getPackageManager().queryIntentActivities(openUrlIntent, 0);
        if (!lst.isEmpty()) {
            for (ResolveInfo resolveInfo : lst) {
                if (resolveInfo.activityInfo != null &&
                        !resolveInfo.activityInfo.packageName.equals(getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends the Play services resolution intent only for user-resolvable codes. A null pending
     * intent or a cancelled one is logged.
     */
    private void resolvePlayServices() {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            if (googleApiAvailability.isUserResolvableError(googlePlayServicesResultCode)) {
                googleApiAvailability.getErrorResolutionPendingIntent(
                        MainActivity.this,
                        googlePlayServicesResultCode,
                        0
                ).send();
            }
        } catch (NullPointerException | PendingIntent.CanceledException e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Maps each bottom-navigation item to a tab index and logs a tg_click_tab event: store is 4,
     * infinity 3, library 2, article 1 and profile 0. Unknown items return false, so the selection
     * is not consumed.
     */
    private boolean handleNavigationItem(MenuItem item) {
        if (item.getItemId() == MservicesActivity.STORE) {
            sendAnalyticEvent("store");
            onTabButtonClicked(4);
            return true;
        } else if (item.getItemId() == MservicesActivity.INFINITY) {
            sendAnalyticEvent("infinity");
            onTabButtonClicked(3);
            return true;
        } else if (item.getItemId() == MservicesActivity.LIBRARY) {
            sendAnalyticEvent("library");
            onTabButtonClicked(2);
            return true;
        } else if (item.getItemId() == MservicesActivity.ARTICLE) {
            sendAnalyticEvent("article");
            onTabButtonClicked(1);
            return true;
        } else if (item.getItemId() == MservicesActivity.PROFILE) {
            sendAnalyticEvent("profile");
            onTabButtonClicked(0);
            return true;
        }
        return false;
    }

    /**
     * Run by the fragment manager set up in onCreate. When the current fragment is marked
     * critical, it records that and pauses for that fragment.
     */
    private void pauseCriticalFragment() {
        if (getCurrentFragment().isCriticalFragment()) {
            setCriticalFragmentAttach(true);
            pauseForCriticalFragment();
        }
    }

    /**
     * Error toast for failed avatar loading. The Unit return type lets it stand where a Kotlin
     * function result is expected.
     */
    private Unit onAvatarsLoadFailed() {
        ToastHelper.INSTANCE.showError(this, getResources().getString(2131951940));
        return null;
    }

    /**
     * Runs onNewIntent on the launch intent, so onCreate uses the same FIRST_FRAGMENT routing as
     * later intents.
     */
    private void reloadIntent() {
        onNewIntent(getIntent());
    }

    /**
     * Opens a non-empty target URI in ExternalUrlFragment on the UI thread and blocks the other
     * startup dialogs. A null argument does nothing.
     */
    private void handleAppLinkData(fm appLinkData) {
        if (appLinkData == null) {
            return;
        }
        Uri targetUri = appLinkData.a;
        if (targetUri != null && !AppHelper.isNullOrEmpty(targetUri.toString())) {
            blockOtherDialogs = true;
            ExternalUrlFragment fragment = new ExternalUrlFragment();
            fragment.setArguments(ExternalUrlFragment.prepareInputBundle(targetUri.toString()));
            MyBookApplication.runOnUIThread(() -> startFragment(fragment));
        }
    }

    /**
     * Skipped once the activity is destroyed. Otherwise it shows the dialog and clears
     * NEW_FEATURES_INDICATOR so the dialog does not appear again.
     */
    private void markNewFeaturesShown() {
        if (isActivityDestroyed()) {
            return;
        }
        showNewFeaturesDialog();
        PreferenceUtils.putBoolean(prefs.preferences, "NEW_FEATURES_INDICATOR", false);
    }

    /**
     * Posted from onResume. Refreshes the billing wrapper, then shows any pending remote popup.
     */
    private void onResumeTasks() {
        initializeIabWrapper();
        consumeRemotePopup();
    }

    /**
     * Shows the prize dialog and ends the progress that startCheckInPrizeFragment started.
     */
    private void showCheckInPrizeInternal(CheckInPrizeData result) {
        CheckInPrizeFragment prizeFragment = new CheckInPrizeFragment();
        prizeFragment.createBundle(result);
        prizeFragment.show(getSupportFragmentManager(), null);
        stopProgress();
    }

    /**
     * Handles LoginEvent. It requests a library sync, resets the subscription state, marks the
     * user as changed and clears OVERLAY_KEY. It then sets the analytics user id and an identifier
     * such as UserId:42 for user 42, refreshes user info, and logs the user into WebEngage, adding
     * the email only when it is non-empty. The casts require the injected handler to be an
     * AccountHandlerImpl.
     */
    private Unit onLoginEvent(LoginEvent event) {
        AccountHandler accountHandler = this.accountHandler;
        int userId = event.userId;
        AccountHandlerImpl impl = (AccountHandlerImpl) accountHandler;
        impl.librarySyncProvider.requestSync(false, true);
        impl.prefs.setBookSubscriptionState(0);
        CommonServiceProxy serviceProxy = impl.commonServiceProxy;
        serviceProxy.setUserChanged(true);
        serviceProxy.preferences.edit().putBoolean("OVERLAY_KEY", false).apply();
        AppHelper.setUserId(serviceProxy.getUser().id);
        AppHelper.setUserIdentifier("UserId:" + serviceProxy.getUser().id);
        impl.refreshUserInfo();
        String webEngageId = String.valueOf(serviceProxy.getUser().id);
        String email = serviceProxy.getUser().email;
        User user = WebEngage.get().user();
        user.login(webEngageId);
        if (email != null && email.length() != 0) {
            user.setEmail(email);
        }
        return null;
    }

    /**
     * Handles LogoutEvent by undoing local user state. It marks the user as changed, deletes the
     * cropped profile image, resets the upload state, clears the library version and sync flags,
     * and deletes all search history. It then clears stored user data, signs out of Google when
     * sign-in options exist, resets the subscription hint, refreshes user info, and switches
     * analytics and WebEngage to an anonymous identity based on the device id.
     */
    private Unit onLogoutEvent(LogoutEvent event) {
        AccountHandler accountHandler = this.accountHandler;
        File localProfileImage = getLocalProfileImage();
        String androidId = PrivazoBaseApplication.ANDROID_ID;
        GoogleSignInOptions mGoogleSignInOptions = this.mGoogleSignInOptions;
        AccountHandlerImpl impl = (AccountHandlerImpl) accountHandler;
        impl.commonServiceProxy.setUserChanged(true);
        localProfileImage.delete();
        impl.prefs.preferences.edit().putInt("PROFILE_IMAGE_UPLOAD_STATE", 0).apply();
        impl.commonServiceProxy.setLibraryVersion("");
        LibrarySyncProvider syncProvider = impl.librarySyncProvider;
        syncProvider.categoriesSynced = false;
        syncProvider.librarySynced = false;
        PreferenceUtils.putBoolean(impl.commonServiceProxy.preferences, "OVERLAY_KEY", false);
        DbRepository dbRepository = impl.dbRepository;
        // The search-history delete runs in a Realm transaction while holding the DbRepository
        // lock. On error the open transaction is cancelled, and the Realm instance is closed in
        // every case.
        synchronized (dbRepository) {
            Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
            try {
                realm.beginTransaction();
                realm.where(SearchHistory.class).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            } catch (Exception e) {
                ErrorLogger.log(e);
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            } finally {
                realm.close();
            }
        }
        impl.commonServiceProxy.clearUserData();
        if (mGoogleSignInOptions != null) {
            GoogleSignInClient client = GoogleSignIn.getClient((Context) this, mGoogleSignInOptions);
            if (client != null) {
                client.signOut();
            }
        }
        impl.prefs.preferences.edit().putBoolean("PREFS_SUBSCRIPTION_HINT", false).apply();
        impl.refreshUserInfo();
        AppHelper.setUserId(impl.commonServiceProxy.getUser().id);
        AppHelper.setUserIdentifier("AndroidId:".concat(androidId));
        AppLogger.log("MyBookApplication::logoutWebengagePush:");
        WebEngage.get().user().logout();
        impl.prefs.setBookSubscriptionState(0);
        return null;
    }

    /**
     * Handles MessageEvent2, which onActivityResult posts when Google sign-in fails. It marks the
     * user as changed and resets the analytics identity to the form AndroidId: followed by
     * ANDROID_ID.
     */
    private Unit onLoginFailed(MessageEvent2 event) {
        AccountHandler accountHandler = this.accountHandler;
        String androidId = PrivazoBaseApplication.ANDROID_ID;
        AccountHandlerImpl impl = (AccountHandlerImpl) accountHandler;
        CommonServiceProxy serviceProxy = impl.commonServiceProxy;
        serviceProxy.setUserChanged(true);
        AppHelper.setUserId(serviceProxy.getUser().id);
        AppHelper.setUserIdentifier("AndroidId:".concat(androidId));
        impl.refreshUserInfo();
        return null;
    }

    /**
     * Type 3 pulls book highlights and type 1 pulls PDF highlights; other types pull nothing. The
     * study bar is refreshed whenever the changed book is the one it shows.
     */
    private Unit onHighlightsChanged(HighlightsChangedEvent event) {
        int type = event.type;
        int bookId = event.bookId;
        if (type == 3) {
            pullBookHighlights(bookId);
        } else if (type == 1) {
            pullPdfHighlights(bookId);
        }
        if (getCurrentStudyBarBookId() == bookId) {
            refreshStudyBar();
        }
        return null;
    }

    /**
     * Unless the activity is paused, opens the login sheet without a callback.
     */
    private Unit onLoginRequired(LoginRequiredEvent event) {
        if (isPaused) {
            return null;
        }
        startRegisterBottomSheetActivity(null);
        return null;
    }

    /**
     * Shows a success toast when the trimmed message equals either of two resource strings, and an
     * info toast otherwise.
     */
    private Unit onMessage(MessageEvent event) {
        if (isPaused) {
            return null;
        }
        boolean isSuccess = event.message.trim().equals(getString(2131953504));
        String message = event.message;
        if (!isSuccess && !message.trim().equals(getString(2131953298))) {
            showToast(message, null, ToastType.INFO);
        } else {
            showToast(message, null, ToastType.SUCCESS);
        }
        return null;
    }

    /**
     * Empty or null messages are ignored; any other message is shown as a warning toast.
     */
    private Unit onInfoToast(InfoToastEvent event) {
        if (isPaused) {
            return null;
        }
        if (!AppHelper.isNullOrEmpty(event.message)) {
            ToastType type = ToastType.WARNING;
            showToast(event.message, null, type);
        }
        return null;
    }

    private Unit openUpdateUrl(UpdateAvailableEvent event) {
        eventFlowBus.post(new OpenUrlEvent(event.url));
        return null;
    }

    /**
     * Offers the update in an info toast whose action posts an OpenUrlEvent for onOpenUrl. Nothing
     * is shown while paused or when the URL is empty.
     */
    private Unit onUpdateAvailable(UpdateAvailableEvent event) {
        if (isPaused) {
            return null;
        }
        if (AppHelper.isNullOrEmpty(event.url)) {
            return null;
        }
        ToastHelper.INSTANCE.showInfo(this, getString(2131952431), getString(2131952432), () -> openUpdateUrl(event));
        return null;
    }

    private Unit onRemotePopup(RemotePopupEvent event) {
        if (isPaused) {
            return null;
        }
        consumeRemotePopup();
        return null;
    }

    /**
     * Unless paused, launches the review flow with the event's source. actOnBoxClicked type 24
     * uses the same launcher with its flag set to true.
     */
    private Unit onInAppReview(InAppReviewEvent event) {
        if (isPaused) {
            return null;
        }
        getInAppReviewHandler().launch(this, false, event.source);
        return null;
    }

    /**
     * Refreshes the analytics user id and identifier from the current user, then sends the user
     * info through the application.
     */
    private Unit onUserInfoChanged(UserInfoChangedEvent event) {
        AppHelper.setUserId(commonServiceProxy.getUser().id);
        AppHelper.setUserIdentifier("UserId:" + commonServiceProxy.getUser().id);
        MyBookApplication.getInstance().sendUserInfo();
        return null;
    }

    private Unit onShowAudioToc(ShowAudioTocEvent event) {
        showAudioTOC(event.book, false, false);
        return null;
    }

    /**
     * Enqueues keep-update work with the flag false, as startReadingStatsWebView does.
     * invalidateSession and a zero-delay KeepUpdateEvent pass true instead.
     */
    private Unit onReadingStatsSync(ReadingStatsSyncEvent event) {
        ((DefaultWorkerManager) workerManager).enqueueKeepUpdate(false);
        return null;
    }

    /**
     * Updates the bar only for a logged-in user or a sample book.
     */
    private Unit onStudyBarBook(StudyBarBookEvent event) {
        if (FeatureFlags.isLoggedIn() || event.book.isSample()) {
            updateStudyBar(event.book);
        }
        return null;
    }

    /**
     * Enabling rebinds the stored study-bar book and disabling removes the bar. Visibility is
     * refreshed in both cases.
     */
    private Unit onStudyBarSetting(StudyBarSettingEvent event) {
        if (event.enabled) {
            updateStudyBar(prefs.getStudyBarBook());
        } else {
            removeStudyBar();
        }
        refreshStudyBarVisibility();
        return null;
    }

    /**
     * Records the last opened book and whether it is a sample in application statics. Highlights
     * are pulled only for non-sample EPUB or PDF books.
     */
    private Unit onBookOpened(BookOpenedEvent event) {
        int bookId = event.bookId;
        PrivazoBaseApplication.lastOpenBookId = bookId;
        boolean isSample = event.isSample;
        PrivazoBaseApplication.lastOpenBookIsSample = isSample;
        BookType2 epub = BookType2.TYPE_EPUB;
        BookType2 type = event.type;
        if (type == epub && !isSample) {
            pullBookHighlights(bookId);
        } else if (type == BookType2.TYPE_PDF && !isSample) {
            pullPdfHighlights(bookId);
        }
        return null;
    }

    /**
     * Opens a URL posted on the bus, unless the activity is destroyed or the URL is empty. When
     * one of this app's own activities can handle it, a chooser that leaves this app out is shown,
     * so the link does not loop back here. Otherwise the URL goes straight to a custom tab.
     */
    private Unit onOpenUrl(OpenUrlEvent event) {
        if (!isActivityDestroyed() && !AppHelper.isNullOrEmpty(event.url)) {
            final Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
            String url = event.url;
            openUrlIntent.setData(Uri.parse(url));
            if (canPrivazoOpenIntent(openUrlIntent)) {
                showChooserIntent(url, openUrlIntent);
            } else {
                openChromeTab(url);
            }
        }
        return null;
    }

    /**
     * Creates the shared restricted preferences if needed, marks the restriction as not
     * configured, and fetches the restricted config again.
     */
    private Unit onRestrictedConfig(RestrictedConfigEvent event) {
        RestrictedUtiles restrictedUtiles = this.restrictedUtiles;
        if (RestrictedUtiles.preferences == null) {
            RestrictedUtiles.preferences = restrictedUtiles.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        PreferenceUtils.putBoolean(RestrictedUtiles.preferences, "PREF_IS_RESTRICTED_CONFIGED", false);
        requestForRestricted();
        return null;
    }

    private Unit onInvalidateSession(InvalidateSessionEvent event) {
        invalidateSession();
        return null;
    }

    private Unit onLoggedOut(LoggedOutEvent event) {
        commonServiceProxy.setUser(UserInfo.LoggedOutState());
        return null;
    }

    /**
     * A delay of 0 enqueues keep-update work at once. Any other delay schedules a one-time
     * KeepUpdateWorker after a random 15 to delay+14 minutes: for delay 60, nextInt(60) gives 0 to
     * 59, so the wait is 15 to 74 minutes. Sending 0 to the first branch also keeps nextInt from
     * getting a zero bound, which it rejects. Because the work is unique with REPLACE, a new
     * request replaces one still pending.
     */
    private Unit onKeepUpdate(KeepUpdateEvent event) {
        int delay = event.delay;
        if (delay == 0) {
            ((DefaultWorkerManager) this.workerManager).enqueueKeepUpdate(true);
        } else {
            DefaultWorkerManager workerManager = (DefaultWorkerManager) this.workerManager;
            AppLogger.log("CommonServiceProxy::keepUpdate");
            Data data = new Data.Builder().putBoolean("IS_INSTANTLY", true).putBoolean("DO_KEEP_UPDATE", true)
                    .putBoolean("checkInternetConnection", true).putBoolean("isOneTimeWorker", true)
                    .putBoolean("withDelay", true).putInt("delay", delay)
                    .putInt("FrequencyType", BundleFactory2.frequencyOrdinal(2)).build();
            WorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                    .setInputData(data).setInitialDelay(new Random().nextInt(delay) + 15, TimeUnit.MINUTES);
            WorkManager.getInstance(workerManager.context)
                    .enqueueUniqueWork("TG_KeepUpdate_OneTimeWorker", ExistingWorkPolicy.REPLACE,
                            (OneTimeWorkRequest) builder.build());
        }
        return null;
    }

    /**
     * Applies server user info only when it parses, the user is logged in, and its id matches the
     * current user, so a payload for another account is ignored. A parse failure is printed and
     * treated as null.
     */
    private Unit onUserInfoUpdated(UserInfoUpdatedEvent event) {
        JsonParser parser = new JsonParser();
        UserInfo userInfo;
        try {
            userInfo = (UserInfo) parser.fromJson(UserInfo.class, event.json);
        } catch (Exception e) {
            e.printStackTrace();
            userInfo = null;
        }
        if (userInfo != null && FeatureFlags.isLoggedIn() && commonServiceProxy.getUser().id == userInfo.id) {
            commonServiceProxy.updateUser(userInfo, true);
        }
        return null;
    }

    /**
     * The event carries the book id as text; a non-numeric id throws and is printed. Highlights
     * are pulled only for a stored book whose present file filter is 1.
     */
    private Unit onBookHighlights(BookHighlightsEvent event) {
        try {
            int bookId = Integer.parseInt(event.bookId);
            BookWrapper book = ((DbRepository) repository.db).getBook(bookId);
            if (book != null && book.getPresentFileFilter() == 1) {
                ((DefaultWorkerManager) workerManager).pullBookHighlights(bookId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same checks as onBookHighlights, but it queues a PDF highlight pull.
     */
    private Unit onPdfHighlights(PdfHighlightsEvent event) {
        try {
            int bookId = Integer.parseInt(event.bookId);
            BookWrapper book = ((DbRepository) repository.db).getBook(bookId);
            if (book != null && book.getPresentFileFilter() == 1) {
                ((DefaultWorkerManager) workerManager).pullPdfHighlights(bookId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the desk info and, when the list is non-empty, keeps the first desk item's book id as
     * the last desk book. All desk items are then saved to the database.
     */
    private void saveDeskInfo(SubscriptionInfo info) {
        commonServiceProxy.setDeskInfo(info);
        List<DeskItem> itemsOnDesk = info.itemsOnDesk;
        if (itemsOnDesk != null && itemsOnDesk.size() > 0) {
            prefs.setLastDeskBookId(info.itemsOnDesk.get(0).bookId);
        }
        RepositoryHolder db = repository.db;
        List<DeskItem> deskItems = info.itemsOnDesk;
        ((DbRepository) db).saveDeskItems(deskItems);
    }

    /**
     * Parses the desk JSON and posts the save to a Handler on the calling thread's looper, so the
     * save runs after this handler returns. Parse errors, and a calling thread with no looper, end
     * in the printed catch.
     */
    private Unit onDeskUpdate(DeskUpdateEvent event) {
        JsonParser parser = new JsonParser();
        try {
            SubscriptionInfo info = (SubscriptionInfo) parser.fromJson(SubscriptionInfo.class, event.json);
            if (info != null) {
                new Handler().post(() -> saveDeskInfo(info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On deletion, empties the study bar when the deleted book is the stored study-bar book.
     * Otherwise refreshes the bar when the changed book is the one shown.
     */
    private Unit onBookDeskIdItemsChanged(BookActionEvent event) {
        boolean fromDelete = event.fromDelete;
        BookWrapper book = event.book;
        if (fromDelete) {
            StudyBarBook studyBar = prefs.getStudyBarBook();
            if (studyBar != null && studyBar.getBookId() == book.getId()) {
                emptyStudyBar();
            }
        } else if (book.getId() == getCurrentStudyBarBookId()) {
            refreshStudyBar();
        }
        return null;
    }

    private Unit onStudyBarBookChanged(StudyBarBookChangedEvent event) {
        if (getCurrentStudyBarBookId() == event.bookId) {
            refreshStudyBar();
        }
        return null;
    }

    private Unit onStudyBarProgress(StudyBarProgressEvent event) {
        if (getCurrentStudyBarBookId() == event.bookId) {
            refreshStudyBar();
        }
        return null;
    }

    /**
     * Stamps the notification with the current date and saves it while holding the DbRepository
     * lock. The save callback refreshes the badge once the notification is stored.
     */
    private Unit onNotificationReceived(NotificationReceivedEvent event) {
        event.notification.setCreationDate(ErrorLogger.formatDate(new Date()));
        RepositoryHolder db = this.repository.db;
        Runnable onSaved = this::syncBottomNavigationViewBadge;
        DbRepository dbRepository = (DbRepository) db;
        NewNotificationWrapper notification = event.notification;
        synchronized (dbRepository) {
            dbRepository.saveNotification(notification, onSaved);
        }
        return null;
    }

    private Unit onProfileUpdated(ProfileUpdatedEvent event) {
        syncBottomNavigationViewBadge();
        return null;
    }

    private Unit onNotificationsChangedEvent(NotificationsChangedEvent event) {
        syncBottomNavigationViewBadge();
        return null;
    }

    private Unit onForceUpdate(ForceUpdateEvent event) {
        checkForceUpdate();
        return null;
    }

    /**
     * Downloads the cover only when the event carries a URL.
     */
    private Unit onCoverDownloaded(CoverDownloadedEvent event) {
        String coverUrl = event.coverUrl;
        if (coverUrl != null) {
            bookCoverRepository.downloadCover(event.bookId, coverUrl, true);
        }
        return null;
    }

    private Unit onWarning(WarningEvent event) {
        if (isPaused) {
            return null;
        }
        MessageLevel level = MessageLevel.WARNING;
        String message = event.message;
        ToastHelper.INSTANCE.showWarning(this, message, null, null);
        return null;
    }

    /**
     * Builds a launch intent whose FIRST_FRAGMENT code is routed by onNewIntent's switch; for
     * example, 1022 opens the update dialog.
     */
    public static Intent newIntent(Context context, int firstFragment) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("FIRST_FRAGMENT", firstFragment);
        return intent;
    }

    private void openChromeTab(String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://".concat(url);
            Uri uri = Uri.parse(url);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, 2131100686));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(this, 2131100358));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(this, uri);
        } catch (Exception e) {
            handleUrlInWebView(url, e);
        }
    }

    /**
     * Starts progress and orders the book. The second field is 1 for a full order and 0 for a
     * preview, and the request also carries the inverse of the provider-installed flag, the
     * restricted flag and the theme id. PurchaseCallback receives the response.
     */
    private void orderBookRequest(BookWrapper bookWrapper, boolean isPreview, boolean shouldReopenToc) {
        startProgress();
        OrderRequest orderRequest = new OrderRequest(
                "",
                !isPreview ? 1 : 0,
                bookWrapper.getId(),
                bookWrapper.getRefId(),
                !isIabProviderInstalled(),
                restrictedUtiles.isRestricted(),
                ThemeManager.getCurrentTheme().id(),
                false);

        repository.api.orderBook(orderRequest, true, new PurchaseCallback(MainActivity.this, isPreview, bookWrapper, shouldReopenToc));
    }

    private void pullBookHighlights(int bookId) {
        ((DefaultWorkerManager) workerManager).pullBookHighlights(bookId);
    }

    private void pullPdfHighlights(int bookId) {
        ((DefaultWorkerManager) workerManager).pullPdfHighlights(bookId);
    }

    /**
     * Removes the binding's root view from within the bar and clears studyBarView, after which
     * getCurrentStudyBarBookId returns -1.
     */
    private synchronized void removeStudyBar() {
        StudyBarView studyBarView = this.studyBarView;
        if (studyBarView != null) {
            studyBarView.removeView(studyBarView.binding.root);
            this.studyBarView = null;
        }
    }

    private void requestForRestricted() {
        repository.api.getRestrictedConfig(new RestrictedConfigCallback(this, 1));
    }

    /**
     * On Android 13 and later, when notifications are disabled, asks for POST_NOTIFICATIONS if the
     * config parameter requests it or if the permission has never been asked for; a missing
     * parameter counts as false. Because this runs from onCreate, registerForActivityResult is
     * called before the activity is started, as the API requires.
     */
    private void requestNotificationPermission() {
        CommonServiceProxy commonServiceProxy = this.commonServiceProxy;
        Prefs prefs = this.prefs;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            boolean checkShowNotificationPermission;
            synchronized (commonServiceProxy) {
                Boolean param = (Boolean) commonServiceProxy.configParams.get("PREFS_CHECK_SHOW_NOTIFICATION_PERMISSION_PARAMS");
                checkShowNotificationPermission = param == null ? Boolean.FALSE : param;
            }
            if (checkShowNotificationPermission
                    || !prefs.preferences.getBoolean("PREFS_IS_SHOW_NOTIFICATION_PERMISSION_BEFORE", false)) {
                ActivityResultLauncher<String[]> requestRuntimePermissionsIntent = registerForActivityResult(
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new PermissionResultCallback(11, this, prefs));
                requestRuntimePermissionsIntent.launch(new String[] {"android.permission.POST_NOTIFICATIONS"});
            }
        }
    }

    /**
     * Logs a tg_click_tab event with the tab name when an analytics logger exists. Errors are
     * logged and never thrown.
     */
    private void sendAnalyticEvent(String tab) {
        try {
            AnalyticsLogger analytics = ErrorLogger.analytics;
            if (analytics != null) {
                Bundle params = new Bundle();
                params.putString("tab", tab);
                analytics.logEvent(params, "tg_click_tab");
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void sendShareIntent(BookWrapper book, Bitmap cover) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (cover != null) {
            File imagePath;
            try {
                if (false) {
                    throw (StorageNotFoundException) null;
                }
                imagePath = StorageUtils.getShareImageFile(this, book);
            } catch (StorageNotFoundException e) {
                ToastHelper.INSTANCE.showError(this, e.userMessage);
                return;
            }
            try {
                imagePath.createNewFile();
                FileOutputStream fos = new FileOutputStream(imagePath);
                cover.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Uri uri;
            try {
                uri = FileProvider
                        .getUriForFile(this, getString(2131952263, "ir.zennetro.mybook"), imagePath);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
        } else {
            shareIntent.setType("text/plain");
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, book.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, book.getShareText());
        startActivity(
                Intent.createChooser(shareIntent,
                        getResources().getString(2131953301)));
    }

    /**
     * Decides between ordering the book and showing its audio table of contents. A book counts as
     * borrowed when the user is logged in and the book has an owner. Borrowed without local audio
     * orders the full book; not borrowed with a preview on the server orders the preview; anything
     * else shows the table of contents. From the player, the slider must exist and the preview
     * case shows the table of contents at once. Orders need a connection, otherwise a warning
     * toast is shown.
     */
    private void showAudioTOC(BookWrapper bookWrapper, boolean isFromPlayer, boolean shouldReopenToc) {
        if (isFromPlayer) {
            if (playerSlider != null) {
                boolean isBorrowed = FeatureFlags.isLoggedIn() && bookWrapper.hasOwner();
                if (isBorrowed && !bookWrapper.hasAudioFileOnLocal()) {
                    if (!FeatureFlags.isConnected()) {
                        showNoConnectionWarningToast();
                        return;
                    }
                    orderBookRequest(bookWrapper, false, shouldReopenToc);
                } else if (!isBorrowed && bookWrapper.hasPreviewOnServer()) {
                    if (isFromPlayer) {
                        showTOCForBook(bookWrapper, shouldReopenToc);
                        return;
                    }
                    if (!FeatureFlags.isConnected()) {
                        showNoConnectionWarningToast();
                        return;
                    }
                    orderBookRequest(bookWrapper, true, shouldReopenToc);
                } else {
                    showTOCForBook(bookWrapper, shouldReopenToc);
                }
            }
        } else {
            boolean isBorrowed = FeatureFlags.isLoggedIn() && bookWrapper.hasOwner();
            if (isBorrowed && !bookWrapper.hasAudioFileOnLocal()) {
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                orderBookRequest(bookWrapper, false, shouldReopenToc);
            } else if (!isBorrowed && bookWrapper.hasPreviewOnServer()) {
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                orderBookRequest(bookWrapper, true, shouldReopenToc);
            } else {
                showTOCForBook(bookWrapper, shouldReopenToc);
            }
        }
    }

    /**
     * Uses a custom chooser when another app can take the URL, and a custom tab otherwise. If the
     * chooser path throws, the URL is copied to the clipboard and opened in WebViewFragment
     * instead.
     */
    private void showChooserIntent(String fallBackUrl, Intent openUrlIntent) {
        try {
            if (isValidIntentsAvailable(openUrlIntent)) {
                startActivity(generateCustomChooserIntent(openUrlIntent));
            } else {
                openChromeTab(fallBackUrl);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            copyToClipboard(fallBackUrl);
            ToastHelper.INSTANCE.showCopied(this, this.getString(2131953489));
            WebViewFragment webViewFragment = new WebViewFragment();
            Bundle bundle = WebViewFragment.prepareBundleForExternalUrl(fallBackUrl);
            webViewFragment.setArguments(bundle);
            startFragment(webViewFragment);
        }
    }

    /**
     * Opens the reader for the given type after dealing with playback. When nothing is playing,
     * the player and download are stopped and the reader opens at once. When audio is playing, a
     * dialog names the active book: choosing true stops both before the reader opens, while false
     * keeps playback and still opens the reader. Types other than PDF and EPUB open nothing.
     */
    private void showConfirmStopPlayerDialog(String requestTitle, int bookId, BookType2 type) {
        Runnable onConfirmedGiven = () -> {
            if (type == BookType2.TYPE_PDF) {
                startPDFActivity(requestTitle, bookId);
            } else if (type == BookType2.TYPE_EPUB) {
                startEpubActivity(requestTitle, bookId);
            }
        };

        if (!isPlaying()) {
            stopPlayer();
            stopDownload();
            onConfirmedGiven.run();
            return;
        }

        String bookTitle = getPlayerService().getActiveBook().getTitle();
        Function1 onChooseOption = given0 -> {
            if ((Boolean) given0) {
                stopPlayer();
                stopDownload();
            }
            onConfirmedGiven.run();
            return null;
        };
        ConfirmStopPlayer confirmStopPlayer = new ConfirmStopPlayer(null);
        confirmStopPlayer.setOnChooseOption(onChooseOption);
        Bundle bundle = new Bundle();
        bundle.putString("bookTitle", bookTitle);
        confirmStopPlayer.setArguments(bundle);
        confirmStopPlayer.show(getSupportFragmentManager(), null);
    }

    /**
     * Labels the first panel button with the current currency.
     */
    private void showCurrencyPanel() {
        currencyPanel.setVisibility(View.VISIBLE);
        currencyPanelArzBtn.setText(restrictedUtiles.getCurrencyLabel());
    }

    /**
     * Reads the bundled version-summary JSON and keeps versions newer than the previously
     * installed one and no higher than 1015. For a previous version of 1012, entries 1013, 1014
     * and 1015 are shown. Nothing is shown when the summaries or the filtered list are empty.
     */
    private void showNewFeaturesDialog() {
        try {
            String filesContent = StorageUtils.readText(getResources().openRawResource(2131886134));
            VersionSummaryHolder holder = (VersionSummaryHolder) new JsonParser().fromJson(VersionSummaryHolder.class,
                    filesContent);
            if (holder != null && holder.versionSummaries != null && holder.versionSummaries.length != 0) {
                ArrayList<VersionFeature> versionFeatures = new ArrayList<>();
                for (VersionFeature vf : holder.versionSummaries) {
                    int version = vf.version;
                    if (version > MyBookApplication.previousVersion && version <= 1015) {
                        versionFeatures.add(vf);
                    }
                }

                if (versionFeatures.isEmpty()) {
                    return;
                }

                String title = getResources().getString(2131952730);
                showDialog(title, getNewFeaturesString(versionFeatures), null, 5, null);
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }

    private void showTOCForBook(BookWrapper bookWrapper, boolean shouldReopenToc) {
        showAudioBookTOC(bookWrapper);
    }

    /**
     * Passes the message and link under UPDATE_MSG and UPDATE_URL. onNewIntent calls it with both
     * null.
     */
    private void showUpdateDialog(String message, String linkLabel) {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UPDATE_MSG", message);
        bundle.putString("UPDATE_URL", linkLabel);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), null);
    }

    private void startCheckInIntroDialogFragment(CheckInIntroArgs takingCheckInCallbackInput) {
        CheckInIntroDialogFragment introDialogFragment = new CheckInIntroDialogFragment();
        introDialogFragment.setArgument(takingCheckInCallbackInput);
        introDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The title string is used as the extra's key and the book id as its value, so the reader must
     * read the id under the same key the caller passed.
     */
    private void startEpubActivity(String requestedTitle, int bookId) {
        Intent epubActivity = new Intent(getApplicationContext(), EpubReaderActivity.class);
        epubActivity.putExtra(requestedTitle, bookId);
        startActivity(epubActivity);
    }

    private void startPDFActivity(String requestedTitle, int bookId) {
        Intent pdfReaderActivity = new Intent(getApplicationContext(), NewPDFReaderActivity.class);
        pdfReaderActivity.putExtra(requestedTitle, bookId);
        startActivity(pdfReaderActivity);
    }

    /**
     * Subscribes one handler per event type and adds each subscription to compositeEventJob, which
     * onDestroy disposes. Reading-stats sync, study-bar book, study-bar setting and study-bar
     * progress use observeSticky; the rest use observe. MessageEvent2 is routed to onLoginFailed.
     */
    private void subscribeForAllEvents() {
        compositeEventJob.add(eventFlowBus.observe(LoginEvent.class).collect(this::onLoginEvent));
        compositeEventJob.add(eventFlowBus.observe(LogoutEvent.class).collect(this::onLogoutEvent));
        compositeEventJob.add(eventFlowBus.observe(MessageEvent2.class).collect(this::onLoginFailed));
        compositeEventJob.add(eventFlowBus.observe(HighlightsChangedEvent.class).collect(this::onHighlightsChanged));
        compositeEventJob.add(eventFlowBus.observe(LoginRequiredEvent.class).collect(this::onLoginRequired));
        compositeEventJob.add(eventFlowBus.observe(MessageEvent.class).collect(this::onMessage));
        compositeEventJob.add(eventFlowBus.observe(InfoToastEvent.class).collect(this::onInfoToast));
        compositeEventJob.add(eventFlowBus.observe(UpdateAvailableEvent.class).collect(this::onUpdateAvailable));
        compositeEventJob.add(eventFlowBus.observe(RemotePopupEvent.class).collect(this::onRemotePopup));
        compositeEventJob.add(eventFlowBus.observe(InAppReviewEvent.class).collect(this::onInAppReview));
        compositeEventJob.add(eventFlowBus.observe(UserInfoChangedEvent.class).collect(this::onUserInfoChanged));
        compositeEventJob.add(eventFlowBus.observe(ShowAudioTocEvent.class).collect(this::onShowAudioToc));
        compositeEventJob.add(eventFlowBus.observeSticky(ReadingStatsSyncEvent.class).collect(this::onReadingStatsSync));
        compositeEventJob.add(eventFlowBus.observeSticky(StudyBarBookEvent.class).collect(this::onStudyBarBook));
        compositeEventJob.add(eventFlowBus.observeSticky(StudyBarSettingEvent.class).collect(this::onStudyBarSetting));
        compositeEventJob.add(eventFlowBus.observe(BookOpenedEvent.class).collect(this::onBookOpened));
        compositeEventJob.add(eventFlowBus.observe(OpenUrlEvent.class).collect(this::onOpenUrl));
        compositeEventJob.add(eventFlowBus.observe(RestrictedConfigEvent.class).collect(this::onRestrictedConfig));
        compositeEventJob.add(eventFlowBus.observe(InvalidateSessionEvent.class).collect(this::onInvalidateSession));
        compositeEventJob.add(eventFlowBus.observe(LoggedOutEvent.class).collect(this::onLoggedOut));
        compositeEventJob.add(eventFlowBus.observe(KeepUpdateEvent.class).collect(this::onKeepUpdate));
        compositeEventJob.add(eventFlowBus.observe(UserInfoUpdatedEvent.class).collect(this::onUserInfoUpdated));
        compositeEventJob.add(eventFlowBus.observe(BookHighlightsEvent.class).collect(this::onBookHighlights));
        compositeEventJob.add(eventFlowBus.observe(PdfHighlightsEvent.class).collect(this::onPdfHighlights));
        compositeEventJob.add(eventFlowBus.observe(DeskUpdateEvent.class).collect(this::onDeskUpdate));
        compositeEventJob.add(eventFlowBus.observe(BookActionEvent.class).collect(this::onBookDeskIdItemsChanged));
        compositeEventJob.add(eventFlowBus.observe(StudyBarBookChangedEvent.class).collect(this::onStudyBarBookChanged));
        compositeEventJob.add(eventFlowBus.observeSticky(StudyBarProgressEvent.class).collect(this::onStudyBarProgress));
        compositeEventJob.add(eventFlowBus.observe(NotificationReceivedEvent.class).collect(this::onNotificationReceived));
        compositeEventJob.add(eventFlowBus.observe(ProfileUpdatedEvent.class).collect(this::onProfileUpdated));
        compositeEventJob.add(eventFlowBus.observe(NotificationsChangedEvent.class).collect(this::onNotificationsChangedEvent));
        compositeEventJob.add(eventFlowBus.observe(ForceUpdateEvent.class).collect(this::onForceUpdate));
        compositeEventJob.add(eventFlowBus.observe(CoverDownloadedEvent.class).collect(this::onCoverDownloaded));
        compositeEventJob.add(eventFlowBus.observe(WarningEvent.class).collect(this::onWarning));
    }

    /**
     * Turns a Destination into an action according to its type. It returns true for every handled
     * type, including 5 and 7, which do nothing; only unknown types return false. refId fills a
     * missing filter refId for type 2 and selects the details source for type 12, while
     * bookImageView and shouldReopenToc are forwarded to the login callbacks. Types that need the
     * network show a warning toast when offline and still return true.
     */
    public boolean actOnBoxClicked(Destination destination, String refId, View bookImageView,
                                   boolean shouldReopenToc) {
        switch (destination.type) {
            case 1:
                BookWrapper book = destination.book;
                if (book != null) {
                    startBookDetailsFragment(book);
                }
                break;
            case 2:
                TempBookListFragment tempBookListFragment = new TempBookListFragment();
                // The caller's refId is copied into the filters only when the filters have none of
                // their own.
                if (destination.filters != null && refId != null && !refId.isEmpty()) {
                    String refId2 = destination.filters.refId;
                    if (refId2 == null || refId2.isEmpty()) {
                        destination.filters.refId = refId;
                    }
                }
                tempBookListFragment.createBundle(destination.filters, destination.order,
                        destination.pageTitle, 2);
                startFragment(tempBookListFragment);
                break;
            case 3:
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                } else if (!AppHelper.isNullOrEmpty(destination.getUrlConfig().url)) {
                    // openWith 2 keeps the page inside the app in GeneralWebViewFragment. Any
                    // other value leaves the app through the chooser or a custom tab.
                    if (destination.getUrlConfig().openWith == 2) {
                        GeneralWebViewFragment generalWebViewFragment = new GeneralWebViewFragment();
                        Bundle bundle = GeneralWebViewFragment.prepareBundle(destination.getUrlConfig().url, false, "");
                        generalWebViewFragment.setArguments(bundle);
                        startFragment(generalWebViewFragment);
                    } else {
                        final Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
                        openUrlIntent.setData(Uri.parse(destination.getUrlConfig().url));
                        if (canPrivazoOpenIntent(openUrlIntent)) {
                            showChooserIntent(destination.getUrlConfig().url, openUrlIntent);
                        } else {
                            openChromeTab(destination.getUrlConfig().url);
                        }
                    }
                }
                break;
            case 4:
                WebViewContentFragment webViewContentFragment = new WebViewContentFragment();
                webViewContentFragment.setBundleArguments(destination.pageTitle, destination.message);
                startFragment(webViewContentFragment);
                break;
            case 5:
                break;
            case 7:
                break;
            case 8: {
                handleTranslateUrlDestination(destination);
                break;
            }
            case 9:
                startCheckIn();
                break;
            case 10: {
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                    break;
                }

                // Logged-out users get the register sheet with this callback, which holds the
                // destination, view and flag. Logged-in users go straight to the purchase.
                BoxLoginCallback runnable = new BoxLoginCallback(MainActivity.this, destination, bookImageView, shouldReopenToc, 1);
                if (!FeatureFlags.isLoggedIn()) {
                    startRegisterBottomSheetActivity(runnable);
                } else {
                    // Starts the listener stored by the three-argument overload, if there is one,
                    // before the purchase request is sent.
                    SubscriptionCallback onProgressListener = this.onProgressListener;
                    if (onProgressListener != null)
                        onProgressListener.onStart();
                    PurchaseRequest purchaseRequest =
                            new PurchaseRequest(
                                    "",
                                    destination.purchaseItem,
                                    !isIabProviderInstalled(),
                                    restrictedUtiles.isRestricted(),
                                    ThemeManager.getCurrentTheme().id());
                    OrderResponseCallback resp = new OrderResponseCallback(this, purchaseRequest, 2);
                    ((PurchaseRepository) this.purchaseRepository)
                            .purchase(purchaseRequest, false, resp);
                }
                break;
            }
            case 11:
                // Navigation pages map to tab indices: 1 is store plus the category list, 2
                // infinity, 3 search, 4 library, 5 profile, 6 store and 7 article. Each tab is
                // selected now and selected again 100 ms later.
                switch (destination.navigationPage) {
                    case 1:
                        onTabButtonClicked(4);
                        // Only after the delayed second store selection is the category list
                        // started.
                        new Handler().postDelayed(() -> {
                            onTabButtonClicked(4);
                            startFragment(new CategoryListFragment());
                        }, 100L);
                        break;
                    case 2:
                        onTabButtonClicked(3);
                        new Handler().postDelayed(() -> onTabButtonClicked(3), 100L);
                        break;
                    case 3:
                        goToSearch(false);
                        break;
                    case 4:
                        onTabButtonClicked(2);
                        new Handler().postDelayed(() -> onTabButtonClicked(2), 100L);
                        break;
                    case 5:
                        onTabButtonClicked(0);
                        new Handler().postDelayed(() -> onTabButtonClicked(0), 100L);
                        break;
                    case 6:
                        onTabButtonClicked(4);
                        new Handler().postDelayed(() -> onTabButtonClicked(4), 100L);
                        break;
                    case 7:
                        onTabButtonClicked(1);
                        new Handler().postDelayed(() -> onTabButtonClicked(1), 100L);
                        break;
                    default:
                        break;
                }
                break;
            case 12: {
                int bookId = destination.bookId;
                // A bookId of 0 does nothing. Without a refId, the details load is tagged
                // open_book_id.
                if (bookId == 0) {
                    break;
                }
                if (refId != null) {
                    startBookDetailsFragmentAsync(refId, bookId, null, 0, "");
                    break;
                }
                startBookDetailsFragmentAsync("open_book_id", bookId, null, 0, "");
                break;
            }
            case 15:
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                } else {
                    CoreUrlResponse coreUrlResponse = commonServiceProxy.getCoreUrls();
                    // The URL is built from the webview flag, base URL, access token and client
                    // parameters. With the flag set, a logged-in user gets the analytics webview;
                    // everyone else gets the intro screen.
                    String url = FeatureFlags.buildUrl(coreUrlResponse.rooyeshWebview, coreUrlResponse.rooyeshUrl,
                            commonServiceProxy.getAccessToken(), FeatureFlags.getClientParams());
                    if (coreUrlResponse.rooyeshWebview) {
                        if (FeatureFlags.isLoggedIn()) {
                            WebViewAnalyticsFragment webViewAnalyticsFragment = new WebViewAnalyticsFragment();
                            Bundle webViewAnalyticsBundle = WebViewAnalyticsFragment.prepareBundleForRooyesh(url);
                            webViewAnalyticsFragment.setArguments(webViewAnalyticsBundle);
                            startFragment(webViewAnalyticsFragment);
                        } else {
                            RooyeshIntroFragment rooyeshIntroFragment = new RooyeshIntroFragment();
                            startFragment(rooyeshIntroFragment);
                        }
                    } else {
                        RooyeshIntroFragment rooyeshIntroFragment = new RooyeshIntroFragment();
                        startFragment(rooyeshIntroFragment);
                    }
                }
                break;
            case 17:
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                } else {
                    CoreUrlResponse coreUrlResponse = commonServiceProxy.getCoreUrls();
                    String url = FeatureFlags.buildUrl(coreUrlResponse.messageBoxWebview, coreUrlResponse.messageBoxUrl,
                            commonServiceProxy.getAccessToken(), FeatureFlags.getClientParams());

                    // Opens inside WebViewAnalyticsFragment when flagged, otherwise as an
                    // OpenUrlEvent that onOpenUrl handles.
                    if (coreUrlResponse.messageBoxWebview) {
                        WebViewAnalyticsFragment webViewAnalyticsFragment = new WebViewAnalyticsFragment();
                        Bundle webViewAnalyticsBundle = WebViewAnalyticsFragment.prepareBundleForContactUsPages(url);
                        webViewAnalyticsFragment.setArguments(webViewAnalyticsBundle);
                        startFragment(webViewAnalyticsFragment);
                    } else {
                        eventFlowBus.post(new OpenUrlEvent(url));
                    }
                }
                break;
            case 19:
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                } else {
                    startInvitationFragment();
                }
                break;
            case 20: {
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                    break;
                }
                BoxLoginCallback runnable = new BoxLoginCallback(this, destination, bookImageView, shouldReopenToc, 0);
                if (!FeatureFlags.isLoggedIn()) {
                    startRegisterBottomSheetActivity(runnable);
                } else {
                    startCommentFragment();
                }
                break;
            }
            case 21:
                Intent i = new Intent();
                // API 26 and later open this app's notification settings directly; earlier
                // versions open the app details screen for this package.
                if (Build.VERSION.SDK_INT >= 26) {
                    i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    i.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                } else {
                    i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    i.addCategory("android.intent.category.DEFAULT");
                    i.setData(Uri.parse("package:" + getPackageName()));
                }

                startActivity(i);
                break;
            case 23:
                startTransactionFragment();
                break;
            case 24:
                getInAppReviewHandler().launch(this, true, null);
                break;
            case 25:
                startQuoteFragment(3, -1, -1, getResources().getString(2131952235), true);
                break;
            case 1000:
                // The article URL is the configured base followed directly by the article's route,
                // with no separator added.
                String articleUrl = commonServiceProxy.getCoreUrls().articleWebViewBase;
                String postUrl = articleUrl + destination.article.getRoute();

                ArticleFragment articleFragment = new ArticleFragment();
                Bundle articleFragmentArguments =
                        ArticleFragment.prepareBundle(postUrl, false, getString(2131951706));
                articleFragment.setArguments(articleFragmentArguments);
                startFragment(articleFragment);
                break;
            default:
                return false;

        }
        return true;
    }

    @Override
    public boolean actOnBoxClickedWithRefId(Destination destination, String refId) {
        return actOnBoxClicked(destination, refId, null, false);
    }

    @Override
    public void addProfileImageListener(ProfileImageListener listener) {
        profileImageListeners.add(listener);
    }

    /**
     * True only when the stored file's book is borrowed and an infinity book is playing; a missing
     * file or book gives false. requestOpenEpub and requestOpenPDF skip the stop-player dialog in
     * that case.
     */
    public boolean areBooksFromInfinity(int bookId) {
        BookFile bookFile =
                ((DbRepository) repository.db)
                        .getBookFile(bookId);
        if (bookFile == null) {
            return false;
        }
        BookWrapper bookWrapper = bookFile.getBook();
        if (bookWrapper == null) {
            return false;
        }

        return bookWrapper.isBorrowed() && isInfinityBookPlaying();
    }

    /**
     * On confirm, stores subscription state 2 before running the caller's action. Both callbacks
     * return null as their Unit result.
     */
    @Override
    public void changeSubscriptionBook(int bookId, Runnable onConfirm, Runnable onDismiss) {
        ChangeBookSubscriptionDialogFragment changeBookSubscriptionDialogFragment =
                new ChangeBookSubscriptionDialogFragment();
        changeBookSubscriptionDialogFragment.onConfirm = () -> {
            prefs.setBookSubscriptionState(2);
            onConfirm.run();
            return null;
        };
        changeBookSubscriptionDialogFragment.onDismiss = () -> {
            onDismiss.run();
            return null;
        };
        changeBookSubscriptionDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void closeAnyDialogs() {
        super.closeAnyDialogs();
    }

    /**
     * Creates a uniquely named logo file with a .jpg suffix in the app's external files directory,
     * throwing IOException when it cannot be made.
     */
    public File createLogoFile() throws IOException {
        return File.createTempFile(
                "logo",
                ".jpg",
                getExternalFilesDir(null)
        );
    }

    /**
     * Binds the empty placeholder book to the bar and clears the stored study-bar book.
     */
    @Override
    public void emptyStudyBar() {
        updateStudyBar(null);
        prefs.setStudyBarBook(null);
    }

    /**
     * Builds a chooser that lists only other apps. Each resolving activity outside this package
     * gets its own copy of the prototype, pinned to that package and class. The first copy becomes
     * the chooser's target and the rest go into EXTRA_INITIAL_INTENTS: with three resolvers, one
     * of them this app, one copy is the target and one is an initial intent. Throws when no other
     * app qualifies, which showChooserIntent catches.
     */
    @Override
    public Intent generateCustomChooserIntent(Intent prototype) throws Exception {
        List<Intent> targetedShareIntents = new ArrayList<>();
        List<ResolveInfo> resInfo = getPackageManager()
                .queryIntentActivities(prototype, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo != null && !activityInfo.packageName.equals(getPackageName())) {
                    Intent target = (Intent) prototype.clone();
                    target.setPackage(resolveInfo.activityInfo.packageName);
                    target.setClassName(resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name);
                    targetedShareIntents.add(target);
                }
            }
            if (!targetedShareIntents.isEmpty()) {
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0),
                        getString(2131952831));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
                return chooserIntent;
            }
        }
        throw new Exception();
    }

    @Override
    @NonNull
    public AudioPlayerService getAudioPlayerService() {
        return getPlayerService();
    }

    @Override
    @NonNull
    public BookCoverRepository getBookCoverRepository() {
        return bookCoverRepository;
    }

    @Override
    @NonNull
    public BookListLoader getBookListDataProvider() {
        return bookListDataProvider;
    }

    @Override
    public SparseArray<Category> getCategoriesTree() {
        return categoriesTree;
    }

    @Override
    @NonNull
    public CommonServiceProxy getCommonServiceProxy() {
        return commonServiceProxy;
    }

    /**
     * Fixed path of the cropped profile image inside the internal files directory.
     */
    public String getCroppedFilePath() {
        return getFilesDir().getPath() + "/cropped";
    }

    @Override
    public TagList getCurrentFilters() {
        return currentFilters;
    }

    @Override
    @NonNull
    public BaseBookDownloader getDownloadHandler() {
        return downloadHandler;
    }

    @Override
    @NonNull
    public EventFlowBus getEventFlowBus() {
        return eventFlowBus;
    }

    @Override
    @NonNull
    public FragmentStackManager getFragmentStackManager() {
        return mFragmentStackManager;
    }

    /**
     * Creates the File object on first use. Each call also resets the upload-state preference to 0
     * when the file does not exist.
     */
    public File getLocalProfileImage() {
        if (localProfileImage == null) {
            localProfileImage = new File(getCroppedFilePath());
        }

        if (!localProfileImage.exists()) {
            prefs.preferences.edit()
                    .putInt("PROFILE_IMAGE_UPLOAD_STATE", 0).apply();
        }
        return localProfileImage;
    }

    @Override
    @NonNull
    public Prefs getPref() {
        return prefs;
    }

    @Override
    public PurchaseRepository2 getPurchaseRepository() {
        return purchaseRepository;
    }

    @Override
    @NonNull
    public RestrictedUtiles getRestrictedUtiles() {
        return restrictedUtiles;
    }

    @Override
    public SliderLifeCycleActions getSliderLifeCycleActions() {
        return sliderLifeCycleActions;
    }

    @Override
    @NonNull
    public SliderResumePositionStore getSliderResumePositionStore() {
        return sliderResumePositionStore;
    }

    @Override
    @NonNull
    public PrivazoAppRepository getPrivazoAppRepository() {
        return repository;
    }

    public ActionBarScreen getUserProfileFragment(int userId, int state, String title, String backgroundImage, String profileImage,
                                                  boolean isFromNotification) {
        ProfilePagerFragment fragment = new ProfilePagerFragment();
        fragment.setArguments(
                ProfilePagerFragment.prepareInputBundle(
                        userId, state, title, backgroundImage, profileImage, isFromNotification
                )
        );
        return fragment;
    }

    /**
     * Logs the gift selection, then requires a connection and a logged-in user. Logged-out users
     * get the register sheet with a callback that holds the book. Otherwise a cancelable progress
     * dialog starts and a type-3 purchase request for the book is sent.
     */
    @Override
    public void giftBook(BookWrapper book) {
        AnalyticsBundleFactory analytics = AppLogger.tracker;
        if (analytics != null) {
            BundleFactory2.logEvent(analytics, "ply_gift_select");
        }

        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        final CallbackDispatcher userCallback = new CallbackDispatcher(3, this, book);
        if (!FeatureFlags.isLoggedIn()) {
            startRegisterBottomSheetActivity(userCallback);
            return;
        }

        GiftPurchaseCallback purchaseCallback = new GiftPurchaseCallback(1, MainActivity.this, book);
        startProgress(true, new DialogNegativeListener(purchaseCallback, 4));

        PurchaseRepository2 purchaseRepository = this.purchaseRepository;
        PurchaseRequest request = new PurchaseRequest(
                "",
                3,
                book.getId(),
                book.getRefId(),
                !isIabProviderInstalled(),
                restrictedUtiles.isRestricted(),
                ThemeManager.getCurrentTheme().id()
        );
        ((PurchaseRepository) purchaseRepository).purchase(request, true, purchaseCallback);
    }

    @Override
    public void goToBookmarkedBooks() {
        startFragment(new BookmarkedBooksFragment());
    }

    /**
     * Registers this activity as the search delegate before pushing the search screen.
     */
    @Override
    public void goToSearch(boolean findAudioBook) {
        SearchFragment searchFragment = SearchFragment.newInstance(findAudioBook);
        searchFragment.setDelegate(this);
        startFragment(searchFragment);
    }

    /**
     * Clears the session token on the API interceptor, stops treating a sync as in progress, and
     * wipes the session, refresh token and user. It then enqueues keep-update work with the flag
     * true.
     */
    @Override
    public void invalidateSession() {
        SessionHeaderInterceptor interceptor = ((ApiProviderImpl) apiProvider).sessionInterceptor;
        interceptor.token = "";

        librarySyncProvider.syncInProgress = false;
        commonServiceProxy.setSession(null, 0L);
        commonServiceProxy.setRefreshToken(null);
        commonServiceProxy.setUser(UserInfo.LoggedOutState());

        ((DefaultWorkerManager) workerManager).enqueueKeepUpdate(true);
    }

    @Override
    public boolean isIabInitialized() {
        return isIabInitialized;
    }

    @Override
    public boolean isIabProviderInstalled() {
        return isIabProviderInstalled;
    }

    @Override
    public boolean isInInfinityTab() {
        return bottomNavigationView.getSelectedItemId() == 2131362074;
    }

    /**
     * Checks whether the menu view's map holds an entry under the same item id that
     * syncBottomNavigationViewBadge adds and removes.
     */
    public boolean isProfileBadgeActive() {
        return (hw) bottomNavigationView.b.q.get(2131362072) != null;
    }

    /**
     * For non-OK results, code 1116 posts a location result with null, and REQUEST_GET_TOKEN posts
     * MessageEvent2 so that onLoginFailed resets the identity. For an OK sign-in result, progress
     * starts and the account's id token is sent to loginWithGoogle with genresIds. A null account
     * or an ApiException posts the same failure event. An OK result for 1116 posts gps.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 1116) {
                eventFlowBus.post(new LocationSettingsResultEvent(null));
                return;
            }
            callOnOperationFailed();
            if (requestCode == REQUEST_GET_TOKEN) {
                eventFlowBus.post(new MessageEvent2(getString(2131952354)));
            }
            return;
        }
        if (requestCode == REQUEST_GET_TOKEN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account == null) {
                    eventFlowBus.post(new MessageEvent2(getString(2131952354)));
                    return;
                }
                String idToken = account.getIdToken();
                startProgress();
                repository.api.loginWithGoogle(idToken, genresIds, new MainCallbacks(this));
            } catch (ApiException e) {
                ErrorLogger.log(e);
                stopProgress();
                e.getStatusCode();
                eventFlowBus.post(new MessageEvent2(getString(2131952354)));
            }
        } else if (requestCode == 1116) {
            eventFlowBus.post(new LocationSettingsResultEvent("gps"));
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Call order matters here. The application is told before super.onCreate, and everything after
     * super relies on the fields Hilt injects during it. Event subscriptions are made before
     * intent routing and study-bar setup, so their handlers exist first. blockOtherDialogs is set
     * by the recovery-hint, shortcut and app-link branches before the new-features check reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        MyBookApplication.getInstance().activityOnCreateCalled();
        super.onCreate(savedInstanceState);
        StartupTasks.run();
        attachArticleBadge();

        // The default of true makes the library-version reset happen only on the first launch;
        // afterwards the flag is stored as false.
        if (prefs.preferences.getBoolean("PREFS_SAVE_LIBRARY_VERSION_FLAG", true)) {
            commonServiceProxy.setLibraryVersion("");
            PreferenceUtils.putBoolean(prefs.preferences, "PREFS_SAVE_LIBRARY_VERSION_FLAG", false);
        }

        // Saved slider positions are cleared every time the activity is created.
        sliderResumePositionStore.positions.clear();
        subscribeForAllEvents();

        AppLogger.log("MainActivity:onCreate");

        LayoutWidthProvider layoutWidthProvider = new LayoutWidthProvider(this);
        BoxAdapter.activity = this;
        BoxAdapter.layoutWidthProvider = layoutWidthProvider;
        BookCoverRepository bookCoverRepository = this.bookCoverRepository;
        int gridSpacing = BoxAdapter.getGridSpacing();
        LayoutWidthProvider layoutWidthProvider1 = BoxAdapter.layoutWidthProvider;
        // Cover thumbnails take the grid spacing and large thumbnail width computed for this
        // activity. The width falls back to 0 when no provider is set.
        int largeThumbnailWidth = layoutWidthProvider1 == null ? 0 : layoutWidthProvider1.largeThumbnailWidth;
        BookCoverRepository.gridSpacing = gridSpacing;
        BookCoverRepository.largeThumbnailWidth = largeThumbnailWidth;
        currentFilters = new TagList();
        // The sign-in options ask for an id token plus the email and profile scopes.
        // onActivityResult later sends that token to loginWithGoogle.
        if (checkPlayServices()) {
            mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(2131953296))
                    .requestScopes(new Scope("email"), new Scope("profile"))
                    .build();

            mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions);
        }

        bottomNavigationView.setOnItemSelectedListener(mOnNavigationItemSelectedListener);

        // Back presses go through MainBackPressedCallback, which is tied to this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new MainBackPressedCallback(this));
        initFragmentManager(fragmentProvider, () -> pauseCriticalFragment());

        // A recovery-hint flag in a named preferences file is acted on once. The flag is cleared
        // right away, GUIDE_FLAG is set, an info toast is shown, and other startup dialogs are
        // blocked.
        if (this.commonServiceProxy.context.getApplicationContext().getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0)
                .getBoolean("PREFS_RECOVERY_HINT", false)) {
            AppLogger.log("MainActivity:ShowRecoveryDialog");
            blockOtherDialogs = true;
            this.commonServiceProxy.context.getApplicationContext().getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0)
                    .edit().putBoolean("PREFS_RECOVERY_HINT", false).apply();
            PreferenceUtils.putBoolean(prefs.preferences, "GUIDE_FLAG", true);
            ToastHelper.INSTANCE.showInfo(this,
                    String.format(getString(2131951966), getString(R.string.app_name)),
                    getString(2131952815), null);
        }

        Uri data = getIntent().getData();
        // Check for Shortcuts
        if (data != null && !data.toString().toLowerCase().matches(".*bookshop.example/?")) {
            // Reached for any data URI whose lower-cased text does not fit the pattern. matches
            // requires the whole string to fit, so only text ending in that host with an optional
            // slash is skipped. Such URIs open in ExternalUrlFragment on the UI thread.
            blockOtherDialogs = true;
            ExternalUrlFragment fragment = new ExternalUrlFragment();
            fragment.setArguments(ExternalUrlFragment.prepareInputBundle(data.toString()));
            MyBookApplication.runOnUIThread(() -> startFragment(fragment));
        } else {
            // resolve an incoming App Links target url and report the navigation event
            Intent intent = getIntent();
            BaseBundle appLinkData = intent.getBundleExtra("al_applink_data");
            Uri targetURI;
            String targetUrl;
            // Only an app-link bundle that has a target_url is reported and opened. eventArgs
            // collects the resolved activity's short class name, the input URL and its scheme, and
            // then every bundle entry.
            if (appLinkData != null && (targetUrl = appLinkData.getString("target_url")) != null) {
                Bundle eventArgs = new Bundle();
                BaseBundle applinkData = intent.getBundleExtra("al_applink_data");
                if (applinkData != null) {
                    eventArgs = new Bundle();
                    ComponentName resolvedActivity = intent.resolveActivity(getPackageManager());
                    if (resolvedActivity != null) {
                        eventArgs.putString("class", resolvedActivity.getShortClassName());
                    }
                    if (intent.getData() != null) {
                        eventArgs.putString("inputURL", intent.getData().toString());
                    }
                    if (intent.getScheme() != null) {
                        eventArgs.putString("inputURLScheme", intent.getScheme());
                    }
                    // Nested bundles are flattened into key/nestedKey entries, except for
                    // referer_app_link's url, app_name and package, which become refererURL,
                    // refererAppName and sourceApplication. target_url becomes targetURL plus
                    // targetURLHost; any other value is stored under its own key as a string.
                    for (String key : applinkData.keySet()) {
                        Object value = applinkData.get(key);
                        if (value instanceof Bundle) {
                            BaseBundle nestedBundle = (Bundle) value;
                            for (String nestedKey : nestedBundle.keySet()) {
                                String nestedValue = FeatureFlags.toStringValue(nestedBundle.get(nestedKey));
                                if (key.equals("referer_app_link")) {
                                    if (nestedKey.equalsIgnoreCase("url")) {
                                        eventArgs.putString("refererURL", nestedValue);
                                        continue;
                                    }
                                    if (nestedKey.equalsIgnoreCase("app_name")) {
                                        eventArgs.putString("refererAppName", nestedValue);
                                        continue;
                                    }
                                    if (nestedKey.equalsIgnoreCase("package")) {
                                        eventArgs.putString("sourceApplication", nestedValue);
                                        continue;
                                    }
                                }
                                eventArgs.putString(key + "/" + nestedKey, nestedValue);
                            }
                            continue;
                        }
                        String stringValue = FeatureFlags.toStringValue(value);
                        if (key.equals("target_url")) {
                            Uri parsedTarget = Uri.parse(stringValue);
                            eventArgs.putString("targetURL", parsedTarget.toString());
                            eventArgs.putString("targetURLHost", parsedTarget.getHost());
                            continue;
                        }
                        eventArgs.putString(key, stringValue);
                    }
                } else {
                    Uri intentData = intent.getData();
                    if (intentData != null) {
                        eventArgs.putString("intentData", intentData.toString());
                    }
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            eventArgs.putString(key, FeatureFlags.toStringValue(extras.get(key)));
                        }
                    }
                }
                Context applicationContext = getApplicationContext();
                // LocalBroadcastManager is reached through reflection and every failure is
                // ignored, so sending the measurement broadcast never interrupts startup. The
                // broadcast carries the event name al_nav_in and eventArgs.
                try {
                    Method getInstance = LocalBroadcastManager.class.getMethod("getInstance", Context.class);
                    Method sendBroadcast = LocalBroadcastManager.class.getMethod("sendBroadcast", Intent.class);
                    Object broadcastManager = getInstance.invoke(null, applicationContext);
                    Intent measurementIntent = new Intent("com.parse.bolts.measurement_event");
                    measurementIntent.putExtra("event_name", "al_nav_in");
                    measurementIntent.putExtra("event_args", eventArgs);
                    sendBroadcast.invoke(broadcastManager, measurementIntent);
                } catch (Exception ignored) {
                }
                targetURI = Uri.parse(targetUrl);
            } else {
                targetURI = null;
            }
            // Opening the target also blocks the other startup dialogs, as the shortcut branch
            // does.
            if (targetURI != null && !AppHelper.isNullOrEmpty(targetURI.toString())) {
                blockOtherDialogs = true;
                ExternalUrlFragment fragment = new ExternalUrlFragment();
                fragment.setArguments(ExternalUrlFragment.prepareInputBundle(targetURI.toString()));
                MyBookApplication.runOnUIThread(() -> startFragment(fragment));
            }
        }

        // A FIRST_FRAGMENT code on the launch intent is routed through onNewIntent once the UI
        // thread runs the posted task.
        if (getIntent().getIntExtra("FIRST_FRAGMENT", -1) != -1) {
            MyBookApplication.runOnUIThread(() -> reloadIntent());
        }

        MainActivityListener applinkListener = new MainActivityListener(this);
        m91.w(this, "context");
        HashSet loggingBehaviors = k62.a;
        synchronized (k62.class) {
            k62.h(null, this);
        }
        m91.y();
        String applicationId = k62.c;
        m91.w(applicationId, "applicationId");
        Context applicationContext = getApplicationContext();
        k62.b().execute(new n(applicationContext, applicationId, applinkListener, 3, false));

        // The new-features dialog runs only when no earlier branch blocked dialogs, the
        // application allows it, and NEW_FEATURES_INDICATOR is set. It then blocks further dialogs
        // itself.
        if (!blockOtherDialogs && MyBookApplication.isShowNewFeatures()
                && prefs.preferences.getBoolean("NEW_FEATURES_INDICATOR", false)) {
            AppLogger.log("MainActivity::showNewFeaturesDialog");
            blockOtherDialogs = true;
            MyBookApplication.runOnUIThread(() -> markNewFeaturesShown());
        }
        callQuickLinkService();
        currencyPanel = findViewById(2131362474);
        currencyPanelArzBtn = (Button) findViewById(2131362475);
        View currencyPanelOthrBtn = (Button) findViewById(2131362476);

        // The first button sets restricted to true and the second to false. Both also mark the
        // choice as configured, hide the panel and show a toast.
        currencyPanelArzBtn.setOnClickListener(v -> restrictedChangedByUser(true, true));
        currencyPanelOthrBtn.setOnClickListener(v -> restrictedChangedByUser(false, true));

        RestrictedUtiles restrictedUtiles = this.restrictedUtiles;
        if (RestrictedUtiles.preferences == null) {
            RestrictedUtiles.preferences = restrictedUtiles.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        // The panel is offered only to restricted users who have never configured the setting.
        if (!RestrictedUtiles.preferences.getBoolean("PREF_IS_RESTRICTED_CONFIGED", false)
                && this.restrictedUtiles.isRestricted()) {
            AppLogger.log("MainActivity::showCurrencyPanel");
            showCurrencyPanel();
        }

        requestForRestricted();

        StudyBarBook studyBar = prefs.getStudyBarBook();

        // For a logged-in user whose stored study-bar book is borrowed, a library sync is
        // requested when the bar is allowed.
        if (FeatureFlags.isLoggedIn() && studyBar != null
                && studyBar.isBorrowed()
                && shouldShowStudyBar()) {
            librarySyncProvider.requestSync(false, false);
        }

        // A null stored book is shown as the empty placeholder by updateStudyBar.
        updateStudyBar(studyBar);
        syncBottomNavigationViewBadge();
        purchaseRepository = new PurchaseRepository(this, repository);
        ChooseProfileAvatarViewModel avatarViewModel = new ViewModelProvider(this).get(ChooseProfileAvatarViewModel.class);
        AvatarErrorCallback avatarErrorCallback = new AvatarErrorCallback(this, 1);
        // Avatars are fetched only when the device is online and the user is logged in; failures
        // go to avatarErrorCallback.
        if (FeatureFlags.isConnected() && FeatureFlags.isLoggedIn()) {
            avatarViewModel.fetchAvatars(new AvatarsCallback(avatarViewModel, avatarErrorCallback), avatarErrorCallback);
        }
        checkForceUpdate();
        requestNotificationPermission();
    }

    /**
     * Releases what onCreate and onResume set up. It disposes every event subscription,
     * unregisters the notification listener, resets the upload state and deletes the cropped
     * image. The billing wrapper is disposed only when billing was initialized. Finally, the
     * first-page fragment's listeners are detached and the sync callback is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        compositeEventJob.dispose();

        DbRepository c = (DbRepository) this.repository.db;
        if (c.notificationListeners.contains(this)) {
            c.notificationListeners.remove(this);
        }

        prefs.preferences.edit().putInt("PROFILE_IMAGE_UPLOAD_STATE", 0).apply();

        getLocalProfileImage().delete();
        if (isIabInitialized) {
            IabWrapper iabWrapper = this.iabWrapper;
            if (iabWrapper != null) {
                iabWrapper.dispose();
                this.iabWrapper = null;
            }
        }
        FirstPageFragment firstPageFragment = this.firstPageFragment;
        if (firstPageFragment != null) {
            firstPageFragment.unregisterNetworkListener();
            this.firstPageFragment.cancelReadingTimeEvents();
        }
        LibrarySyncProvider syncProvider = librarySyncProvider;
        LibraryListener callback = syncCallback;
        syncProvider.listeners.remove(callback);
    }

    /**
     * Opens non-shortcut data URIs as onCreate does, then routes FIRST_FRAGMENT. 1004 opens book
     * details unless the book is an audiobook whose default tab is 2. 1018 acts on a banner
     * notification with its NOTIFY_ID. 1022 shows the update dialog. 1048 posts a sticky check-in
     * reminder and removes the reminder alarm. -1 and any other code do nothing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        // Check for Shortcuts
        if (data != null && !data.toString().toLowerCase().matches(".*bookshop.example/?")) {
            ExternalUrlFragment fragment = new ExternalUrlFragment();
            fragment.setArguments(ExternalUrlFragment.prepareInputBundle(data.toString()));
            startFragment(fragment);
        }
        int firstFragment = intent.getIntExtra("FIRST_FRAGMENT", -1);
        switch (firstFragment) {
            case 1004:
                BookWrapper book = BookWrapper.deserialize(intent.getExtras());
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
                eventFlowBus.postSticky(new CheckInReminderEvent());
                ReminderAlarmService.executeCommand(this,
                        ReminderAlarmService.newCommand(this, "ActionRemoveAlarm"));
                break;
            default:
                break;
        }
    }

    /**
     * Actions 1, 2 and 3 refresh the badge; any other action is ignored.
     */
    @Override
    public void onNotificationsChanged(NewNotificationWrapper notification, int notificationAction) {
        if (notificationAction == 1 || notificationAction == 2 || notificationAction == 3) {
            syncBottomNavigationViewBadge();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * Only request code 1115 is handled. With no grant results, the permission is stored as denied
     * and IndexHolder(-1) is posted. Otherwise a reload is posted, and the first result chooses
     * between IndexHolder(0) with denied false and IndexHolder(-1) with denied true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 && requestCode == 1115) {
            prefs.setPermissionDenied(true);
            eventFlowBus.post(new IndexHolder(-1));
            return;
        }
        if (requestCode == 1115) {
            eventFlowBus.post(new ReloadEvent());
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                prefs.setPermissionDenied(false);
                eventFlowBus.post(new IndexHolder(0));
            } else {
                prefs.setPermissionDenied(true);
                eventFlowBus.post(new IndexHolder(-1));
            }
        }
    }

    /**
     * Adds the sync callback only when it is not already registered, so repeated resumes do not
     * add duplicates, and registers the notifications listener. onResumeTasks is posted to the
     * main looper so it runs after onResume returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;

        LibrarySyncProvider syncProvider = librarySyncProvider;
        LibraryListener callback = syncCallback;
        ArrayList listeners = syncProvider.listeners;
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }

        ((DbRepository) repository.db).addNotificationsListener(this);
        new Handler(Looper.getMainLooper()).post(() -> onResumeTasks());
    }

    /**
     * Animates the article badge only when index 1 is entered or left: leaving passes true and
     * entering passes false.
     */
    @Override
    public void onTabIndexChanged(int newIndex, int oldIndex) {
        super.onTabIndexChanged(newIndex, oldIndex);
        if (newIndex == 1 || oldIndex == 1) {
            animateArticleBadge(oldIndex == 1);
        }
    }

    @Override
    public BottomNavigationView provideBottomNavigation() {
        return bottomNavigationView;
    }

    @Override
    public View provideMainContentView() {
        return findViewById(2131363477);
    }

    @Override
    public SlidingUpPanelLayout provideSlidUpLayout() {
        return playerSlider;
    }

    /**
     * Rebinds the current book only when the bar is allowed, held in studyBarView, and present in
     * the layout.
     */
    public void refreshStudyBar() {
        if (shouldShowStudyBar() && this.studyBarView != null && isStudyBarAttached()) {
            StudyBarView studyBar = this.studyBarView;
            studyBar.bind(studyBar.currentBook);
        }
    }

    @Override
    public void removeProfileImageListener(ProfileImageListener listener) {
        profileImageListeners.remove(listener);
    }

    /**
     * Offers to stop playback only when the study bar is allowed and the book is not a playing
     * infinity book; otherwise the reader opens directly.
     */
    @Override
    public void requestOpenEpub(String requestedTitle, int bookId) {
        if (shouldShowStudyBar() && !areBooksFromInfinity(bookId)) {
            showConfirmStopPlayerDialog(requestedTitle, bookId, BookType2.TYPE_EPUB);
        } else {
            startEpubActivity(requestedTitle, bookId);
        }
    }

    @Override
    public void requestOpenPDF(String title, final int bookId) {
        if (shouldShowStudyBar() && !areBooksFromInfinity(bookId)) {
            showConfirmStopPlayerDialog(title, bookId, BookType2.TYPE_PDF);
        } else {
            startPDFActivity(title, bookId);
        }
    }

    /**
     * Stores the user's choice and marks it as configured, so the panel is not offered again. Then
     * it hides the panel, optionally confirms with a toast, and posts ReloadEvent so listeners
     * reload.
     */
    @Override
    public void restrictedChangedByUser(boolean isRestricted, boolean isShowToast) {
        this.restrictedUtiles.setRestricted(isRestricted);
        RestrictedUtiles restrictedUtiles = this.restrictedUtiles;
        if (RestrictedUtiles.preferences == null) {
            RestrictedUtiles.preferences = restrictedUtiles.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        PreferenceUtils.putBoolean(RestrictedUtiles.preferences, "PREF_IS_RESTRICTED_CONFIGED", true);
        currencyPanel.setVisibility(View.GONE);
        if (isShowToast) {
            ToastHelper.INSTANCE.showInfo(this,
                    getResources().getString(2131953209),
                    getResources().getString(2131952815), null);
        }

        eventFlowBus.post(new ReloadEvent());
    }

    @Override
    public void setBookListDataProvider(BookListLoader bookListDataProvider) {
        this.bookListDataProvider = bookListDataProvider;
    }

    /**
     * Null is replaced by an empty list, so getCurrentFilters does not return null after onCreate.
     */
    @Override
    public void setCurrentFilters(TagList currentFilters) {
        if (currentFilters == null) {
            this.currentFilters = new TagList();
            return;
        }

        this.currentFilters = currentFilters;
    }

    @Override
    public void setSliderLifeCycleActions(@Nullable SliderLifeCycleActions sliderLifeCycleActions) {
        this.sliderLifeCycleActions = sliderLifeCycleActions;
    }

    /**
     * Shares text with an optional picture exposed through FileProvider. If the URI cannot be
     * made, the error is logged and nothing is shared.
     */
    public void share(File picture, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (picture != null) {
            Uri uri;
            try {
                uri = FileProvider.getUriForFile(this,
                        getString(2131952263, "ir.zennetro.mybook"),
                        picture);
            } catch (Exception e) {
                ErrorLogger.log(e);
                return;
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
        } else {
            shareIntent.setType("text/plain");
        }
        String title = getResources().getString(2131951706);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(2131953301)));
    }

    /**
     * Logs the share selection and, when online, starts progress and requests share data;
     * ShareBookCallback handles the result.
     */
    @Override
    public void shareBook(BookWrapper book) {
        AnalyticsBundleFactory analytics = AppLogger.tracker;
        if (analytics != null) {
            BundleFactory2.logEvent(analytics, "ply_share_select");
        }
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        startProgress();
        new ShareBookRequest(repository, book.getId(), book.getRefId()).execute(new ShareBookCallback(this, 2));
    }

    @Override
    public void showChangeCurrencyDialog() {
        new ChangeCurrencyDialogFragment().show(getSupportFragmentManager(), "");
    }

    @Override
    public void showChangeUserNameDialog() {
        showChangeUserNameDialog(null);
    }

    @Override
    public void showConfirmDialog(String title, String message, String confirmText, String cancelText,
                                  View.OnClickListener onConfirmListener, Runnable onDismiss) {
        showConfirmDialog(title, message, confirmText, cancelText, true, onConfirmListener, onDismiss);
    }

    @Override
    public void showCreateUserCategoryBottomSheet(CreateCategoryMode createCategoryMode, LibraryUserCategory libraryUserCategory) {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        CreateUserCategoryBottomSheet createUserCategoryBottomSheet = new CreateUserCategoryBottomSheet();
        createUserCategoryBottomSheet.createBundle(createCategoryMode, libraryUserCategory);
        createUserCategoryBottomSheet.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showCustomBottomSheetDialog(@NonNull List<? extends TitledItem> items) {
        super.showBottomSheetDialog((List) items);
    }

    @Override
    public void showDeviceManagementFragment() {
        CoreUrlResponse coreUrlResponse = commonServiceProxy.getCoreUrls();
        String url = FeatureFlags.buildUrl(coreUrlResponse.deviceManagementWebview, coreUrlResponse.deviceManagementUrl,
                commonServiceProxy.getAccessToken(), FeatureFlags.getClientParams());

        if (coreUrlResponse.deviceManagementWebview) {
            WebViewAnalyticsFragment webViewAnalyticsFragment = new WebViewAnalyticsFragment();
            webViewAnalyticsFragment.setArguments(WebViewAnalyticsFragment.prepareBundleForDeviceManagement(url));
            startFragment(webViewAnalyticsFragment);
        } else {
            eventFlowBus.post(new OpenUrlEvent(url));
        }
    }

    @Override
    public void showEditUserCategoryBottomSheet(LibraryUserCategory category, SerializableTag tag) {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        EditUserCategoryBottomSheet editUserCategoryBottomSheet = new EditUserCategoryBottomSheet();
        editUserCategoryBottomSheet.createBundle(category, tag);
        editUserCategoryBottomSheet.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showGenreSelection(boolean isFromStore) {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        SelectGenreDialogFragment fragment = new SelectGenreDialogFragment();
        if (isFromStore) {
            fragment.setBundle("STATE_STORE");
        } else {
            fragment.setBundle("STATE_PROFILE");
        }
        fragment.show(getSupportFragmentManager(), "");
    }

    /**
     * DEFAULT, INFO and SUCCESS each get their own toast. Any other style, WARNING included, shows
     * a warning toast.
     */
    @Override
    public void showToast(@NonNull String text, @Nullable String actionText, @NonNull ToastStyle toastType) {
        if (toastType == ToastType.DEFAULT) {
            ToastHelper toast = ToastHelper.INSTANCE;
            ToastHelper.showDefault(toast, this, text, actionText, 112);
        } else if (toastType == ToastType.INFO) {
            ToastHelper.INSTANCE.showInfo(this, text, actionText, null);
        } else if (toastType == ToastType.SUCCESS) {
            ToastHelper.INSTANCE.showSuccess(this, text, actionText);
        } else {
            ToastHelper.INSTANCE.showWarning(this, text, actionText, null);
        }
    }

    @Override
    public void showUserCategoryManagerBottomSheet(BookWrapper bookWrapper) {
        showUserCategoryManagerBottomSheet(bookWrapper, false);
    }

    /**
     * Does nothing while paused. Without a message, a non-empty title is shown as an info toast
     * with its digits localized. With a message, the dialog opens with the listener attached.
     */
    public void showUserExtensionDialog(String extensionTitle, String message, Binder2 listener) {
        if (this.isPaused) {
            return;
        }
        if (message == null) {
            if (!AppHelper.isNullOrEmpty(extensionTitle)) {
                ToastHelper.INSTANCE.showInfo(this,
                        NumberFormatter.toLocalDigits(extensionTitle),
                        getResources().getString(2131952815), null);
            }
            return;
        }

        UserExtensionDialog userExtensionDialog = new UserExtensionDialog();
        userExtensionDialog.setBundleArguments(extensionTitle, message);
        userExtensionDialog.setListener(listener);
        userExtensionDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void startBookDetailsFragment(BookWrapper wrapper) {
        startBookDetailsFragment(wrapper, null);
    }

    /**
     * Requires a connection. The progress dialog can be cancelled through a listener tied to the
     * task that receives the book details.
     */
    @Override
    public void startBookDetailsFragmentAsync(String refId, int bookId, View thumbnailImageView, int orderId, String pageTitle) {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        MainActivityTask task = new MainActivityTask(MainActivity.this, orderId, thumbnailImageView);
        startProgress(true, new DialogNegativeListener(task, 2));
        repository.api.getBookDetails(refId, bookId, task);
    }

    @Override
    public void startBookDetailsListFragment(ArrayList<BookWrapper> bookWrappers, int index, View thumbnailImageView, Destination feature) {
        startBookDetailsListFragment(bookWrappers, index, thumbnailImageView, feature, false);
    }

    public void startBookListFragment(TagList filters, int order) {
        startBookListFragment(filters, order, null, -1);
    }

    public void startBookReportFragment(int bookId, String bookName) {
        startFragment(SendDirectMessageFragment.getInstance(bookId, bookName));
    }

    /**
     * Requires Play services and shows the fix dialog otherwise. The PermissionChecker singleton
     * is built on first use with both location permissions and this activity as owner; later calls
     * reuse it. If neither permission is granted, the intro fragment opens. With either one
     * granted, the connection and login checks run before the check-in screen opens.
     */
    @Override
    public void startCheckIn() {
        if (isGooglePlayServiceAvailable(this, true)) {
            if (PermissionChecker.instance == null) {
                PermissionChecker checker = new PermissionChecker(27, false);
                String[] permissions = new String[2];
                checker.permissions = permissions;
                checker.owner = this;
                permissions[0] = "android.permission.ACCESS_FINE_LOCATION";
                permissions[1] = "android.permission.ACCESS_COARSE_LOCATION";
                PermissionChecker.instance = checker;
            }
            PermissionChecker checker = PermissionChecker.instance;
            String[] permissions = (String[]) checker.permissions;
            String finePermission = permissions[0];
            MainActivity owner = (MainActivity) checker.owner;
            if (ContextCompat.checkSelfPermission(owner, finePermission) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(owner, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                startCheckInIntroFragment(false);
            } else {
                if (!FeatureFlags.isConnected()) {
                    showNoConnectionWarningToast();
                    return;
                }
                CheckInLoginCallback runnable = new CheckInLoginCallback(this, 8);
                if (!FeatureFlags.isLoggedIn()) {
                    startRegisterBottomSheetActivity(runnable);
                    return;
                }
                startCheckInFragment();
            }
        }
    }

    @Override
    public void startCheckInFragment() {
        startFragment(new CheckInFragment());
    }

    /**
     * Fetches the intro data when online. Progress is shown only when the call does not come from
     * the tab.
     */
    @Override
    public void startCheckInIntroFragment(boolean isFromTab) {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        CheckInIntroCallback checkInFragmentCallback = new CheckInIntroCallback(MainActivity.this, isFromTab);
        if (!isFromTab) {
            startProgress(true, new DialogNegativeListener(checkInFragmentCallback, 3));
        }

        repository.api.getCheckInIntro(checkInFragmentCallback);
    }

    @Override
    public void startCheckInListFragment(CheckInListData checkInListCallbackInput) {
        CheckInListFragment listFragment = new CheckInListFragment();
        listFragment.createBundle(checkInListCallbackInput);
        listFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Shows progress for 500 ms before the prize dialog opens; showCheckInPrizeInternal then stops
     * it.
     */
    @Override
    public void startCheckInPrizeFragment(CheckInPrizeData response) {
        startProgress();
        new Handler().postDelayed(() -> showCheckInPrizeInternal(response), 500L);
    }

    /**
     * Opens the comments pager and, when analytics is set, logs profile_myComments with the user
     * id.
     */
    @Override
    public void startCommentFragment() {
        Bundle args = new Bundle();
        CommentsPagerFragment commentsPagerFragment = new CommentsPagerFragment();
        commentsPagerFragment.setArguments(args);
        commentsPagerFragment.setUserVisibleHint(true);
        startFragment(commentsPagerFragment);
        int userId = commonServiceProxy.getUser().id;
        AnalyticsLogger analytics = FeatureFlags.analytics;
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putInt("user_id", userId);
            analytics.logEvent(params, "profile_myComments");
        }
    }

    @Override
    public void startCommentQuoteFragment(QuoteItem quoteItem) {
        QuoteCommentsListFragment quoteCommentsListFragment = new QuoteCommentsListFragment();
        quoteCommentsListFragment.setBundleArguments(quoteItem);
        startFragment(quoteCommentsListFragment);
    }

    /**
     * commentsNewFlow selects the rating screen that receives the wrapper through a Bundle;
     * otherwise the older send-comment screen is used.
     */
    @Override
    public void startCommentRatingFragment(Callback4 commentWrapper) {
        ActionBarScreen ratingScreen;
        if (commonServiceProxy.getCoreUrls().commentsNewFlow) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ArgsCommentWrapperBundle", commentWrapper);
            ratingScreen = new CommentRatingFragment();
            ratingScreen.setArguments(bundle);
        } else {
            SendCommentNewFragment fragment = new SendCommentNewFragment();
            fragment.setBundleArguments(commentWrapper);
            ratingScreen = fragment;
        }
        startFragment(ratingScreen);
    }

    @Override
    public void startCommentTextDetailsFragment(Callback4 commentWrapper) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArgsCommentWrapperBundle", commentWrapper);
        CommentTextDetailsFragment fragment = new CommentTextDetailsFragment();
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    public void startDirectMessageFragment() {
        startFragment(SendDirectMessageFragment.getInstance());
    }

    @Override
    public void startDownloadAll() {
        startAudioBookDownload();
    }

    /**
     * Opens the horizontal pager built from every non-null book in the loader, unless there is no
     * loader or the device runs API 28; in those cases a single-book details screen opens. The
     * start index comes from indexOf, so it is -1 when the wrapper is not among the loaded books.
     */
    @Override
    public void startEndlessBookDetailsListFragment(BookWrapper wrapper, View thumbnailImageView, BookListLoader loader) {
        if (loader != null && Build.VERSION.SDK_INT != 28) {
            HorizontalBookDetailsFragment fragment = new HorizontalBookDetailsFragment();
            ArrayList<BookWrapper> bookWrappers = new ArrayList<>();
            for (BookListItem item : (CopyOnWriteArrayList<BookListItem>) loader.items) {
                BookWrapper book = item.book;
                if (book != null) {
                    bookWrappers.add(book);
                }
            }
            fragment.setBundleArguments(bookWrappers, bookWrappers.indexOf(wrapper), loader);
            startFragment(fragment);
            return;
        }
        startBookDetailsFragment(wrapper, thumbnailImageView);
    }

    /**
     * Runs only when billing is initialized and a wrapper exists, and stores the handler on the
     * wrapper before launching the purchase flow. On failure, the catch casts the handler to
     * WebViewPurchaseListener and its fragment to WebViewFragment to stop progress, show an error
     * and report the failure. Both casts must hold.
     */
    @Override
    public void startInAppPurchase(String sku, String payload, PurchaseHandler handler) {
        startProgress();
        if (isIabInitialized) {
            IabWrapper iabWrapper = this.iabWrapper;
            if (iabWrapper != null) {
                iabWrapper.purchaseHandler = handler;
                try {
                    AppLogger.log("IABWrapper::handlePurchase");
                    InAppBillingHelper billingHelper = iabWrapper.billingHelper;
                    PurchaseFinishedListener listener = new PurchaseFinishedListener(iabWrapper, handler, 9, this);
                    billingHelper.checkNotDisposed();
                    billingHelper.checkSetupDone("launchPurchaseFlow");
                    billingHelper.billingService.launchPurchaseFlow(billingHelper.connection, this, sku, listener, payload);
                } catch (Exception e) {
                    String string = getString(2131953025);
                    WebViewPurchaseListener purchaseListener = (WebViewPurchaseListener) handler;
                    WebViewFragment fragment = (WebViewFragment) purchaseListener.fragment;
                    fragment.mActivity.stopProgress();
                    ToastHelper.INSTANCE.showError(fragment.mActivity, string);
                    WebViewFragment fragment1 = (WebViewFragment) purchaseListener.fragment;
                    fragment1.mActivity.stopProgress();
                    WebViewFragment.onPurchaseFailed(fragment1);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void startInvitationFragment() {
        startFragment(new InvitationFragment());
    }

    @Override
    public void startLibraryListFragment(int genre, String pageTitle) {
        startLibraryListFragment(genre, pageTitle, null);
    }

    /**
     * Opens the library with bundle arguments 11, an empty title and -1.
     */
    @Override
    public void startLibrarySearchFragment() {
        LibraryFragment libraryFragment = new LibraryFragment();
        LibraryTab defaultTab = LibraryTabs.DEFAULT;
        libraryFragment.setBundleArguments(11, "", -1);
        startFragment(libraryFragment);
    }

    @Override
    public void startMyNotificationFragment() {
        MyNotificationsFragment fragment = new MyNotificationsFragment();
        startFragment(fragment);
    }

    /**
     * Both process entry points pass the request and the current provider flag to the wrapper, and
     * do nothing when there is no wrapper.
     */
    @Override
    public void startProcessAFromAudio(ProcessRequest request) {
        IabWrapper iabWrapper = this.iabWrapper;
        if (iabWrapper != null) {
            iabWrapper.process(request, isIabProviderInstalled);
        }
    }

    @Override
    public void startProcessAFromText(ProcessRequest request) {
        IabWrapper iabWrapper = this.iabWrapper;
        if (iabWrapper != null) {
            iabWrapper.process(request, isIabProviderInstalled);
        }
    }

    @Override
    public void startProgress() {
        super.startProgress();
    }

    /**
     * Elevation on scroll is turned off unless the list is opened from a notification.
     */
    @Override
    public void startQuoteFragment(int type, int itemId, int quoteId, String pageTitle, boolean isFromNotification) {
        QuoteListFragment cb = new QuoteListFragment();
        if (!isFromNotification) {
            cb.disableActionbarElevationOnScroll();
        }
        cb.setUserVisibleHint(true);
        cb.setArguments(QuoteListFragment.prepareInputBundle(type, itemId, quoteId, pageTitle));
        startFragment(cb);
    }

    /**
     * Enqueues keep-update work even when no report URL is configured; the page opens only when
     * the URL is non-empty.
     */
    @Override
    public void startReadingStatsWebView() {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        ((DefaultWorkerManager) workerManager).enqueueKeepUpdate(false);
        String url = commonServiceProxy.getCoreUrls().reportCardUrl;
        if (AppHelper.isNullOrEmpty(url)) {
            return;
        }
        ReadingStatsWebViewFragment readingStats = new ReadingStatsWebViewFragment();
        Bundle bundle = GeneralWebViewFragment.prepareBundle(url, false, getString(2131952538));
        readingStats.setArguments(bundle);
        startFragment(readingStats);
    }

    @Override
    public void startRegisterActivity(boolean isCheckIn) {
        RegisterActivity.startActivity(this, false, isCheckIn, true, false, null);
    }

    @Override
    public void startRegisterBottomSheetActivity(LoginCallback loginCallback) {
        RegisterBottomSheet registerBottomSheet = new RegisterBottomSheet();
        registerBottomSheet.setLoginCallback(loginCallback);
        registerBottomSheet.show(getSupportFragmentManager(), "");
    }

    @Override
    public void startRegisterBottomSheetActivityFromAudio(@NonNull LoginCallback loginCallback) {
        startRegisterBottomSheetActivity(loginCallback);
    }

    /**
     * Shows cancelable progress while the comment request runs; SendCommentCallback receives the
     * result.
     */
    @Override
    public void startSendCommentFragment(int bookId, String comment, String title, String extra) {
        SendCommentCallback commentCallback = new SendCommentCallback(this, comment, bookId, title, extra);
        startProgress(true, new DialogNegativeListener(commentCallback, 5));
        repository.api.sendComment(bookId, commentCallback);
    }

    /**
     * Requires a connection, then starts the caller's listener. A logged-out user gets the
     * register sheet with a callback holding the same arguments. Otherwise a purchase request is
     * sent with 1 in its first numeric field, and -1 in the next for subscribing by id or package
     * or 0 when not.
     */
    @Override
    public void startSubscription(boolean subscribeByIdOrPackage, SubscriptionCallback onPurchaseRequested) {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        if (onPurchaseRequested != null)
            onPurchaseRequested.onStart();

        LoadCallbackAdapter loadCallback = new LoadCallbackAdapter(1, this, subscribeByIdOrPackage, onPurchaseRequested);
        if (!FeatureFlags.isLoggedIn()) {
            startRegisterBottomSheetActivity(loadCallback);
            return;
        }
        startProgress();
        PurchaseRequest purchaseRequest =
                new PurchaseRequest(
                        "",
                        1,
                        subscribeByIdOrPackage ? -1 : 0,
                        null,
                        !isIabProviderInstalled(),
                        restrictedUtiles.isRestricted(),
                        ThemeManager.getCurrentTheme().id());
        OrderResponseCallback resp = new OrderResponseCallback(this, onPurchaseRequested, 1);
        ((PurchaseRepository) this.purchaseRepository)
                .purchase(purchaseRequest, false, resp);
    }

    @Override
    public void startTabBookListFragment(TagList filters, int order, String pageTitle, int orderId, ListItem headerItem) {
        TabBookListFragment bookListFragment = new TabBookListFragment();
        bookListFragment.setArguments(TabBookListFragment.prepareInputBundle(filters, order, pageTitle, orderId, headerItem));
        startFragment(bookListFragment);
    }

    @Override
    public void startTempBookListFragment(TagList filters, int order) {
        startTempBookListFragment(filters, order, null, -1);
    }

    @Override
    public void startTransactionFragment() {
        startFragment(new TransactionFragment());
    }

    /**
     * The single photo URL is used as both the background and the profile image.
     */
    @Override
    public void startUserProfileFragment(int userId, int state, String title,
                                         String photoUrl, boolean isFromNotification) {
        startUserProfileFragment(userId, state, title, photoUrl, photoUrl, isFromNotification);
    }

    @Override
    public void startWebViewFragment(String url, String orderId, OrderRequest request, PostProcessor postProcessor) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = WebViewFragment.prepareBundleForBuyBook(url, orderId, request);
        webViewFragment.setArguments(bundle);
        webViewFragment.setPostProcessor(postProcessor);
        startFragment(webViewFragment);
    }

    /**
     * Builds the same buy-book WebViewFragment that startWebViewFragment does.
     */
    @Override
    public void startWebViewFragmentForPayment(String url, String orderId, OrderRequest request, PostProcessor postProcessor) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = WebViewFragment.prepareBundleForBuyBook(url, orderId, request);
        webViewFragment.setArguments(bundle);
        webViewFragment.setPostProcessor(postProcessor);
        startFragment(webViewFragment);
    }

    @Override
    public void stopProgress() {
        super.stopProgress();
    }

    /**
     * Shows a badge on a fixed menu item when the current user has unseen notifications or
     * PREFS_NEW_UPDATE_AVAILABLE is set, and removes it otherwise. The show path creates the entry
     * in the menu view's map under that id when absent, hands it to the matching item's setBadge,
     * and sets its colour. The hide path detaches the entry from the item, clearing either the
     * stored parent frame's foreground or the icon's overlay, then drops the map entry.
     */
    @Override
    public void syncBottomNavigationViewBadge() {
        RepositoryHolder holder = repository.db;
        int userID = commonServiceProxy.getUser().id;
        int count = ((DbRepository) holder).countUnseenNotifications(userID);
        oj4 itemView = null;
        int i = 0;
        if (count != 0 || prefs.preferences.getBoolean("PREFS_NEW_UPDATE_AVAILABLE", false)) {
            ak4 menuView = bottomNavigationView.b;
            int[] states = ak4.B;
            hw badge = (hw) menuView.q.get(2131362072);
            if (badge == null) {
                badge = hw.a(menuView.getContext());
                menuView.q.put(2131362072, badge);
            }
            oj4[] items = menuView.f;
            if (items != null) {
                int length = items.length;
                for (; i < length; i++) {
                    oj4 item = items[i];
                    if (item.getId() == 2131362072) {
                        itemView = item;
                        break;
                    }
                }
            }
            if (itemView != null) {
                itemView.setBadge(badge);
            }
            badge.g(ContextCompat.getColor(this, 2131100599));
        } else {
            ak4 menuView = bottomNavigationView.b;
            int[] states = ak4.B;
            hw badge = (hw) menuView.q.get(2131362072);
            oj4[] items = menuView.f;
            oj4 item;
            found: {
                if (items != null) {
                    int length = items.length;
                    for (; i < length; i++) {
                        item = items[i];
                        if (item.getId() == 2131362072) {
                            break found;
                        }
                    }
                }
                item = null;
            }
            // Detaching is needed only for an item that holds an attached entry. Clipping is
            // re-enabled when the item has an icon view, and the item's field is cleared either
            // way.
            if (item != null && item.x != null) {
                View icon = item.j;
                if (icon != null) {
                    item.setClipChildren(true);
                    item.setClipToPadding(true);
                    hw attachedBadge = item.x;
                    if (attachedBadge != null) {
                        Reference parentRef = attachedBadge.p;
                        if ((parentRef != null ? (FrameLayout) parentRef.get() : null) != null) {
                            Reference parentRef1 = attachedBadge.p;
                            (parentRef1 != null ? (FrameLayout) parentRef1.get() : null).setForeground(null);
                        } else {
                            icon.getOverlay().remove(attachedBadge);
                        }
                    }
                }
                item.x = null;
            }
            if (badge != null) {
                menuView.q.remove(2131362072);
            }
        }
    }

    /**
     * Does nothing when the bar is not allowed. A null book becomes the empty placeholder. An
     * attached bar is rebound; otherwise a new bar is attached.
     */
    public synchronized void updateStudyBar(@Nullable StudyBarBook studyBook) {
        if (!shouldShowStudyBar()) {
            return;
        }
        if (studyBook == null) {
            studyBook = StudyBarBook.Companion.getEmpty();
        }
        if (isStudyBarAttached()) {
            StudyBarView studyBarView = this.studyBarView;
            if (studyBarView != null) {
                studyBarView.bind(studyBook);
                return;
            }
        }
        attachStudyBar(studyBook);
    }

    @Override
    public void showChangeUserNameDialog(String username) {
        ChangeUsernameDialogFragment fragment = new ChangeUsernameDialogFragment();
        fragment.setBundleArguments(username);
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showConfirmDialog(String title, String message, String confirmText, String cancelText, View.OnClickListener onConfirmListener) {
        showConfirmDialog(title, message, confirmText, cancelText, true, onConfirmListener, null);
    }

    /**
     * Requires a connection, then starts progress and fetches the user's categories for the book.
     * UserCategoriesCallback gets an empty tag list and the refresh flag.
     */
    @Override
    public void showUserCategoryManagerBottomSheet(BookWrapper bookWrapper, boolean refreshCategories) {
        if (!FeatureFlags.isConnected()) {
            showNoConnectionWarningToast();
            return;
        }
        startProgress();
        ArrayList tags = new ArrayList<>();
        repository.api.getUserCategories(bookWrapper.getId(), new UserCategoriesCallback(this, tags, bookWrapper, refreshCategories));
    }

    @Override
    public void startBookDetailsFragment(BookWrapper bookWrapper, View thumbnailImageView) {
        startBookDetailsFragment(bookWrapper, thumbnailImageView, false);
    }

    public void startBookDetailsListFragment(ArrayList<BookWrapper> bookWrappers, int index, View thumbnailImageView,
                                             Destination feature, boolean shouldReopenToc) {
        HorizontalBookDetailsFragment fragment = new HorizontalBookDetailsFragment();
        fragment.setBundleArguments(bookWrappers, index, feature, shouldReopenToc);
        startFragment(fragment);
    }

    public void startBookListFragment(TagList filters, int order, String pageTitle, int orderId) {
        BookListFragment bookListFragment = new BookListFragment();
        bookListFragment.setArguments(BookListFragment.prepareInputBundle(filters, order, pageTitle, orderId));
        startFragment(bookListFragment);
    }

    @Override
    public void startLibraryListFragment(LibraryUserCategory libraryUserCategory) {
        LibraryFragment libraryFragment = new LibraryFragment();
        libraryFragment.setBundleArguments(-1,
                libraryUserCategory.getTitle(),
                libraryUserCategory.getId());
        startFragment(libraryFragment);
    }

    @Override
    public void startProgress(boolean isCancelable, String title, final Runnable callback) {
        super.startProgress(isCancelable, title, callback);
    }

    public void startTempBookListFragment(TagList filters, int order, String pageTitle, int orderId) {
        TempBookListFragment tempBookListFragment = new TempBookListFragment();
        tempBookListFragment.createBundle(filters, order, pageTitle, orderId);
        startFragment(tempBookListFragment);
    }

    public void startUserProfileFragment(int userId, int state, String title, String backgroundImage, String profileImage,
                                         boolean isFromNotification) {
        startFragment(getUserProfileFragment(userId, state, title, backgroundImage, profileImage,
                isFromNotification));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Confirming makes the user unrestricted and dismissing makes them restricted, so closing the
     * dialog also records a choice. Both paths record it without a toast and then optionally show
     * one notice.
     */
    public void showChangeCurrencyDialog(boolean showToast) {
        showConfirmDialog(null, getResources().getString(2131951980), getResources().getString(2131953457),
                restrictedUtiles.getCurrencyLabel(),
                v -> {
                    restrictedChangedByUser(false, false);
                    if (showToast) {
                        ToastHelper.INSTANCE.showNotice(this, getString(2131951838));
                    }
                },
                () -> {
                    restrictedChangedByUser(true, false);
                    if (showToast) {
                        ToastHelper.INSTANCE.showNotice(this, getString(2131951838));
                    }
                });
    }

    /**
     * Wraps the single book in a list so that its details reuse the horizontal pager at index 0
     * with no feature.
     */
    @Override
    public void startBookDetailsFragment(BookWrapper bookWrapper, View thumbnailImageView, boolean shouldReopenToc) {
        ArrayList<BookWrapper> bookWrappers = new ArrayList<>();
        bookWrappers.add(bookWrapper);
        startBookDetailsListFragment(bookWrappers, 0, thumbnailImageView, null, shouldReopenToc);
    }

    @Override
    public void startBookListFragment(TagList filters, int order, String pageTitle, int orderId, ListItem headerItem) {
        BookListFragment bookListFragment = new BookListFragment();
        bookListFragment.setArguments(BookListFragment.prepareInputBundle(filters, order, pageTitle, orderId, headerItem));
        startFragment(bookListFragment);
    }

    public void startLibraryListFragment(int genre, String pageTitle, String genres) {
        LibraryFragment libraryFragment = new LibraryFragment();
        libraryFragment.setBundleArguments(genre, pageTitle, -1);
        startFragment(libraryFragment);
    }

    private void startCheckInIntroFragment(CheckInIntroArgs takingCheckInCallbackInput) {
        CheckInIntroFragment introFragment = new CheckInIntroFragment();
        introFragment.setArgument(takingCheckInCallbackInput);
        startFragment(introFragment);
    }

    @Override
    public void startCommentTextDetailsFragment(Callback4 commentWrapper, CompletionCallback editCallback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArgsCommentWrapperBundle", commentWrapper);
        bundle.putSerializable("ArgsCommentEditCallbackBundle", editCallback);
        CommentTextDetailsFragment fragment = new CommentTextDetailsFragment();
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @Override
    public void startCommentRatingFragment(Callback4 commentWrapper, CompletionCallback editCallback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArgsCommentWrapperBundle", commentWrapper);
        bundle.putSerializable("ArgsCommentEditCallbackBundle", editCallback);
        CommentRatingFragment fragment = new CommentRatingFragment();
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    /**
     * Only box action 1 is handled; it opens genre selection in its store form.
     */
    @Override
    public void actOnBoxClicked(int boxAction) {
        if (boxAction == 1) {
            showGenreSelection(true);
        }
    }

    /**
     * Stores the listener for the purchase branch before dispatching. The other overloads leave
     * any earlier listener in place.
     */
    @Override
    public void actOnBoxClicked(Destination destination, View bookImageView, SubscriptionCallback onPurchaseRequested) {
        this.onProgressListener = onPurchaseRequested;
        actOnBoxClicked(destination, null, bookImageView, false);
    }

    @Override
    public void actOnBoxClicked(Destination destination, View bookImageView) {
        actOnBoxClicked(destination, null, bookImageView, false);
    }

    @Override
    public void actOnBoxClicked(Destination destination) {
        actOnBoxClicked(destination, null, null, false);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBindingDied(ComponentName componentName) {
    }

    @Override
    public void onNullBinding(ComponentName componentName) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Id of the slide-up player container that handlePlayerBackPressConsumed searches.
     */
    @Override
    public int provideSlideUpContainerId() {
        return 2131362798;
    }
}

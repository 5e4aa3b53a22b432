/*
 * Sets up the app's process-wide services in the main process only: crash handling, analytics,
 * push, backend request headers and background work. When the installed version code is higher
 * than the stored one, it also runs one-time data migrations. onCreate works through a fixed
 * order: injection, Firebase and logger statics, init(), provider lookups, super.onCreate(), event
 * subscriptions, third-party SDKs, dump upload, the keep-update worker, version migration, API
 * headers and listener registration. A PerformanceTracker times each step and its totals are
 * reported at the end. The instance then acts as a singleton, a main-thread handler, and the
 * listener for push messages, library changes and bus events, refreshing the home-screen text
 * widget when the library changes.
 */
package ir.zennetro.mybook.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.webkit.WebViewCompat;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;

import io.callavan.sdk.CallaVan;
import io.callavan.sdk.CallaVanConfig;
import io.callavan.sdk.LogLevel;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.profile.Attribute;
import io.appmetrica.analytics.profile.StringAttribute;
import io.appmetrica.analytics.profile.UserProfile;
import io.realm.Realm;
import io.realm.RealmResults;

import ir.zennetro.mybook.widget.TextWidgetProvider;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.core.app.PrivazoBaseApplication;
import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.ResponseHandlerImpl;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.worker.myworkers.KeepUpdateWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.DisposableBag;
import unnamed.Analytics;
import unnamed.BookLibraryListener;
import unnamed.Strings;
import unnamed.MessageListener;
import unnamed.ColdEvent;
import ir.zennetro.mybook.R;
import unnamed.PushController;
import unnamed.WebEngagePushCallback;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsBundleFactory;
import unnamed.FrequencyTypes;
import unnamed.FeatureFlags;
import unnamed.ItemCategoryParams;
import unnamed.ReminderHelper;
import unnamed.ResponseHandler;
import unnamed.SessionHeaderInterceptor;
import unnamed.FirebaseAnalyticsWrapper;
import unnamed.UserInfo;
import unnamed.WorkerManager;
import unnamed.AppHelper;
import unnamed.AppEventConsumer;
import unnamed.AppLogger;
import unnamed.StorageUtils;
import unnamed.ErrorReporter;
import unnamed.ActivityCallbacks;
import unnamed.BaseBookDownloader;
import unnamed.ErrorLogger;
import unnamed.BookOpenedEvent;
import unnamed.AnalyticsHolder;
import unnamed.AuthSessionState;
import unnamed.FileNameFilter;
import unnamed.TokenListener;
import unnamed.ErrorResponse;
import unnamed.CommonUtils;
import unnamed.JsonParser;
import ir.zennetro.mybook.taghchecore.events.SyncEvent;
import unnamed.TrackerEntry;
import unnamed.PerformanceTracker;
import unnamed.StudyBarBook;
import unnamed.CrashHandler;
import unnamed.MultiFactoryAdapter;
import unnamed.AnalyticsRegistry;

/**
 * Implements MessageListener for push payloads (onMessageReceived) and BookLibraryListener for
 * library changes (onLibraryChanged). It also implements Configuration.Provider, so WorkManager is
 * built with the Hilt worker factory.
 */
public class MyBookApplication extends Hilt_MyBookApplication implements MessageListener, BookLibraryListener, Configuration.Provider {

    /**
     * Version-code thresholds. onAppUpdated compares the previously stored version with several of
     * them, and a step runs when the user upgrades from a version at or below its threshold
     * (strictly below, for the library resync).
     */
    private static final int USING_OLD_EPUB = 514;
    private static final int USING_OLD_NENE = 511;
    private static final int STARTING_QUOTE_RELEASE = 635;
    private static final int STARTING_NEWSLETTER_RELEASE = 645;
    private static final int STARTING_SUBSCRIPTION_RELEASE = 660;
    private static final int STARTING_AUDIO_RELEASE = 560;
    private static final int STARTING_AUDIO_DEMO = 540;
    private static final int STARTING_STUDY_BAR_RELEASE = 967;
    private static final int STARTING_LIBRARY_RESYNC_RELEASE = 1014;
    private static final String TAG = "MyBookApplication";
    final String BOOKS_PATH = "books/data";
    static final String EPUB_PATH = "books/epub/";
    static final String COVER_PATH = "books/cover/";
    static final String KEY_PATH = "books/key/";
    private static final String MAGNET_CODE = "YOUR_MAGNET_CODE";
    /**
     * Main-looper handler created in onCreate of the main process only. runOnUIThread and
     * cancelRunOnUIThread dereference it, so they need that onCreate to have run first. volatile
     * makes the assignment visible to background threads that post to it.
     */
    public static volatile Handler applicationHandler = null;
    /**
     * Assigned in the main process during onCreate; getInstance returns null before that and in
     * any other process.
     */
    private static MyBookApplication INSTANCE = null;
    /**
     * Set by onAppUpdated. It is true only when upgrading from a stored version above 0, and never
     * on a first install.
     */
    private static boolean showNewFeaturesDialog;
    /**
     * The LAST_APP_VERSION value read before the current update. Only onAppUpdated writes it, so
     * it stays 0 when no update ran in this process.
     */
    public static int previousVersion;
    /**
     * Holds every event-bus subscription made in subscribeForEvents; onTerminate clears them all
     * together.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    @Inject
    CommonServiceProxy commonServiceProxy;
    @Inject
    EventFlowBus eventFlowBus;
    @Inject
    Prefs prefs;
    @Inject
    RestrictedUtiles restrictedUtiles;
    @Inject
    WorkerManager workerManager;
    /**
     * Both providers are resolved in onCreate, after init() and before super.onCreate(), and the
     * results are kept in downloadHandler and repository. Those two fields are never assigned
     * outside the main process.
     */
    @Inject
    Provider<BaseBookDownloader> downloadHandlerProvider;
    BaseBookDownloader downloadHandler;
    @Inject
    Provider<PrivazoAppRepository> repositoryProvider;
    public PrivazoAppRepository repository;
    @Inject
    public ResponseHandler responseHandler;
    /**
     * Hilt's worker factory. It is handed to WorkManager through getWorkManagerConfiguration so
     * workers can receive injected dependencies.
     */
    @Inject
    HiltWorkerFactory workerFactory;

    /**
     * Removes a pending runnable from applicationHandler; a runnable that has already run is
     * unaffected.
     */
    public static void cancelRunOnUIThread(Runnable runnable) {
        applicationHandler.removeCallbacks(runnable);
    }

    public static MyBookApplication getInstance() {
        return INSTANCE;
    }

    public static boolean isShowNewFeatures() {
        return showNewFeaturesDialog;
    }

    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }

    /**
     * Only writes a log line; it changes no state.
     */
    public void activityOnCreateCalled() {
        AppLogger.log("MainActivity::activityOnCreateCalled");


    }

    /**
     * WorkManager reads this configuration when it initializes on demand. ASSERT as the minimum
     * logging level limits WorkManager's own log output to assert-level messages.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.ASSERT)
                .setWorkerFactory(workerFactory)
                .build();
    }

    /**
     * Skips the network request when FeatureFlags reports no connection. Otherwise it fetches the
     * core URL and hands the result to a CoreUrlCallback bound to this application. It reads
     * repository, so it works only after onCreate has resolved the provider.
     */
    public void initUrl() {
        if (!FeatureFlags.isConnected()) return;

        repository.apiRepository.fetchCoreUrl(new CoreUrlCallback(this));
    }

    /**
     * Everything except the storage factory adapter runs only in the main process. Secondary
     * processes get an application without injection, SDK setup or migrations.
     */
    @Override
    public void onCreate() {
        if (isMainProcess()) {
            // Injected fields are read here, before super.onCreate(), so they are injected first
            // (super.onCreate() then skips the injection that it would otherwise do).
            hiltInternalInject();
            commonServiceProxy.setStartupState(false);

            // Each track call marks the start of the next labelled step. The accumulated entries
            // are summarized and reported to AppMetrica at the end of this block.
            PerformanceTracker tracker = new PerformanceTracker();
            tracker.startTime = System.currentTimeMillis();

            // currentTracker hands the same tracker to the helper methods called below; it is
            // removed once startup timing has been reported.
            currentTracker.set(tracker);

            track(tracker, "initBeforeOnCreate: INSTANCE assignment");
            INSTANCE = this;

            track(tracker, "initBeforeOnCreate: Handler creation");
            applicationHandler = new Handler(getApplicationContext().getMainLooper());

            track(tracker, "initBeforeOnCreate: UncaughtExceptionHandler setup");
            // The crash handler is given the previous default handler, so that handler is wrapped
            // rather than discarded.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));

            track(tracker, "initBeforeOnCreate: FirebaseHelper.init");
            FirebaseApp.initializeApp(this);
            // Each static analytics holder below is filled only while still null, so a second pass
            // in the same process keeps the existing objects. All of them are built from the
            // single FirebaseAnalytics instance held by AppHelper.
            if (AppHelper.firebaseAnalytics == null) {
                AppHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            }
            FirebaseAnalytics firebaseAnalytics = AppHelper.firebaseAnalytics;
            if (ErrorLogger.analyticsWrapper == null) {
                ErrorLogger.analyticsWrapper = new FirebaseAnalyticsWrapper(firebaseAnalytics);
            }
            if (AnalyticsHolder.bundleFactory == null) {
                AnalyticsHolder.bundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (AnalyticsHelper.bundleFactory == null) {
                AnalyticsHelper.bundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (AnalyticsRegistry.bundleFactory == null) {
                AnalyticsRegistry.bundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (Analytics.bundleFactory == null) {
                Analytics.bundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (AnalyticsHolder.eventBundleFactory == null) {
                AnalyticsHolder.eventBundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (ErrorLogger.bundleFactory == null) {
                ErrorLogger.bundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (ReminderHelper.bundleFactory == null) {
                ReminderHelper.bundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (AppLogger.bundleFactory == null) {
                AppLogger.bundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (AnalyticsRegistry.eventBundleFactory == null) {
                AnalyticsRegistry.eventBundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            if (AnalyticsRegistry.itemBundleFactory == null) {
                AnalyticsRegistry.itemBundleFactory = new AnalyticsBundleFactory(firebaseAnalytics);
            }
            FirebaseAnalytics analytics = AppHelper.firebaseAnalytics;
            if (CommonUtils.bundleFactory == null) {
                CommonUtils.bundleFactory = new AnalyticsBundleFactory(analytics);
            }
            if (AppLogger.itemCategoryParams == null) {
                ItemCategoryParams itemCategoryParams = new ItemCategoryParams(analytics);
                // Five category keys, item_category through item_category5, make up AppLogger's
                // item category parameters.
                itemCategoryParams.categoryKeys = new String[]{"item_category", "item_category2", "item_category3",
                        "item_category4", "item_category5"};
                AppLogger.itemCategoryParams = itemCategoryParams;
            }
            if (FeatureFlags.bundleFactory == null) {
                FeatureFlags.bundleFactory = new AnalyticsBundleFactory(analytics);
            }

            track(tracker, "initBeforeOnCreate: CrashlyticsHelper.init");
            // Logging is switched on and its error reporter installed before the first
            // AppLogger.log call below.
            AppLogger.enabled = true;
            AppLogger.errorReporter = new ErrorReporter(9);
            AppLogger.log("CrashlyticsHelper:init");


            // init() runs before the providers are resolved. repository and downloadHandler must
            // both be set before super.onCreate() and before any later step that reads them.
            init();

            track(tracker, "repositoryProvider.get()");
            repository = this.repositoryProvider.get();
            track(tracker, "downloadHandlerProvider.get()");
            downloadHandler = this.downloadHandlerProvider.get();

            track(tracker, "super.onCreate()");
            super.onCreate();

            track(tracker, "initAfterOnCreate: subscribeForEvents");
            subscribeForEvents(currentTracker.get());
            track(tracker, "initAfterOnCreate: RepoUtils.init");
            // FeatureFlags receives the context and repository here, before any later step in this
            // block calls into it.
            FeatureFlags.context = getApplicationContext();
            FeatureFlags.repository = repository;
            track(tracker, "initAfterOnCreate: sendUserInfo");
            sendUserInfo();
            track(tracker, "initAfterOnCreate: CoreUtils.initAppCenter");
            AppHelper.initAppCenter(this, lastOpenBookIsSample, lastOpenBookId, commonServiceProxy.getTrackingData());
            track(tracker, "initAfterOnCreate: setUserId");
            // An account id of -1 means no account is stored, so analytics are keyed by the
            // device's ANDROID_ID instead. For example, account 42 becomes "UserId:42".
            if (commonServiceProxy.getAccount().id != -1) {
                AppHelper.setUserId("UserId:" + commonServiceProxy.getAccount().id);
            } else {
                AppHelper.setUserId("AndroidId:" + ANDROID_ID);
            }
            track(tracker, "initAfterOnCreate: initWebEngage");
            initWebEngage(currentTracker.get());
            track(tracker, "initAfterOnCreate: initAppMetrica");
            initAppMetrica(currentTracker.get());
            track(tracker, "initAfterOnCreate: PrivazoUncaughtExceptionHandler.setCommonServiceProxy");
            CrashHandler.commonServiceProxy = commonServiceProxy;
            track(tracker, "initAfterOnCreate: PrivazoUncaughtExceptionHandler.handleDumpFiles");
            handleDumpFiles(getApplicationContext());

            // The keep-update worker is queued only when the app starts in the foreground.
            if (isInForeground()) {
                track(tracker, "initAfterOnCreate: workerManager.initKeepUpdatePeriodicWork");
                Context context = getApplicationContext();
                AppLogger.log("PrivazoBaseApplication:initKeepUpdatePeriodicWork");
                // The input flags ask KeepUpdateWorker to run at once, keep data updated and check
                // the connection. FrequencyType carries the value FrequencyTypes maps from 1.
                Data data = new Data.Builder()
                        .putBoolean("IS_INSTANTLY", true)
                        .putBoolean("DO_KEEP_UPDATE", true)
                        .putBoolean("checkInternetConnection", true)
                        .putInt("FrequencyType", FrequencyTypes.toValue(1))
                        .build();
                // setRequiresBatteryNotLow(false) lets the work run even when the battery is low.
                Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(false).build();
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                        .setInputData(data)
                        .setConstraints(constraints)
                        .addTag("TG_KeepUpdate_PeriodicWorker");
                // A unique work name with REPLACE cancels any pending request under the same name,
                // so repeated cold starts leave one queued worker rather than several.
                WorkManager.getInstance(context)
                        .enqueueUniqueWork("TG_KeepUpdate_PeriodicWorker", ExistingWorkPolicy.REPLACE, builder.build());
            }

            track(tracker, "initAfterOnCreate: getLastAppVersion");
            // Reads 0 when the key was never written, as on a first install. That makes the
            // comparison below true, and onAppUpdated runs with lastVer 0.
            int lastAppVersion = prefs.prefs.getInt("LAST_APP_VERSION", 0);
            track(tracker, "initAfterOnCreate: getPackageInfo");
            // If the package lookup throws, currentVersion stays 0, the comparison below is false,
            // and no migration runs on this start.
            int currentVersion = 0;
            try {
                PackageManager packageManager = getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                currentVersion = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLogger.log(e);
                Log.getStackTraceString(e);
            }
            // Equal versions mean no update since the last start. For example, stored 1010 and
            // installed 1020 calls onAppUpdated with 1010 and 1020.
            if (lastAppVersion < currentVersion) {
                track(tracker, "initAfterOnCreate: onAppUpdated");
                onAppUpdated(currentTracker.get(), lastAppVersion, currentVersion);
            }
            track(tracker, "initAfterOnCreate: DownloadHandler.ANDROID_ID assignment");
            track(tracker, "initAfterOnCreate: RepoUtils.retrieveSessionAndUrl");
            // Request headers are set from the app info and the stored session, with an empty
            // string when there is no session. Requests made before login therefore still carry
            // the version and the client name "android-" plus the app name.
            CommonServiceProxy serviceProxy = FeatureFlags.repository.commonServiceProxy;
            if (serviceProxy != null) {
                String session = serviceProxy.getSession();
                if (session != null) {
                    ((ApiProviderImpl) FeatureFlags.repository.apiProvider).setHeaders(
                            FeatureFlags.getAppInfo().mybookVersion,
                            FeatureFlags.getAppInfo().mybookVersionName,
                            "android-" + FeatureFlags.getAppInfo().appName,
                            session);
                } else {
                    ((ApiProviderImpl) FeatureFlags.repository.apiProvider).setHeaders(
                            FeatureFlags.getAppInfo().mybookVersion,
                            FeatureFlags.getAppInfo().mybookVersionName,
                            "android-" + FeatureFlags.getAppInfo().appName,
                            "");
                }
                // A cached core URL response is copied into an ApiUrl by serializing it to JSON
                // and parsing it back. It is then marked as having a value and installed on the
                // session interceptor, so requests can use the cached URLs before initUrl
                // refreshes them.
                CoreUrlResponse coreUrlResponse = FeatureFlags.repository.commonServiceProxy.getCoreUrl();
                if (coreUrlResponse != null) {
                    String coreUrlJson = new JsonParser().toJson(coreUrlResponse);
                    ApiUrl apiUrl = new JsonParser().fromJson(ApiUrl.class, coreUrlJson);
                    apiUrl.setHasValue(true);
                    SessionHeaderInterceptor sessionInterceptor =
                            ((ApiProviderImpl) FeatureFlags.repository.apiProvider).sessionInterceptor;
                    sessionInterceptor.apiUrl = apiUrl;
                }
            }
            // The live core URL fetch happens only in the foreground; background starts keep the
            // cached value installed above.
            if (isInForeground()) {
                track(tracker, "initAfterOnCreate: initUrl");
                initUrl();
            }
            track(tracker, "initAfterOnCreate: configCallaVan");
            configCallaVan(currentTracker.get());
            // The batch creation date is written once, to both the preference store and the
            // database. Every later start skips this step because the preference then reports it.
            if (!commonServiceProxy.hasBatchCreationDate()) {
                track(tracker, "initAfterOnCreate: updateBatchCreationDate");
                commonServiceProxy.updateBatchCreationDate();
                ((DbRepository) repository.dbRepository).updateBatchCreationDate();
            }

            track(tracker, "initAfterOnCreate: PushController.registerListener");
            // Creates the shared PushController on first use and adds this application to its
            // listeners. The contains check keeps repeated runs from adding it twice.
            if (PushController.instance == null) {
                PushController.instance = new PushController();
            }
            ArrayList pushListeners = PushController.listeners;
            if (!pushListeners.contains(this)) {
                pushListeners.add(this);
            }

            track(tracker, "initAfterOnCreate: registerLibrary");
            // Registers this application for library change callbacks, which arrive in
            // onLibraryChanged.
            DbRepository dbRepository = (DbRepository) repository.dbRepository;
            if (!(dbRepository.libraryListeners = new ArrayList<>()).contains(this)) {
                dbRepository.libraryListeners.add(this);
            }
            track(tracker, "initAfterOnCreate: TextWidgetProvider.notifyDataSetChange");
            int widgetAction = TextWidgetProvider.NONE;
            // Broadcasts the refresh action to TextWidgetProvider so the widget shows current data
            // after startup.
            Intent intent = new Intent(this, TextWidgetProvider.class);
            intent.setAction("ir.zennetro.mybook.widget.action.refresh");
            sendBroadcast(intent);

            // The summary and the sum of every entry's duration are reported as one AppMetrica
            // event. A reporting failure is only printed and does not abort startup.
            String summary = tracker.getSummary();
            long totalSeconds = 0;
            for (TrackerEntry trackerEntry : tracker.entries) {
                totalSeconds += trackerEntry.duration;
            }
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("summary", summary);
            parameters.put("totalTime", totalSeconds);
            try {
                AppMetrica.reportEvent("Application-Anr", parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clears the tracker holder now that startup timing has been reported.
            currentTracker.remove();
        }

        // Runs in every process, including the ones where the block above is skipped.
        StorageUtils.factoryAdapter = new MultiFactoryAdapter(9);
    }

    /**
     * Null wrappers are ignored. Any other change, whatever the action value, triggers the same
     * widget refresh broadcast that onCreate sends.
     */
    @Override
    public void onLibraryChanged(BookWrapper bookWrapper, int action) {

        if (bookWrapper == null) {
            return;
        }
        int widgetAction = TextWidgetProvider.NONE;
        Intent intent = new Intent(this, TextWidgetProvider.class);
        intent.setAction("ir.zennetro.mybook.widget.action.refresh");
        sendBroadcast(intent);
    }

    /**
     * The first argument is not read. The JSON is parsed into a NewNotificationWrapper, and its
     * system notification becomes the status of a fresh ErrorResponse passed to the response
     * handler. The wrapper is then published on the main thread through EventPublishTask.
     */
    @Override
    public void onMessageReceived(String s, String notificationJson) {
        // Null or empty payloads are dropped before any parsing.
        if (notificationJson == null || notificationJson.isEmpty()) {
            return;
        }
        try {
            JsonParser jsonParser = new JsonParser();
            NewNotificationWrapper newNotificationWrapper = jsonParser.fromJson(NewNotificationWrapper.class, notificationJson);
            ErrorResponse responseModel = new ErrorResponse();
            responseModel.status = newNotificationWrapper.getSystemNotification();
            AuthSessionState authSessionState = new AuthSessionState();
            ((ResponseHandlerImpl) responseHandler).handleResponse(false, true, authSessionState, responseModel);
            // Posted to the main looper, so the notification is published on the main thread after
            // this callback returns.
            runOnUIThread(new EventPublishTask(this, newNotificationWrapper));
        } catch (Exception e) {
            // Parse or handling failures are printed and swallowed, so no exception leaves this
            // callback.
            e.printStackTrace();
        }
    }

    /**
     * Clears all event subscriptions and removes this application from the library listeners, then
     * runs the base teardown. Android calls onTerminate only in emulated process environments, not
     * on production devices.
     */
    @Override
    public void onTerminate() {
        compositeEventJob.clear();
        DbRepository dbRepository = (DbRepository) repository.dbRepository;
        if (dbRepository.libraryListeners.contains(this)) {
            dbRepository.libraryListeners.remove(this);
        }
        super.onTerminate();
    }

    /**
     * Reads the session claim from the stored JWT token, if there is one. It then sends the
     * account id, one contact value, the session and the study bar flag to AppHelper's user
     * properties.
     */
    public void sendUserInfo() {
        String accountTag = commonServiceProxy.getSession();
        String userSession = "";

        if (!AppHelper.isEmpty(accountTag)) {
            JWT jwt = new JWT(accountTag);

            Claim session = jwt.getClaim("session");

            // userSession stays empty when there is no token or when the token's session claim is
            // empty.
            if (!AppHelper.isEmpty(session.asString())) {
                userSession = session.asString();
            }
        }

        UserInfo userInfo = commonServiceProxy.getAccount();
        // The study bar counts as shown only when both the local preference (default true) and the
        // server's core URL flag are true.
        boolean studyBarShow = prefs.prefs.getBoolean("PREFS_STUDY_BAR_SHOW", true) && commonServiceProxy.getCoreUrl().studyBarShow;

        // With no phone, the email is sent; with a phone but no email, the phone is sent. When
        // both are present, neither branch runs and no properties are set here.
        if (AppHelper.isEmpty(userInfo.phone)) {
            AppHelper.setUserProperties(String.valueOf(userInfo.id), userInfo.email, userSession, studyBarShow);
        } else if (AppHelper.isEmpty(userInfo.email)) {
            AppHelper.setUserProperties(String.valueOf(userInfo.id), userInfo.phone, userSession, studyBarShow);
        }
    }

    /**
     * Builds and reports an AppMetrica user profile. Account attributes are added when logged in;
     * the WebView package and version and the study bar state are added for every user.
     */
    public void updateUserProfile() {
        UserProfile.Builder profileBuilder = UserProfile.newBuilder();
        UserInfo userInfo = commonServiceProxy.getAccount();
        if (FeatureFlags.isLoggedIn()) {
            profileBuilder.apply(Attribute.name().withValue(userInfo.nickname));

            // Optional text attributes are added only when non-empty. Credit, remaining
            // subscription time and the three flags are always sent for a logged-in user.
            if (!AppHelper.isEmpty(userInfo.email)) {
                profileBuilder.apply(Attribute.customString("email").withValue(userInfo.email));
            }

            if (!AppHelper.isEmpty(userInfo.phone)) {
                profileBuilder.apply(Attribute.customString("phone").withValue(userInfo.phone));
            }

            if (!AppHelper.isEmpty(userInfo.nickname)) {
                profileBuilder.apply(Attribute.customString("nickname").withValue(userInfo.nickname));
            }

            if (!AppHelper.isEmpty(userInfo.profileImageUri)) {
                profileBuilder.apply(Attribute.customString("profileImageUri").withValue(userInfo.profileImageUri));
            }

            profileBuilder.apply(Attribute.customNumber("credit").withValue(userInfo.credit));

            profileBuilder.apply(Attribute.customNumber("subscriptionRemainingTime").withValue(userInfo.subscriptionRemainingTime));

            profileBuilder.apply(Attribute.customBoolean("hasPassword").withValue(userInfo.hasPassword));
            profileBuilder.apply(Attribute.customBoolean("hasNickname").withValue(userInfo.hasNickname));
            profileBuilder.apply(Attribute.customBoolean("isVerified").withValue(userInfo.isVerified));
        }
        String webViewInfo;

        StringAttribute webViewInfoAttr = Attribute.customString("webViewVersion");
        // "-1" remains the value when no WebView package can be found.
        webViewInfo = "-1";
        String webViewPackageInfo;
        try {
            String webViewPackage;
            PackageManager pm = getPackageManager();
            // Below API 26 the three candidate packages are tried in order, and the first
            // installed one wins. Each missing package makes getPackageInfo throw and is reported
            // to AppMetrica before the next is tried. A match reads like "com.android.chrome-"
            // followed by its versionName.
            if (Build.VERSION.SDK_INT < 26) {
                for (String packageName : java.util.Arrays.asList("com.google.android.webview", "com.android.webview", "com.android.chrome")) {
                    try {
                        PackageInfo pi = pm.getPackageInfo(packageName, 0);
                        webViewPackage = packageName + "-" + pi.versionName;
                        webViewInfo = webViewPackage;
                        break;
                    } catch (Exception e) {
                        AppMetrica.reportError("webViewInfo", "", e);
                    }
                }
            } else {
                // From API 26 the current WebView provider comes from WebViewCompat; a null result
                // leaves "-1".
                PackageInfo currentWebViewPackageInfo = null;
                currentWebViewPackageInfo = WebViewCompat.getCurrentWebViewPackage(this);
                if (currentWebViewPackageInfo != null) {
                    webViewPackageInfo = currentWebViewPackageInfo.packageName + "-" + currentWebViewPackageInfo.versionName;
                    if (webViewPackageInfo != null) {
                        webViewInfo = webViewPackageInfo;
                    }
                }
            }
        } catch (Exception e) {
            AppMetrica.reportError("webViewInfo", "", e);
        }
        profileBuilder.apply(webViewInfoAttr.withValue(webViewInfo));
        // Uses the same condition as sendUserInfo, sent as "1" or "0".
        String studyBarShowString = (prefs.prefs.getBoolean("PREFS_STUDY_BAR_SHOW", true) && commonServiceProxy.getCoreUrl().studyBarShow) ? "1" : "0";
        profileBuilder.apply(Attribute.customString("readingDeskIsOn").withValue(studyBarShowString));
        // The profile ID is set only for logged-in users, so logged-out profiles are reported
        // without one.
        if (FeatureFlags.isLoggedIn()) {
            AppMetrica.setUserProfileID(userInfo.id + "");
        }
        AppMetrica.reportUserProfile(profileBuilder.build());
    }

    /**
     * A zero delay posts directly. Any other value is the delay in milliseconds before the
     * runnable runs on the main looper.
     */
    public static void runOnUIThread(Runnable runnable, long delay) {
        if (delay == 0) {
            applicationHandler.post(runnable);
        } else {
            applicationHandler.postDelayed(runnable, delay);
        }
    }

    /**
     * Configures WebEngage with its push icons, hooks its activity lifecycle callbacks and push
     * callback, and requests the FCM token asynchronously (TokenListener handles the result). It
     * then logs the WebEngage user in or out to match the stored login state.
     */
    private void initWebEngage(PerformanceTracker tracker) {
        track(tracker, "initWebEngage: WebengageHelper.init");
        CommonServiceProxy serviceProxy = this.commonServiceProxy;
        WebEngageConfig webEngageConfig = new WebEngageConfig.Builder()
                .setWebEngageKey("YOUR_WEBENGAGE_KEY")
                .setPushSmallIcon(2131231857)
                .setPushLargeIcon(R.drawable.start_ic_launcher)
                .build();
        registerActivityLifecycleCallbacks(new WebEngageActivityLifeCycleCallbacks(this, webEngageConfig));
        WebEngage.registerPushNotificationCallback(new WebEngagePushCallback(serviceProxy));
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenListener(6));
        if (FeatureFlags.isLoggedIn()) {
            track(tracker, "initWebEngage: WebengageHelper.login");
            String userId = String.valueOf(commonServiceProxy.getAccount().id);
            String email = commonServiceProxy.getAccount().email;
            User user = WebEngage.get().user();
            user.login(userId);
            // A null or empty email is not sent; the user is still logged in by id alone.
            if (email != null && email.length() != 0) {
                user.setEmail(email);
            }
        } else {
            track(tracker, "initWebEngage: WebengageHelper.logout");
            AppLogger.log("MyBookApplication::logoutWebengagePush:");
            WebEngage.get().user().logout();
        }
    }

    /**
     * activate must come before auto tracking and before updateUserProfile, since AppMetrica
     * accepts reports only after activation.
     */
    private void initAppMetrica(PerformanceTracker tracker) {
        track(tracker, "initAppMetrica: AppMetricaConfig.newConfigBuilder");
        // Location tracking is off and ANR monitoring is on.
        // The key is a placeholder of no real AppMetrica account; the SDK rejects (throws on) a key
        // that is not in UUID form, so the placeholder has that form.
        AppMetricaConfig appMetricaConfig = AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000")
                .withLocationTracking(false)
                .withAnrMonitoring(true)
                .build();
        track(tracker, "initAppMetrica: AppMetrica.activate");
        AppMetrica.activate(getApplicationContext(), appMetricaConfig);
        track(tracker, "initAppMetrica: AppMetrica.enableActivityAutoTracking");
        AppMetrica.enableActivityAutoTracking(this);
        track(tracker, "initAppMetrica: updateUserProfile");
        updateUserProfile();
    }

    /**
     * Sets CallaVan up for the production environment with logging suppressed, location on,
     * background sending on and installed-app sending off, then starts it.
     */
    private void configCallaVan(PerformanceTracker tracker) {
        track(tracker, "configCallaVan: CallaVanConfig creation");
        CallaVanConfig callaVanConfig = new CallaVanConfig(this, "YOUR_CALLAVAN_APP_TOKEN", "production", true);
        callaVanConfig.setLogLevel(LogLevel.SUPRESS);
        track(tracker, "configCallaVan: CallaVan configuration");
        CallaVan.enableLocation(true);
        callaVanConfig.setSendInBackground(true);
        callaVanConfig.enableSendInstalledApps(false);
        track(tracker, "configCallaVan: CallaVan.onCreate");
        CallaVan.onCreate(callaVanConfig);
        track(tracker, "configCallaVan: registerActivityLifecycleCallbacks");
        // Registered after CallaVan.onCreate.
        registerActivityLifecycleCallbacks(new ActivityCallbacks(1));
    }

    // Deletes dump files older than a week and sends the remaining ones.
    private void handleDumpFiles(Context context) {
        try {
            try {
                File[] dumpFiles = new File(StorageUtils.getDumpPath(context)).listFiles();
                if (dumpFiles != null) {
                    for (File dumpFile : dumpFiles) {
                        // 604800000 ms is 7 × 24 × 60 × 60 × 1000. A file modified eight days ago
                        // is deleted, while one from yesterday is kept.
                        if (new Date().getTime() - dumpFile.lastModified() > 604800000L) {
                            dumpFile.delete();
                        }
                    }
                }
            } catch (StorageNotFoundException e) {
                ErrorLogger.log(e);
            }
            String[] dumpNames;
            try {
                File dumpDirectory = new File(StorageUtils.getDumpPath(context));
                // The directory is created if absent, so the listing has a directory to read. A
                // missing storage location yields an empty name list instead.
                if (!dumpDirectory.exists()) {
                    dumpDirectory.mkdirs();
                }
                dumpNames = dumpDirectory.list(new FileNameFilter(9));
            } catch (StorageNotFoundException e) {
                ErrorLogger.log(e);
                dumpNames = new String[0];
            }
            // A dump is sent only when both its info and its log can be read. The contact sent is
            // the account email, or the phone when the email is empty, and "-1" when logged out.
            for (String dumpName : dumpNames) {
                if (!AppHelper.isEmpty(dumpName)) {
                    File dumpFile = new File(StorageUtils.getDumpPath(context), dumpName);
                    String dumpInfo = CrashHandler.getDumpInfo(context, dumpFile.getName());
                    String dumpLog = CrashHandler.getDumpLog(context, dumpFile.getName());
                    if (dumpInfo != null && dumpLog != null) {
                        CrashHandler.commonServiceProxy.getTrackingData();
                        CrashHandler.sendDump(dumpFile.getAbsolutePath(), dumpInfo, dumpLog,
                                FeatureFlags.isLoggedIn()
                                        ? !AppHelper.isEmpty(CrashHandler.commonServiceProxy.getAccount().email)
                                                ? CrashHandler.commonServiceProxy.getAccount().email
                                                : CrashHandler.commonServiceProxy.getAccount().phone
                                        : "-1",
                                ANDROID_ID);
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure is logged here, so dump handling never stops startup.
            ErrorLogger.log(e);
        }
    }

    /**
     * Runs on every start where the stored version is below the installed one, including a first
     * install with lastVer 0. The first part resets update-related data each time; the
     * version-gated steps need lastVer above 0.
     */
    private void onAppUpdated(PerformanceTracker tracker, int lastVer, int currVer) {
        track(tracker, "onAppUpdated: saveTrackingData");
        // Resets the tracking data, the force-update data and the new-update flag on each update.
        commonServiceProxy.setTrackingData("");
        track(tracker, "onAppUpdated: saveForceUpdateData");
        prefs.prefs.edit().putString("PREFS_FORCE_UPDATE_DATA", null).apply();
        track(tracker, "onAppUpdated: saveNewUpdateData");
        Strings.putBoolean(prefs.prefs, "PREFS_NEW_UPDATE_AVAILABLE", false);
        try {
            track(tracker, "onAppUpdated: remove downloaded apk");
            // Removes the update package's download record, if one exists, and deletes the
            // downloaded privazo.apk. A missing storage location is logged and skipped.
            commonServiceProxy.getUpdateData();
            if (downloadHandler.getDownloadRecord(commonServiceProxy.getUpdateDownloadId()) != null) {
                downloadHandler.removeDownload(commonServiceProxy.getUpdateDownloadId());
            }
            File apkFile = new File(StorageUtils.getDownloadPath(downloadHandler.context) + "//privazo.apk");
            apkFile.delete();
        } catch (StorageNotFoundException e) {
            ErrorLogger.log(e);
        }
        // lastVer 0 means a first install, so there is no new-features dialog; any real upgrade
        // sets it along with the indicator preference.
        showNewFeaturesDialog = (lastVer > 0) ? true : false;
        previousVersion = lastVer;
        if (showNewFeaturesDialog) {
            track(tracker, "onAppUpdated: setNewFeatures");
            Strings.putBoolean(prefs.prefs, "NEW_FEATURES_INDICATOR", true);
        }
        track(tracker, "onAppUpdated: saveViewTypeId");
        // The view type is set to 16 on every update, first installs included.
        prefs.prefs.edit().putInt("PREFS_VIEW_TYPE_ID", 16).apply();
        if (lastVer != 0) {
            if (FeatureFlags.isLoggedIn()) {
                track(tracker, "onAppUpdated: saveAccount");
                UserInfo userInfo = commonServiceProxy.getAccount();
                // After any upgrade, logged-in accounts are saved as having a nickname.
                userInfo.hasNickname = true;
                commonServiceProxy.saveAccount(userInfo, false);
            }

            // For versions up to 502, the Realm is refilled from MyBook.db. A missing or
            // unopenable database throws SQLiteException, which leaves database null and skips the
            // copy.
            if (lastVer <= 502) {
                track(tracker, "onAppUpdated: transferDataFromSqlite");
                DefaultRealmDB realmDb = (DefaultRealmDB) repository.realmDB;
                SQLiteDatabase database;
                try {
                    database = SQLiteDatabase.openDatabase(getDatabasePath("MyBook.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
                } catch (SQLiteException e) {
                    e.printStackTrace();
                    database = null;
                }
                if (database != null) {
                    Realm realm = realmDb.getRealm();
                    // The Realm is emptied first, so the copy from MyBook.db does not add to stale rows.
                    realm.executeTransaction(r -> r.deleteAll());
                    try {
                        // MyBook.db is deleted only after all four transfers succeed. The finally
                        // block closes both the database and the Realm on either path.
                        DefaultRealmDB.transferBooks(realm, database);
                        DefaultRealmDB.transferBookFiles(realm, database);
                        DefaultRealmDB.transferBookStates(realm, database);
                        DefaultRealmDB.transferBookmarks(realm, database);
                        deleteDatabase("MyBook.db");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        database.close();
                        realm.close();
                    }
                }
                if (FeatureFlags.isLoggedIn()) {
                    commonServiceProxy.getAccount();
                }
            }
            // Sets every BookFile download id to -2 in one transaction. Any failure cancels the
            // whole transaction, so no file is left half updated.
            if (lastVer <= USING_OLD_NENE) {
                track(tracker, "onAppUpdated: updateAllBookFilesDownloadIdToImported");
                Realm realm = ((DefaultRealmDB) repository.realmDB).getRealm();
                try {
                    realm.beginTransaction();
                    for (BookFile bookFile : realm.where(BookFile.class).findAll()) {
                        bookFile.setDownloadId(-2);
                    }
                    realm.commitTransaction();
                } catch (Exception e) {
                    realm.cancelTransaction();
                } finally {
                    realm.close();
                }
            }
            // Copies each EPUB-type BookFile's last read paragraph from books.db, matching on the
            // wrapped key. For example, a paragraph of 37 is stored as the page string "37".
            if (lastVer <= USING_OLD_EPUB) {
                track(tracker, "onAppUpdated: transformPreviousEpubData");
                DefaultRealmDB realmDb = (DefaultRealmDB) repository.realmDB;
                SQLiteDatabase database;
                try {
                    database = SQLiteDatabase.openDatabase(getDatabasePath("books.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
                } catch (Exception e) {
                    e.printStackTrace();
                    database = null;
                }
                if (database != null) {
                    Realm realm = realmDb.getRealm();
                    try {
                        realm.beginTransaction();
                        for (BookFile bookFile : realm.where(BookFile.class)
                                .equalTo("type", Integer.valueOf(3)).or()
                                .equalTo("type", Integer.valueOf(4)).findAll()) {
                            // Only the first matching row is used. A failed query for one file is
                            // printed, and the loop moves on to the next file.
                            try (Cursor cursor = database.rawQuery("select BookState.paragraph from BookState inner join Books on BookState.book_id = Books.book_id where Books.wrappedKeyBase64 = ?",
                                    new String[]{bookFile.getWrappedKeyBase64()})) {
                                if (cursor.moveToFirst()) {
                                    bookFile.getBook().setEpubLastReadPage(String.valueOf(cursor.getInt(0)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        realm.commitTransaction();
                        // books.db is deleted only after the commit succeeds; a failure cancels
                        // the transaction and keeps the file.
                        deleteDatabase("books.db");
                    } catch (Exception e) {
                        realm.cancelTransaction();
                        e.printStackTrace();
                    } finally {
                        realm.close();
                    }
                }
            }
            // This step and the next two write default values for account verification, the
            // newsletter unread count and subscription data, all into the same named preference
            // file.
            if (lastVer <= STARTING_QUOTE_RELEASE) {
                track(tracker, "onAppUpdated: addIsVerified");
                getApplicationContext().getSharedPreferences("kfdsiljgndsfh36437jbfj343", Context.MODE_PRIVATE).edit()
                        .putBoolean("PREFS_ACCOUNT_IS_VERIFIED", false).apply();
            }
            if (lastVer <= STARTING_NEWSLETTER_RELEASE) {
                track(tracker, "onAppUpdated: addNewsletterUnreadCount");
                getApplicationContext().getSharedPreferences("kfdsiljgndsfh36437jbfj343", Context.MODE_PRIVATE).edit()
                        .putInt("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT", 0).apply();
            }
            if (lastVer <= STARTING_SUBSCRIPTION_RELEASE) {
                track(tracker, "onAppUpdated: addSubscriptionInfo");
                // Mode 0 is Context.MODE_PRIVATE, the same mode the two steps above use.
                SharedPreferences sharedPreferences = getApplicationContext()
                        .getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
                sharedPreferences.edit().putString("PREFS_SUBSCRIPTION_EXPIRATION_DATE", "").apply();
                sharedPreferences.edit().putLong("PREFS_SUBSCRIPTION_REMAINING_TIME", 0L).apply();
            }
            // Logged-in users get their first library book with a non-zero ownership state saved
            // as the study bar book. Logged-out users have their owned books cleared instead.
            if (lastVer <= STARTING_STUDY_BAR_RELEASE) {
                if (FeatureFlags.isLoggedIn()) {
                    track(tracker, "onAppUpdated: getFirstLibraryBook and saveStudyBarBook");
                    DbRepository dbRepository = (DbRepository) repository.dbRepository;
                    List libraryBooks;
                    // The repository's lock is held while reading. copyFromRealm detaches the
                    // result so it stays usable after realm.close(), and subList keeps at most one
                    // book.
                    synchronized (dbRepository) {
                        Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm();
                        realm.getPath();
                        try {
                            RealmResults results = DbRepository.findAllSorted(5,
                                    realm.where(BookWrapper.class)
                                            .notEqualTo("ownershipState", Integer.valueOf(0)));
                            if (results.size() > 0) {
                                libraryBooks = realm.copyFromRealm(results.subList(0, Math.min(results.size(), 1)));
                            } else {
                                libraryBooks = new ArrayList<>();
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            libraryBooks = new ArrayList<>();
                        } finally {
                            realm.close();
                        }
                    }
                    BookWrapper bookWrapper;
                    if (libraryBooks.isEmpty()) {
                        bookWrapper = null;
                    } else {
                        bookWrapper = (BookWrapper) libraryBooks.get(0);
                    }
                    if (bookWrapper != null) {
                        StudyBarBook studyBarBook = bookWrapper.asStudyBarBook(null, bookWrapper.getReadPortion());
                        prefs.setStudyBarBook(studyBarBook);
                    }
                } else {
                    track(tracker, "onAppUpdated: clearOwnedBooks");
                    ((DbRepository) repository.dbRepository).clearOwnedBooks();
                }
            }
            // The comparison is strict: an update from 1014 itself does not reset the library
            // version, while one from 1013 does.
            if (lastVer < STARTING_LIBRARY_RESYNC_RELEASE) {
                track(tracker, "onAppUpdated: resetLastLibraryVersion");
                commonServiceProxy.setLibraryVersion("");
            }
        }
        track(tracker, "initAfterOnCreate: saveLastAppVersion");
        // LAST_APP_VERSION is written only after every migration step has run. If the process dies
        // before this line, or a MyBook.db transfer fails, the whole of onAppUpdated runs again on
        // the next start.
        prefs.prefs.edit().putInt("LAST_APP_VERSION", currVer).apply();
    }

    /**
     * Two cold-flow and one hot-flow subscription. All are kept in compositeEventJob so
     * onTerminate can clear them. Cold events are posted with postEvent (EventPublishTask), so
     * they are taken from the non-sticky flow.
     */
    private void subscribeForEvents(PerformanceTracker tracker) {
        track(tracker, "subscribeForEvents: onColdEvent subscription");
        compositeEventJob.add(eventFlowBus.builderFor(ColdEvent.class)
                .build(new AppEventConsumer(this, 0)));

        compositeEventJob.add(eventFlowBus.builderFor(SyncEvent.class)
                .build(new AppEventConsumer(this, 1)));
        track(tracker, "subscribeForEvents: onHotEvent subscription");
        compositeEventJob.add(eventFlowBus.builderFor(BookOpenedEvent.class)
                .build(new AppEventConsumer(this, 4)));
    }
}

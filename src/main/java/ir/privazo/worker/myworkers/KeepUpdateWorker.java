/*
 * Runs one background sync pass and schedules the next one. doWork reads flags from its input Data
 * and takes one of three paths. If a connectivity check is requested and the device is offline, it
 * requeues a copy of itself and fails. A login run starts at most the keep-update request. Any
 * other run also pushes book highlights, PDF highlights and reading events. The tasks report to
 * the shared completionTracker, and doWork blocks on syncLatch until releaseLatch counts it down,
 * then calls schedulePeriodicWork; a false passed to releaseLatch clears succeeded, which decides
 * the Result.
 */
package ir.privazo.worker.myworkers;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AppLogger;
import unnamed.AppStateMapper;
import unnamed.CallbackWrapper;
import unnamed.ClientInfo;
import unnamed.CommonUtils;
import unnamed.DeviceRegistrationRequest;
import unnamed.DisposeUtils;
import unnamed.DownloadItem;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.PushRequest;
import unnamed.LibraryRepository;
import unnamed.ObserverPair;
import unnamed.WorkerRequest;
import unnamed.ReadingEventRequest;
import unnamed.RequestRunnable;
import unnamed.SyncCompletionConsumer;
import unnamed.SyncResultListener;

@HiltWorker
public class KeepUpdateWorker extends Worker {

    @Inject
    LibraryRepository libraryRepository;
    @Inject
    CommonServiceProxy commonServiceProxy;
    @Inject
    PrivazoAppRepository repository;
    /**
     * Set only on the general path of doWork to the observer subscribed on completionTracker, so
     * onStopped can dispose it; it stays null on the offline and login paths.
     */
    public ObserverPair subscription;
    /**
     * Created with a count of one in the constructor; doWork waits on it without a timeout, and
     * within this class only releaseLatch counts it down.
     */
    public CountDownLatch syncLatch;
    /**
     * Starts true and can only turn false, through releaseLatch; doWork maps it to success or
     * failure once the latch opens.
     */
    public boolean succeeded;
    /**
     * Only read in this class: doWork returns success at once when it already holds at least as
     * many entries as there are tasks to run.
     */
    public final HashMap results;
    /**
     * Passed to every task of a run, which reports its finished DownloadItem here; the general
     * path of doWork subscribes to it before starting the tasks.
     */
    public final SyncResultListener completionTracker;

    @AssistedInject
    public KeepUpdateWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.syncLatch = new CountDownLatch(1);
        this.succeeded = true;
        this.results = new HashMap<>();
        this.completionTracker = new SyncResultListener();

    }

    /**
     * Disposes the completion subscription if the general path created one; it does not touch
     * syncLatch or succeeded.
     */
    @Override
    public final void onStopped() {
        super.onStopped();
        if (this.subscription != null) {
            DisposeUtils.dispose(this.subscription);
        }
    }

    /**
     * Only the call that moves the count from one to zero has any effect. Example:
     * releaseLatch(true) followed by releaseLatch(false) leaves succeeded true, because the second
     * call finds the count at zero; a success never resets an earlier failure.
     */
    public final void releaseLatch(boolean success) {
        if (this.syncLatch != null) {
            if (this.syncLatch.getCount() > 0) {
                if (!success) {
                    this.succeeded = false;
                }
                this.syncLatch.countDown();
            }
        }
    }


    /**
     * Pushes book highlights that are uncommitted or in state 1. If there are none, sync is
     * disabled, or the request turns out empty, DownloadItem.highlight is reported at once;
     * otherwise the report is left to the PushCallback tagged 1 given to pushChanges, and this
     * method returns without waiting for the network.
     */
    public final void pushHighlights(final SyncResultListener syncResultListener) {
        DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
        boolean hasUnsyncedHighlight;
        // The existence check holds the DbRepository monitor, so it does not overlap other code
        // locking the same instance; try-with-resources closes the Realm before the request is
        // built.
        synchronized (dbRepository) {
            try (Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm()) {
                hasUnsyncedHighlight = realm.where(BookHighlight.class).beginGroup()
                        .equalTo("isChangesCommitted", Boolean.FALSE).or().equalTo("state", Integer.valueOf(1))
                        .endGroup().findFirst() != null;
            }
        }
        if (hasUnsyncedHighlight && FeatureFlags.isSyncEnabled()) {
            PushRequest highlightRequest = new PushRequest("", this.commonServiceProxy.getAccount().id, ((DbRepository) this.repository.dbRepository).getUnsyncedBookHighlights());
            // The list is fetched again outside the lock after the check, so containsData decides
            // whether anything is actually sent.
            if (highlightRequest.containsData()) {
                this.repository.apiRepository.pushChanges(highlightRequest, new PushCallback(this, syncResultListener, 1));
                return;
            } else {
                AppLogger.log("HighlightPushWorker::Result.success");
                syncResultListener.report(DownloadItem.highlight);
                return;
            }
        }
        AppLogger.log("HighlightPushWorker::Result.success");
        syncResultListener.report(DownloadItem.highlight);
    }

    /**
     * Builds a DeviceRegistrationRequest from the session, client info, the account's last library
     * version, the count of uncommitted book highlights and the given app state and frequency
     * type. The count ignores state 1, unlike pushHighlights. The request goes to AdidSubmitter on
     * a new thread, so this returns before it completes.
     */
    public final void startKeepUpdate(SyncResultListener syncResultListener, boolean isInstantly, int appState, int frequencyType) {
        AppLogger.log("KeepUpdateWorker::doWork");
        final String sessionToken = this.commonServiceProxy.getSession();
        final ClientInfo clientInfo = FeatureFlags.getClientInfo();
        final String lastLibraryVersion = this.commonServiceProxy.getAccount().lastLibraryVersion;
        DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
        long unUploadedCount;
        synchronized (dbRepository) {
            Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm();
            try {
                unUploadedCount = realm.where(BookHighlight.class).equalTo("isChangesCommitted", Boolean.FALSE).count();
            } finally {
                realm.close();
            }
        }
        final DeviceRegistrationRequest request = new DeviceRegistrationRequest(sessionToken, clientInfo, null, lastLibraryVersion, unUploadedCount, appState, frequencyType);
        // Only runs that were not started instantly change the type, to periodic; instant runs
        // keep the type the constructor set.
        if (!isInstantly) {
            request.type = "periodic";
        }
        // The worker-specific submitter sends the request from its own thread.
        new Thread(new RequestRunnable(new AdidSubmitter(this, request, syncResultListener), getApplicationContext())).start();
    }

    /**
     * Runs on WorkManager's background thread and blocks it on syncLatch with no timeout, so a run
     * finishes only after releaseLatch has been called.
     */
    @NonNull
    @Override
    public final Result doWork() {
        boolean internetConnection = getInputData().getBoolean("checkInternetConnection", false);
        boolean oneTimeWorker = getInputData().getBoolean("isOneTimeWorker", false);
        boolean isLoginWorker = getInputData().getBoolean("loginWorker", false);
        Result result;
        // The connectivity check applies only when the input asks for it; this offline path queues
        // a replacement run and then returns failure.
        if (internetConnection && !FeatureFlags.isNetworkConnected()) {
            if (oneTimeWorker) {
                boolean keepUpdate = getInputData().getBoolean("DO_KEEP_UPDATE", true);
                boolean withDelay = getInputData().getBoolean("withDelay", false);
                Data data;
                if (withDelay) {
                    int delay = getInputData().getInt("delay", 0);
                    final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    data = new Data.Builder()
                            .putBoolean("IS_INSTANTLY", true)
                            .putBoolean("DO_KEEP_UPDATE", keepUpdate)
                            .putBoolean("checkInternetConnection", true)
                            .putBoolean("isOneTimeWorker",true)
                            .putInt("FrequencyType", 2)
                            .build();
                    // The retry waits 15 minutes plus a random 0 to delay minutes: delay 10 gives
                    // nextInt(11), so 15 to 25 minutes, and a missing or negative delay gives
                    // exactly 15. The new data omits withDelay, so a retry that is still offline
                    // requeues without a delay.
                    final OneTimeWorkRequest.Builder builder =
                            new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                                    .setInputData(data)
                                    .setInitialDelay(15 + new Random().nextInt(Math.max(delay, 0) + 1), TimeUnit.MINUTES)
                                    .setConstraints(constraints);
                    // REPLACE under the one-time unique name cancels any pending one-time run, so
                    // only the newest retry remains.
                    WorkManager.getInstance(getApplicationContext())
                            .enqueueUniqueWork("TG_KeepUpdate_OneTimeWorker", ExistingWorkPolicy.REPLACE, builder.build());
                } else {
                    final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    // isOneTimeWorker and checkInternetConnection stay true, so a retry that is
                    // still offline takes this branch again.
                    data = new Data.Builder()
                            .putBoolean("IS_INSTANTLY", true)
                            .putBoolean("DO_KEEP_UPDATE", keepUpdate)
                            .putBoolean("checkInternetConnection", true)
                            .putBoolean("isOneTimeWorker",true)
                            .putBoolean("withDelay", false)
                            .putInt("FrequencyType", 2)
                            .build();
                    final OneTimeWorkRequest.Builder builder =
                            new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                                    .setInputData(data)
                                    .setConstraints(constraints);
                    WorkManager.getInstance(getApplicationContext()).
                            enqueueUniqueWork("TG_KeepUpdate_OneTimeWorker", ExistingWorkPolicy.REPLACE, builder.build());
                }
            } else {
                // Replaces the pending run under the periodic unique name, including one queued by
                // schedulePeriodicWork. Its data omits checkInternetConnection and loginWorker, so
                // that run skips the connectivity check and takes the general path once the
                // CONNECTED constraint holds.
                AppLogger.log("PrivazoBaseApplication:seRetryWork");
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                Data data = new Data.Builder()
                        .putBoolean("IS_INSTANTLY", false)
                        .putBoolean("DO_KEEP_UPDATE", true)
                        .putInt("FrequencyType", 1)
                        .build();
                final OneTimeWorkRequest.Builder builder =
                        new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                                .setInputData(data)
                                .setConstraints(constraints)
                                .addTag("TG_KeepUpdate_PeriodicWorker");
                WorkManager.getInstance(getApplicationContext()).
                        enqueueUniqueWork("TG_KeepUpdate_PeriodicWorker", ExistingWorkPolicy.REPLACE, builder.build());

            }
            result = Result.failure();
        } else if (isLoginWorker) {
            boolean keepUpdate = getInputData().getBoolean("DO_KEEP_UPDATE", true);
            boolean isInstantly = getInputData().getBoolean("IS_INSTANTLY", false);
            int frequencyType = getInputData().getInt("FrequencyType", -1);
            // getAppState gives 1 for a foreground process and 2 otherwise. A mapper result of 0
            // becomes request state 1 and a result of 1 becomes 2; any other code throws out of
            // doWork, which ends the run as a failure.
            int appState = AppStateMapper.toAppState(getAppState(getApplicationContext()));
            if (appState != 0) {
                if (appState != 1) {
                    throw new IllegalStateException("undeclared AppState code");
                }
                appState = 2;
            } else {
                appState = 1;
            }
            // Login runs start only the keep-update request, and wait on the single-count latch
            // from the constructor.
            if (keepUpdate) {
                startKeepUpdate(this.completionTracker, isInstantly, appState, frequencyType);
            }
            try {
                this.syncLatch.await();
                // The next run is scheduled only after the wait returns normally; an interrupted
                // wait is logged and skips scheduling, and the result still comes from succeeded.
                schedulePeriodicWork();
            } catch (InterruptedException e) {
                ErrorLogger.logError(e);
            }
            result = (this.succeeded) ? Result.success() : Result.failure();
        } else {
            if (this.syncLatch == null) {
                this.syncLatch = new CountDownLatch(4);
            }
            // The three push tasks run on every general run that passes the early return, and
            // keep-update adds a fourth. Example: with DO_KEEP_UPDATE true the count is 4, so the
            // early return needs at least four entries in results.
            int activeWorkers = 3;
            boolean keepUpdate = getInputData().getBoolean("DO_KEEP_UPDATE", true);
            boolean isInstantly = getInputData().getBoolean("IS_INSTANTLY", false);
            int frequencyType = getInputData().getInt("FrequencyType", -1);
            int appState = AppStateMapper.toAppState(getAppState(getApplicationContext()));
            if (appState != 0) {
                if (appState != 1) {
                    throw new IllegalStateException("undeclared AppState code");
                }
                appState = 2;
            } else {
                appState = 1;
            }
            if (keepUpdate) {
                activeWorkers = 4;
            }
            if (this.results.size() >= activeWorkers) {
                return Result.success();
            }
            // Track sync results
            SyncResultListener tracker = this.completionTracker;
            // The consumer gets the task count. It is subscribed before any task starts because
            // each push method can report synchronously when it has nothing to send.
            SyncCompletionConsumer finalCallback = new SyncCompletionConsumer(this, activeWorkers, 0);

            ObserverPair observer = new ObserverPair(finalCallback, CommonUtils.CLEAR_MARKER);
            tracker.subscribe(observer);
            this.subscription = observer;

            if (keepUpdate) {
                startKeepUpdate(this.completionTracker, isInstantly, appState, frequencyType);
            }
            // The pushes start one after another on this thread. Each either reports immediately
            // or leaves the report to a callback, and none of them waits for the network.
            pushHighlights(this.completionTracker);
            pushPdfHighlights(this.completionTracker);
            pushReadingEvents(this.completionTracker);

            try {
                this.syncLatch.await();
                schedulePeriodicWork();
            } catch (InterruptedException e) {
                ErrorLogger.logError(e);
            }
            result = this.succeeded ? Result.success() : Result.failure();
        }
        return result;
    }

    /**
     * Queues the next run under the periodic unique name with REPLACE, so at most one pending run
     * of that name remains. The interval is in minutes, and 0 or a missing preference means 300: a
     * stored 60 gives one hour, and nothing stored gives five hours. The data sets
     * checkInternetConnection instead of a network constraint, so an offline run requeues itself
     * through doWork.
     */
    public final void schedulePeriodicWork() {
        AppLogger.log("PrivazoBaseApplication:initKeepUpdatePeriodicWork");
        Data data = new Data.Builder()
                .putBoolean("IS_INSTANTLY", false)
                .putBoolean("DO_KEEP_UPDATE", true)
                .putBoolean("checkInternetConnection", true)
                .putInt("FrequencyType", 1)
                .build();
        final OneTimeWorkRequest.Builder builder =
                new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                        .setInputData(data);
        CommonServiceProxy proxy = this.commonServiceProxy;
        long interval;
        synchronized (proxy) {
            interval = proxy.sharedPreferences.getLong("PREFS_keepUpdateIntervalMinutes_PARAMS", 0L);
            if (interval == 0) {
                interval = 300;
            }
        }
        final OneTimeWorkRequest.Builder builder1 =
                builder.setInitialDelay(interval, TimeUnit.MINUTES)
                        .addTag("TG_KeepUpdate_PeriodicWorker");

        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork("TG_KeepUpdate_PeriodicWorker", ExistingWorkPolicy.REPLACE, builder1.build());
    }

    /**
     * Same flow as pushHighlights for PdfHighlight records. DownloadItem.pdfHighlight is reported
     * at once when nothing is sent; otherwise the request goes through apiRepository.worker with a
     * PushCallback tagged 2.
     */
    public final void pushPdfHighlights(final SyncResultListener syncResultListener) {
        DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
        boolean hasUnsyncedHighlight;
        synchronized (dbRepository) {
            try (Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm()) {
                hasUnsyncedHighlight = realm.where(PdfHighlight.class).beginGroup()
                        .equalTo("isChangesCommitted", Boolean.FALSE).or().equalTo("state", Integer.valueOf(1))
                        .endGroup().findFirst() != null;
            }
        }
        if (hasUnsyncedHighlight && FeatureFlags.isSyncEnabled()) {
            WorkerRequest pdfHighlightRequest = new WorkerRequest("", this.commonServiceProxy.getAccount().id, ((DbRepository) this.repository.dbRepository).getUnsyncedPdfHighlights());
            if (pdfHighlightRequest.containsData()) {
                this.repository.apiRepository.worker(pdfHighlightRequest, new PushCallback(this, syncResultListener, 2));
                return;
            } else {
                AppLogger.log("PdfHighlightPushWorker::Result.success");
                syncResultListener.report(DownloadItem.pdfHighlight);
                return;
            }
        }
        AppLogger.log("HighlightPushWorker::Result.success");
        syncResultListener.report(DownloadItem.pdfHighlight);
    }

    /**
     * Sends the reading events with the lowest ids in one request. Sync disabled, a failed query
     * or an empty table each report DownloadItem.reading at once; otherwise the report is left to
     * the PushCallback tagged 0 behind the two CallbackWrappers.
     */
    void pushReadingEvents(final SyncResultListener syncResultListener) {
        AppLogger.log("ReadingEventWorker::doWork");
        if (!FeatureFlags.isSyncEnabled()) {
            AppLogger.log("ReadingEventWorker::Result.success");
            syncResultListener.report(DownloadItem.reading);
            return;
        }
        DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
        ReadingEvent[] readingEventArr;
        synchronized (dbRepository) {
            Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm();
            try {
                RealmResults<ReadingEvent> events = realm.where(ReadingEvent.class).sort("id", Sort.ASCENDING)
                        .findAll();
                // At most 40 events are sent per request
                List<ReadingEvent> list = realm.copyFromRealm(events.subList(0, Math.min(events.size(), 40)));
                // copyFromRealm returns unmanaged copies, so the array stays readable after the
                // Realm is closed in finally. With 95 stored events, the 40 with the lowest ids
                // are sent.
                readingEventArr = new ReadingEvent[list.size()];
                list.toArray(readingEventArr);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                readingEventArr = null;
            } finally {
                realm.close();
            }
        }
        if (readingEventArr == null || readingEventArr.length < 1) {
            AppLogger.log("ReadingEventWorker::Result.success");
            syncResultListener.report(DownloadItem.reading);
            return;
        }
        ReadingEventRequest request = new ReadingEventRequest("", readingEventArr);
        PushCallback callback = new PushCallback(this, syncResultListener, 0);
        DefaultLibraryRepository defaultLibraryRepository = (DefaultLibraryRepository) this.libraryRepository;
        // The session token comes from the library repository's own proxy, not from this worker's
        // commonServiceProxy.
        request.session = defaultLibraryRepository.commonServiceProxy.getSession();
        DefaultLibraryRemoteDataSource remoteDataSource = (DefaultLibraryRemoteDataSource) defaultLibraryRepository.libraryRemoteDataSource;
        // The call runs on the io scheduler and its results are delivered on the main thread, so
        // the callbacks do not run on the worker thread blocked in doWork.
        Observable stream = remoteDataSource.libraryService.sendReadingEvents(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        CallbackWrapper onSuccess = new CallbackWrapper(callback, 0);
        CallbackWrapper onError = new CallbackWrapper(callback, 1);
        stream.subscribe(new ObserverPair(onSuccess, onError));
    }

    /**
     * Returns 1 when the first process named like the package has importance 100, the platform's
     * foreground level, and 2 otherwise. That includes a null or empty process list or no matching
     * process, so other processes of the app are never consulted.
     */
    public static int getAppState(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (Objects.equals(runningAppProcessInfo.processName, packageName)) {
                    if (runningAppProcessInfo.importance == 100) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            }
        }
        return 2;
    }
}

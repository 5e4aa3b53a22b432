/*
 * Runs one sync cycle of up to three steps that proceed side by side: keep-update, highlight push
 * and reading-event upload. It then schedules the next cycle. Each step started by doWork ends by
 * calling finish once and emitting its Step on stepSubject. readyLatch counts the finish calls:
 * three, or two when keep-update is turned off. success records whether any step failed. Once the
 * latch opens, doWork enqueues a delayed one-time run of this worker under a unique name and
 * returns the combined result. The callback classes KeepUpdateWorker$2, $3 and $4 work through
 * this worker's dataRepository, finish and stepSubject.
 */
package ir.zennetro.mybook.workers;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.AdIdFetcher;
import unnamed.AdIdFetcher$1;
import unnamed.AppConfig;
import unnamed.DataRepository;
import unnamed.DeviceUtils;
import unnamed.EventConsumer;
import unnamed.EventLog;
import unnamed.EventSubject;
import unnamed.HighlightPushRequest;
import unnamed.HighlightPushResponse;
import unnamed.HighlightRecord;
import unnamed.KeepUpdateRequest;
import ir.privazo.dataprovider.data.ReadingEvent;
import unnamed.ReadingEventsRequest;
import unnamed.SecurityChecks;
import unnamed.Subscription;
import unnamed.WorkerInjection;

public class KeepUpdateWorker extends Worker {
    private static final String TAG = KeepUpdateWorker.class.getSimpleName();
    @Inject
    public DataRepository dataRepository;
    @Inject
    public AppConfig appConfig;
    /**
     * Input data keys. An absent keepUpdateKey reads as true and an absent instantlyKey reads as
     * false.
     */
    public static String instantlyKey = "IS_INSTANTLY";
    public static String randomKey = "IS_RANDOM";
    public static String keepUpdateKey = "DO_KEEP_UPDATE";
    /**
     * Subscription to stepSubject made in doWork and disposed in onStopped.
     */
    Subscription pendingSubscription;

    /**
     * One value per step; each step emits its value once when it ends, whether it succeeded or
     * not.
     */
    enum Step {
        keepUpdate,
        highlight,
        reading
    }

    /**
     * Counted down by each step's finish() call, so it opens once every required step has finished.
     */
    private CountDownLatch readyLatch;
    /**
     * Starts true and can only become false, when any step's finish() call reports a failure.
     */
    private boolean success = true;
    /**
     * Keyed by step, so a step emitted twice still counts once toward the required total.
     */
    HashMap<Step, Boolean> completedSteps = new HashMap<>();

    public KeepUpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        WorkerInjection.inject(this);
        // Created only once per worker object, so the nested doWork call made by the subscriber
        // reuses this latch instead of replacing it.
        if (readyLatch == null)
            readyLatch = new CountDownLatch(getInputData().getBoolean(keepUpdateKey, true) ? 3 : 2);
        boolean doKeepUpdate = getInputData().getBoolean(keepUpdateKey, true);
        boolean instantly = getInputData().getBoolean(instantlyKey, false);
        getInputData().getBoolean(randomKey, false);
        // Example: with keepUpdateKey absent, requiredSteps is 3 and the latch needs three finish
        // calls. With it set to false, only the highlight and reading steps run, so both values
        // are 2.
        int requiredSteps = doKeepUpdate ? 3 : 2;
        // True only in the nested call from the subscriber below. All steps have reported by then,
        // so it returns at once without restarting any step, and the subscriber discards the
        // result.
        if (completedSteps.size() >= requiredSteps) {
            return Result.success();
        }
        // Runs the work again once every required step has reported back
        pendingSubscription = stepSubject.subscribe(new EventConsumer<Step>() {
            @Override
            public void accept(Step step) {
                completedSteps.put(step, true);
                if (completedSteps.size() >= requiredSteps) {
                    doWork();
                }
            }
        });
        if (doKeepUpdate) {
            EventSubject<Step> _stepSubject = stepSubject;
            EventLog.log("KeepUpdateWorker::doWork");
            Context applicationContext = getApplicationContext();
            // The debuggable flag and the two SecurityChecks tests are checked one by one, and
            // each one that holds leads to a handleThreat call.
            if ((applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                SecurityChecks.handleThreat();
            }
            if (SecurityChecks.isDeviceCompromised()) {
                SecurityChecks.handleThreat();
            }
            if (SecurityChecks.isAppCompromised(applicationContext)) {
                SecurityChecks.handleThreat();
            }
            // Carries client info, device info, client settings, the user's last library version
            // and a snapshot of the local library; the third argument is passed as null.
            KeepUpdateRequest updateRequest = new KeepUpdateRequest(appConfig.getClientInfo(), DeviceUtils.getDeviceInfo(getApplicationContext()), null, appConfig.getClientSettings(), appConfig.getCurrentUser().lastLibraryVersion, dataRepository.local.getLibrarySnapshot());
            // Instant runs leave type as the request constructor set it; all other runs mark the
            // request as periodic.
            if (!instantly) {
                updateRequest.type = "periodic";
            }
            // The id lookup runs on a new thread. KeepUpdateWorker$3 sends the request whether or
            // not an id arrives, and KeepUpdateWorker$4 then ends the keepUpdate step.
            AdIdFetcher adIdNativeHelper = new AdIdFetcher();
            adIdNativeHelper.listener = new KeepUpdateWorker$3(this, updateRequest, _stepSubject);
            new Thread(new AdIdFetcher$1(adIdNativeHelper, getApplicationContext())).start();
        }
        // Starts the highlight step, which may end right here or later from a network callback.
        pushHighlights(stepSubject);
        EventSubject<Step> _stepSubject = stepSubject;
        EventLog.log("ReadingEventWorker::doWork");
        getApplicationContext();
        // When offline or with no stored events, the reading step counts as a success at once;
        // otherwise KeepUpdateWorker$2 ends it after the upload.
        if (!DeviceUtils.isOnline()) {
            EventLog.log("ReadingEventWorker::Result.success");
            finish(true);
            _stepSubject.emit(Step.reading);
        } else {
            ReadingEvent[] readingRecords = dataRepository.local.getReadingEvents();
            if (readingRecords == null || readingRecords.length <= 0) {
                EventLog.log("ReadingEventWorker::Result.success");
                finish(true);
                _stepSubject.emit(Step.reading);
            } else {
                ReadingEventsRequest request = new ReadingEventsRequest("", readingRecords);
                dataRepository.remote.sendReadingEvents(request, new KeepUpdateWorker$2(this, _stepSubject));
            }
        }
        // If the wait is interrupted, no next run is enqueued, and the result still follows
        // success.
        try {
            // Resumes after every required step has called finish(), then schedules the next run.
            readyLatch.await();
            EventLog.log("PrivazoBaseApplication:initKeepUpdatePeriodicWork");
            // The next run starts only on a connected network, after
            // appConfig.getKeepUpdateDelayMinutes() minutes.
            Constraints onlyOnline =
                    new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            Data keepUpdateWorkerData = new Data.Builder().putBoolean(instantlyKey, false).putBoolean(keepUpdateKey, true).build();
            OneTimeWorkRequest.Builder keepUpdateWorkRequest =
                    new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                            .setInputData(keepUpdateWorkerData)
                            .setConstraints(onlyOnline)
                            .setInitialDelay(appConfig.getKeepUpdateDelayMinutes(), TimeUnit.MINUTES)
                            .addTag("TG_KeepUpdate_PeriodicWorker");
            // This second setInputData replaces the Data set above. The next run's input therefore
            // holds only this string entry, and it reads keepUpdateKey as true and instantlyKey as
            // false by default, the same values as before.
            Data.Builder keepUpdateDataBuilder = new Data.Builder();
            keepUpdateDataBuilder.putString("xxx", "PeriodicWorkRequest");
            keepUpdateWorkRequest.setInputData(keepUpdateDataBuilder.build());
            // REPLACE drops earlier work enqueued under this name, so only one follow-up cycle
            // with this name stays queued.
            WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("TG_KeepUpdate_PeriodicWorker", ExistingWorkPolicy.REPLACE, keepUpdateWorkRequest.build());

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Failure if any step passed false to finish, success otherwise.
        if (success)
            return Result.success();
        else
            return Result.failure();
    }

    /**
     * Declared below doWork, but as an instance field initializer it exists from construction,
     * before doWork first uses it.
     */
    EventSubject<Step> stepSubject = EventSubject.create();

    @Override
    public void onStopped() {
        super.onStopped();
        // Only disposes the subscription. readyLatch is not counted down, so a doWork that is
        // waiting keeps waiting until the remaining steps call finish.
        if (pendingSubscription != null) {
            pendingSubscription.dispose();
        }
    }

    /**
     * Pushes pending highlights in rounds. Each round sends the current pending records, and once
     * the local store has applied the response it calls itself again. This repeats until nothing
     * is pending or the device is offline, and then the step emits Step.highlight and finishes
     * with true. A request without data, a failed push or a failed local apply ends the step at
     * once. Only one of these endings runs per step, so finish is called once.
     */
    private void pushHighlights(final EventSubject<Step> _stepSubject) {
        if (dataRepository.local.hasPendingHighlights()) {
            getApplicationContext();
            if (DeviceUtils.isOnline()) {
                HighlightRecord[] highlightRecords = dataRepository.local.getPendingHighlights();
                HighlightPushRequest highlightRequest = new HighlightPushRequest("", appConfig.getCurrentUser().id, highlightRecords);
                // A request without data is not sent, and the step ends as a success.
                if (!highlightRequest.containsData()) {
                    EventLog.log("HighlightPushWorker::Result.success");
                    _stepSubject.emit(Step.highlight);
                    finish(true);
                    return;
                }
                dataRepository.remote.pushHighlights(highlightRequest, new Callback<HighlightPushResponse>() {
                    @Override
                    public final void success(HighlightPushResponse response, Response response2) {
                        dataRepository.local.applyHighlightPush(response, () -> onHighlightsSuccess(_stepSubject), () -> onHighlightsFailure(_stepSubject));
                    }

                    // Pushes the next batch of pending highlights
                    private void onHighlightsSuccess(EventSubject stepSubject) {
                        pushHighlights(stepSubject);
                    }

                    private void onHighlightsFailure(EventSubject stepSubject) {
                        EventLog.log("HighlightPushWorker::_onFail");
                        finish(false);
                        stepSubject.emit(Step.highlight);
                    }

                    @Override
                    public final void failure(RetrofitError error) {
                        EventLog.log("HighlightPushWorker::_onFail");
                        finish(false);
                        _stepSubject.emit(Step.highlight);
                    }
                });
                // Returns so that the success ending below does not run while the push is in
                // flight.
                return;
            }
        }
        EventLog.log("HighlightPushWorker::Result.success");
        _stepSubject.emit(Step.highlight);
        finish(true);
    }

    /**
     * Each step calls it once while the latch is open. A false result clears success, and a true
     * one leaves it unchanged.
     */
    final void finish(boolean result) {
        // Calls made after the latch reaches zero are ignored, so they can neither clear success
        // nor count down further.
        if (readyLatch != null && readyLatch.getCount() > 0) {
            if (!result)
                success = false;
            readyLatch.countDown();
        }
    }
}

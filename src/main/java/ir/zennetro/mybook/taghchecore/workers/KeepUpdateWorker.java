/*
 * Sync job that starts up to three uploads at once: a keep-update request with account, device,
 * client and sync-state data, a push of pending highlights, and a push of queued reading events.
 * Each step publishes its KeepUpdateStep on resultSubject, where a subscriber records it in
 * completedTasks, and also calls signalCompletion, which counts down readyLatch. doWork blocks on
 * readyLatch, then enqueues a delayed one-time request for this same class under a unique name, so
 * the job reschedules itself. Input data can switch the keep-update step off, leaving two steps.
 */
package ir.zennetro.mybook.taghchecore.workers;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ir.zennetro.mybook.taghchecore.connection.Communicator;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AdIdFetchTask;
import unnamed.AdIdFetcher;
import unnamed.AdIdListener;
import unnamed.BookRepository;
import unnamed.DeviceUtils;
import unnamed.EventSubject;
import unnamed.EventSubscription;
import unnamed.HighlightItem;
import unnamed.HighlightPushRequest;
import unnamed.KeepUpdateRequest;
import unnamed.Logger;
import unnamed.ReadHistoryRequest;
import ir.privazo.dataprovider.data.ReadingEvent;
import unnamed.ResultCallback;
import unnamed.UserManager;

public class KeepUpdateWorker extends Worker {

    private static final String logTag = KeepUpdateWorker.class.getSimpleName();

    /**
     * Starts at one, so the first signalCompletion call from any step releases doWork; later calls
     * see a zero count and are ignored.
     */
    private CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Starts true and is only ever cleared, so one failure reported while the latch is still open
     * makes the run report failure.
     */
    private boolean succeeded = true;

    /**
     * Steps that have published their result; map keys are unique, so a step that reports twice
     * counts once.
     */
    HashMap<KeepUpdateStep, Boolean> completedTasks = new HashMap<>();

    EventSubject<KeepUpdateStep> resultSubject = EventSubject.create();
    EventSubscription updateRequest;

    public KeepUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Input-data keys; the defaults read below are keep-update on and instant off.
     */
    public static String instantlyKey = "IS_INSTANTLY";
    public static String randomKey = "IS_RANDOM";
    public static String keepUpdateKey = "DO_KEEP_UPDATE";

    @Override
    public Result doWork() {

        if (readyLatch == null) readyLatch = new CountDownLatch(3);

        final boolean doKeepUpdate = getInputData().getBoolean(keepUpdateKey,true);
        final boolean isInstantly = getInputData().getBoolean(instantlyKey,false);
        getInputData().getBoolean(randomKey,false);

        // Two steps (highlight, reading) when keep-update is off, three when it is on; with
        // keep-update off, completedTasks reaching size 2 ends the tracking.
        final int count = doKeepUpdate ? 3 : 2;

        // Re-entry guard: the subscriber calls doWork again once every step has reported, and on
        // that call this check returns immediately instead of starting another round.
        if(completedTasks.size() >= count){
            return Result.success();
        }

        // Once every step has reported, run doWork again to finish
        updateRequest = resultSubject.subscribe((item) -> {
            KeepUpdateStep step = (KeepUpdateStep) item;
            completedTasks.put(step,true);

            if(completedTasks.size() >= count){
                doWork();
            }

        });

        // The request is sent only after the advertising id lookup finishes on its own thread, so
        // this step may finish after the other two.
        if (doKeepUpdate) {
            EventSubject<KeepUpdateStep> subject = resultSubject;
            // keep update section
            Logger.log("KeepUpdateWorker::doWork");

            KeepUpdateRequest keepUpdateRequest = new KeepUpdateRequest(UserManager.getInstance(getApplicationContext()).getAccountInfo(),
                    DeviceUtils.getDeviceInfo(getApplicationContext()),
                    null,
                    UserManager.getInstance(getApplicationContext()).getClientInfo(),
                    UserManager.getInstance(getApplicationContext()).getUser().lastLibraryVersion,
                    BookRepository.getInstance(getApplicationContext()).getSyncState());
            // Scheduled runs mark the request as periodic; instant runs keep whatever type
            // KeepUpdateRequest sets.
            if(!isInstantly) {
                keepUpdateRequest.type = "periodic";
            }
            AdIdFetcher adidFetcher = new AdIdFetcher();
            Context applicationContext = getApplicationContext();
            // Both listener paths send the same request; only the received case fills device.adid
            // first, so a missing id does not block the upload.
            adidFetcher.listener = new AdIdListener() {
                @Override
                public void onAdIdReceived(String adid) {
                    (keepUpdateRequest).device.adid = adid;
                    Communicator.keepUpdate2(keepUpdateRequest, new KeepUpdateCompletionCallback(KeepUpdateWorker.this, subject));
                }

                @Override
                public void onAdIdUnavailable() {
                    Communicator.keepUpdate2(keepUpdateRequest, new KeepUpdateCompletionCallback(KeepUpdateWorker.this, subject));
                }
            };
            new Thread(new AdIdFetchTask(adidFetcher, applicationContext)).start();
        }

        // pushHighlights may call itself again from its success callback, so the highlight step
        // can span several requests.
        pushHighlights(resultSubject);

        EventSubject<KeepUpdateStep> subject = resultSubject;
        Logger.log("ReadingEventWorker::doWork");
        ReadingEvent[] readingEvents = BookRepository.getInstance(getApplicationContext()).getReadingEvents();
        // Being offline or having nothing queued counts as an immediate success for the reading
        // step.
        if (!DeviceUtils.isConnected(getApplicationContext()) || readingEvents == null || readingEvents.length <= 0) {
            Logger.log("ReadingEventWorker::Result.success");
            subject.publish(KeepUpdateStep.readeing);
            signalCompletion(true);
        } else {
            ReadHistoryRequest pushReadHistoryDo = new ReadHistoryRequest(getApplicationContext(), readingEvents);

            Communicator.pushReadHistory2(pushReadHistoryDo, new ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Logger.log("ReadingEventWorker::_onSuccess");
                    signalCompletion(true);
                    subject.publish(KeepUpdateStep.readeing);
                }

                @Override
                public void onFailure(String errorMessage) {
                    Logger.log("ReadingEventWorker::_onFail");
                    signalCompletion(false);
                    subject.publish(KeepUpdateStep.readeing);
                }
            });
        }

        try {
            // Waits until readyLatch reaches zero and then schedules the next run; an interrupt
            // skips the scheduling entirely.
            readyLatch.await();
            Logger.log("PrivazoBaseApplication:initKeepUpdatePeriodicWork");

            // The follow-up run needs a network connection and waits the user's keep-update
            // interval, in minutes.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            Data inputData = new Data.Builder().putBoolean(instantlyKey,false).putBoolean(keepUpdateKey,true).build();

            OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                    .setInputData(inputData)
                    .setConstraints(constraints)
                    .setInitialDelay(UserManager.getInstance(getApplicationContext()).getKeepUpdateIntervalMinutes(), TimeUnit.MINUTES)
                    .addTag("TG_KeepUpdate_PeriodicWorker");


            Data.Builder builder = new Data.Builder();
            builder.putString("xxx", "PeriodicWorkRequest");


            // This second setInputData replaces the data set above, so the next run gets only this
            // key and falls back to the defaults: keep-update on, instant off.
            workRequestBuilder.setInputData(builder.build());
            OneTimeWorkRequest workRequest = workRequestBuilder.build();

            // REPLACE under a fixed unique name swaps out any follow-up already pending, so at
            // most one stays queued.
            WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("TG_KeepUpdate_PeriodicWorker",
                    ExistingWorkPolicy.REPLACE,
                    workRequest);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (this.succeeded)
            return Result.success();
        else
            return Result.failure();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if(updateRequest != null){
            updateRequest.cancel();
        }
    }

    /**
     * Step names used as completedTasks keys; each asynchronous branch publishes one of them when
     * it finishes.
     */
    enum KeepUpdateStep{
        keppUpdate,
        highlight,
        readeing
    }

    /**
     * Uploads pending highlights in batches, calling itself again after each successful push. It
     * stops once the repository reports none pending, the device is offline, or the built request
     * holds no data. Each stop publishes highlight and signals success, while a failed push
     * publishes highlight and signals failure.
     */
    private void pushHighlights(EventSubject<KeepUpdateStep> subject){
        if (BookRepository.getInstance(getApplicationContext()).hasPendingHighlights() &&
                DeviceUtils.isConnected(getApplicationContext())) {

            HighlightItem[] highlightItems = BookRepository.getInstance(getApplicationContext()).getPendingHighlights();

            HighlightPushRequest highlightRequest = new HighlightPushRequest(getApplicationContext(), UserManager.getInstance(getApplicationContext()).getUser().id, highlightItems);
            if (!highlightRequest.containsData()) {
                Logger.log("HighlightPushWorker::Result.success");
                subject.publish(KeepUpdateStep.highlight);
                signalCompletion(true);
                return;
            }


            Communicator.pushHighlight2(highlightRequest, new ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    pushHighlights(subject);
                }

                @Override
                public void onFailure(String errorMessage) {
                    Logger.log("HighlightPushWorker::_onFail");
                    signalCompletion(false);
                    subject.publish(KeepUpdateStep.highlight);
                }
            });
        } else {
            Logger.log("HighlightPushWorker::Result.success");
            subject.publish(KeepUpdateStep.highlight);
            signalCompletion(true);
        }
    }

    /**
     * Acts only while the latch count is above zero; a failure clears succeeded, and a later
     * success never restores it.
     */
    final void signalCompletion(boolean isSuccess) {
        if (this.readyLatch != null && this.readyLatch.getCount() > 0) {
            if (!isSuccess) {
                this.succeeded = false;
            }
            this.readyLatch.countDown();
        }
    }
}

/*
 * Drives a reading reminder from one call, scheduleReminder. It first sets or cancels the local
 * alarms by sending intents to ReminderAlarmService. It then reports the reminder to the server
 * or, with no network, queues a WorkManager job that carries the same data. A repeating reminder
 * gets one start command per stored day, while a non-repeating one goes through
 * updateDefaultAlarm, which passes the single id 8. The other public members only hand out
 * injected dependencies.
 */
package ir.zennetro.mybook.readingtime.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AnimationEntry;
import unnamed.ApiProvider;
import unnamed.AppUtils;
import unnamed.BaseViewModel;
import unnamed.BaseBookDownloader;
import unnamed.ErrorLogger;
import unnamed.MessageFormatter;
import unnamed.ReadingReminderUpdateBody;
import unnamed.ReminderBody;
import unnamed.WorkerManager;

public final class ReadingReportViewModel extends BaseViewModel {

    /**
     * Only seven of the nine constructor arguments are kept; downloadHandler and
     * bookCoverRepository are null-checked and then dropped.
     */
    public final ApiProvider apiProvider;
    public final Application application;
    public final CommonServiceProxy commonServiceProxy;
    public final EventFlowBus eventFlowBus;
    public final DbRepository readingStorage;
    public final ApiRepository resources;
    public final WorkerManager workerManager;

    /**
     * resources, readingStorage and application pass without a null check, so a null
     * readingStorage fails only later, when a reminder is first read from it.
     */
    public ReadingReportViewModel(ApiRepository resources, DbRepository readingStorage, ApiProvider apiProvider, WorkerManager workerManager, BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(workerManager, "workerManager");
        Intrinsics.checkNotNullParameter(downloadHandler, "downloadHandler");
        Intrinsics.checkNotNullParameter(bookCoverRepository, "bookCoverRepository");
        Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        this.resources = resources;
        this.readingStorage = readingStorage;
        this.apiProvider = apiProvider;
        this.workerManager = workerManager;
        this.commonServiceProxy = commonServiceProxy;
        this.eventFlowBus = eventFlowBus;
        this.application = application;
    }

    /** The bus, the context and the reminder storage under the names the reading-time card reads (ReadingTimeLayout). */
    public final EventFlowBus getEventBus() {
        return eventFlowBus;
    }

    public final Context getContext() {
        return application;
    }

    public final DbRepository getDbRepository() {
        return readingStorage;
    }

    /**
     * z set to true enables the reminder and false disables it; the same flag picks set versus
     * cancel for the alarms and is sent unchanged to the server or the worker. The alarms are
     * built from the reminder already stored in readingStorage, while the time and days sent on
     * come from reminderWrapper, so the two can differ when the wrapper has not been stored.
     */
    public final void scheduleReminder(Context context, ReminderWrapper reminderWrapper, boolean z) {
        if (reminderWrapper.hasRepeating()) {
            ReminderWrapper repeatingReminder = this.readingStorage.getReminder();
            // With no stored reminder no alarm is touched, yet the server update or the worker
            // below still runs.
            if (repeatingReminder != null) {
                if (z) {
                    int id = this.commonServiceProxy.getAccount().id;
                    String time = MessageFormatter.format("{", repeatingReminder.getHour(), ":", repeatingReminder.getMinute());
                    ArrayList days = new ArrayList(repeatingReminder.getRepeatingDays());
                    AppUtils.logAlarmSet(id, time, AppUtils.getDaysText(this.application, days));
                    // One start command per day; the cancel branch passes each day as
                    // ExtraAlarmId, so the day values serve as alarm ids.
                    for (Integer day : repeatingReminder.getRepeatingDays()) {
                        context.startService(AnimationEntry.buildAlarmIntent(context, "ActionSetRepeatingAlarm", day, repeatingReminder.getHour(), repeatingReminder.getMinute()));
                    }
                } else {
                    for (Integer day : repeatingReminder.getRepeatingDays()) {
                        // A null day in the list throws here, before any later days are cancelled.
                        Intrinsics.checkNotNull(day);
                        int intValue = day;
                        Intent intent = new Intent(context, ReminderAlarmService.class);
                        intent.setAction("ActionCancelAlarm");
                        intent.putExtra("ExtraAlarmId", intValue);
                        context.startService(intent);
                    }
                }
            }
        } else {
            updateDefaultAlarm(context, z);
        }
        int minute = reminderWrapper.getMinute();
        // hour holds minutes past midnight: 21:30 gives 21 * 60 + 30 = 1290, the value sent both
        // to the server and to the worker.
        int hour = reminderWrapper.getHour() * 60 + minute;
        // Online, the update goes out right away and the return skips the offline worker; the call
        // runs on the io scheduler and its result is delivered on the main thread.
        if (AppUtils.isNetworkAvailable()) {
            ArrayList<ReminderBody> reminders = new ArrayList<>();
            // One ReminderBody per repeating day, all with the same time; an empty day list sends
            // an empty list with only the flag.
            for (Integer day : reminderWrapper.getRepeatingDays()) {
                Intrinsics.checkNotNull(day);
                int intValue2 = day;
                reminders.add(new ReminderBody(hour, intValue2));
            }
            ReadingReminderUpdateBody body = new ReadingReminderUpdateBody(reminders, z);
            // MapObservable and MappingFunction 12-14 (the response mapper and its callbacks) exist nowhere: the answer is dropped, an error logged.
            ((ApiProviderImpl) this.apiProvider).getDeskApi().updateReadingReminders(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> { }, ErrorLogger::log);
            return;
        }
        // Offline: hand the reminder to a worker that runs once the network is back
        RealmList<Integer> repeatingDays = reminderWrapper.getRepeatingDays();
        // Data can hold an int array but not a RealmList, hence the conversion.
        int[] readingReminderDaysArray = CollectionsKt.toIntArray(repeatingDays);
        DefaultWorkerManager workerUtil = (DefaultWorkerManager) this.workerManager;
        // The CONNECTED constraint holds the job back until a network is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AddOfflineReminderWorker.class).setConstraints(constraints);
        Data.Builder builder2 = new Data.Builder();
        builder2.putInt("KeyReadingReminderTime", hour);
        builder2.putIntArray("KeyReadingReminderDays", readingReminderDaysArray);
        builder2.putBoolean("KeyReadingReminderEnable", z);
        builder.setInputData(builder2.build());
        // APPEND places this request after any pending work under the same unique name, so
        // successive offline changes run in the order they were made.
        WorkManager.getInstance(workerUtil.context).enqueueUniqueWork("TG_AddReadingDeskBook", ExistingWorkPolicy.APPEND, builder.build());
    }

    /**
     * Sets or cancels the one non-repeating alarm: the set branch passes 8 to buildAlarmIntent and
     * the cancel branch puts 8 as ExtraAlarmId.
     */
    public final void updateDefaultAlarm(Context context, boolean z) {
        Intent intent;
        if (z) {
            ReminderWrapper reminder = this.readingStorage.getReminder();
            int i = this.commonServiceProxy.getAccount().id;
            // Without a stored reminder, hour and minute stay null; they are logged as null and
            // handed to buildAlarmIntent as null.
            Integer valueOf = reminder != null ? Integer.valueOf(reminder.getHour()) : null;
            Integer valueOf2 = reminder != null ? Integer.valueOf(reminder.getMinute()) : null;
            AppUtils.logAlarmSet(i, "{" + valueOf + ":" + valueOf2, "");
            intent = AnimationEntry.buildAlarmIntent(context, "ActionSetAlarm", 8, reminder != null ? Integer.valueOf(reminder.getHour()) : null, reminder != null ? Integer.valueOf(reminder.getMinute()) : null);
        } else {
            Intent intent2 = new Intent(context, ReminderAlarmService.class);
            intent2.setAction("ActionCancelAlarm");
            intent2.putExtra("ExtraAlarmId", 8);
            intent = intent2;
        }
        context.startService(intent);
    }
}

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

import java.util.ArrayList;
import java.util.List;

import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;
import unnamed.ApiProvider;
import unnamed.AppUtils;
import unnamed.BaseBookDownloader;
import unnamed.BaseViewModel;
import unnamed.WorkerManager;

/**
 * The reading reminder's work behind the reading-time screens: sets or cancels its alarms
 * (ReminderAlarmService; one per repeating weekday, or the single alarm with id 8) and sends the
 * reminder to the server (AddOfflineReminderWorker, which waits for a network).
 */
public final class ReadingReportViewModel extends BaseViewModel {
    public final ApiRepository apiRepository;
    public final DbRepository readingStorage;
    public final ApiProvider apiProvider;
    public final WorkerManager workerManager;
    public final CommonServiceProxy commonServiceProxy;
    public final EventFlowBus eventFlowBus;
    public final Application application;

    public ReadingReportViewModel(ApiRepository apiRepository, DbRepository readingStorage, ApiProvider apiProvider,
            WorkerManager workerManager, BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository,
            CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus, Application application) {
        super(application);
        this.apiRepository = apiRepository;
        this.readingStorage = readingStorage;
        this.apiProvider = apiProvider;
        this.workerManager = workerManager;
        this.commonServiceProxy = commonServiceProxy;
        this.eventFlowBus = eventFlowBus;
        this.application = application;
    }

    private int userId() {
        return commonServiceProxy.getAccount() != null ? commonServiceProxy.getAccount().id : 0;
    }

    /**
     * enable true sets the reminder's alarms, false cancels them; the server is told either way.
     * Repeating alarms come from the stored reminder.
     */
    public final void scheduleReminder(Context context, ReminderWrapper reminderWrapper, boolean enable) {
        if (reminderWrapper.hasRepeating()) {
            ReminderWrapper stored = readingStorage.getReminder();
            if (stored != null) {
                for (Integer day : stored.getRepeatingDays()) {
                    // The weekday doubles as the alarm id, for setting and for cancelling.
                    Intent intent = new Intent(context, ReminderAlarmService.class)
                            .setAction(enable ? ReminderAlarmService.ActionSetRepeatingAlarm : ReminderAlarmService.ActionCancelAlarm)
                            .putExtra("ExtraAlarmId", day.intValue())
                            .putExtra("ExtraTriggerHours", stored.getHour())
                            .putExtra("ExtraTriggerMinutes", stored.getMinute());
                    startService(context, intent);
                }
                if (enable) {
                    AppUtils.logAlarmSet(userId(), stored.getHour() + ":" + stored.getMinute(), String.valueOf(stored.getRepeatingDays()));
                }
            }
        } else {
            updateDefaultAlarm(context, enable);
        }
        // Minutes since midnight: 21:30 gives 1290.
        int time = reminderWrapper.getHour() * 60 + reminderWrapper.getMinute();
        List<Integer> days = new ArrayList<>(reminderWrapper.getRepeatingDays());
        int[] dayArray = new int[days.size()];
        for (int i = 0; i < dayArray.length; i++) {
            dayArray[i] = days.get(i);
        }
        Data data = new Data.Builder()
                .putInt(AddOfflineReminderWorker.Keys.KeyReadingReminderTime, time)
                .putIntArray(AddOfflineReminderWorker.Keys.KeyReadingReminderDays, dayArray)
                .putBoolean(AddOfflineReminderWorker.Keys.KeyReadingReminderEnable, enable)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AddOfflineReminderWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(data)
                .build();
        // APPEND keeps the order of quick successive changes.
        WorkManager.getInstance(application).enqueueUniqueWork("TG_UpdateReadingReminder", ExistingWorkPolicy.APPEND, request);
    }

    /** The single (not repeating) alarm, id 8, at the stored reminder's time. */
    public final void updateDefaultAlarm(Context context, boolean enable) {
        Intent intent = new Intent(context, ReminderAlarmService.class).putExtra("ExtraAlarmId", 8);
        if (enable) {
            ReminderWrapper reminder = readingStorage.getReminder();
            if (reminder == null) {
                return;
            }
            AppUtils.logAlarmSet(userId(), reminder.getHour() + ":" + reminder.getMinute(), "");
            intent.setAction(ReminderAlarmService.ActionSetAlarm)
                    .putExtra("ExtraTriggerHours", reminder.getHour())
                    .putExtra("ExtraTriggerMinutes", reminder.getMinute());
        } else {
            intent.setAction(ReminderAlarmService.ActionCancelAlarm);
        }
        startService(context, intent);
    }

    private static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // Not allowed from the background; the next change from the screen sets it again.
        }
    }
}

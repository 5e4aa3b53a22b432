/*
 * Schedules and cancels exact wake-up alarms that deliver a delay-met command for a piece of work,
 * keyed by a per-work system id kept in the work database. scheduleAlarm is the entry point: it
 * reuses the stored id, first cancelling any alarm already set under it, or allocates and stores a
 * new id, and then calls setAlarm. cancelAlarm and setAlarm each rebuild the same delay-met intent
 * and use the system id as the PendingIntent request code, so an existing alarm is matched only
 * when both the work id and the system id agree.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.SystemIdInfoKt;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.IdGenerator;

public abstract class AlarmScheduler {

    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(
            @NonNull Context context,
            @NonNull WorkDatabase workDatabase,
            @NonNull WorkGenerationalId id,
            long triggerAt) {

        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo preference = systemIdInfoDao.getSystemIdInfo(id);

        // A stored id means an alarm may already exist, so cancelling it and setting again under
        // the same id leaves one alarm per work id.
        if (preference != null) {
            int systemId = preference.systemId;
            cancelAlarm(context, id, systemId);
            setAlarm(context, id, systemId, triggerAt);
        } else {
            int systemId = new IdGenerator(workDatabase).nextAlarmManagerId();
            SystemIdInfo info = SystemIdInfoKt.systemIdInfo(id, systemId);
            // The mapping is saved before the alarm is set, so a later call finds this id instead
            // of allocating another one.
            systemIdInfoDao.insertSystemIdInfo(info);
            setAlarm(context, id, systemId, triggerAt);
        }
    }

    public static void cancelAlarm(
            @NonNull Context context,
            @NonNull WorkGenerationalId id,
            int systemId) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent =
                CommandHandler.createDelayMetIntent(context, id);

        // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, so
        // the cancel below is skipped when nothing was scheduled.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_NO_CREATE;

        PendingIntent pendingIntent =
                PendingIntent.getService(context, systemId, alarmIntent, flags);
        //noinspection ConstantConditions
        if (alarmManager != null && pendingIntent != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with "
                            + "(workSpecId, systemId) (%s, %s)",
                    id, systemId));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(
            @NonNull Context context,
            @NonNull WorkGenerationalId id,
            int systemId,
            long triggerAt) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent =
                CommandHandler.createDelayMetIntent(context, id);

        // FLAG_UPDATE_CURRENT reuses any matching PendingIntent and refreshes its extras rather
        // than creating a second one.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent pendingIntent =
                PendingIntent.getService(context, systemId, alarmIntent, flags);
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds and wakes the device when the
            // alarm fires.
            AlarmCompat.setExact(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}

package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;

/**
 * Sets the reading reminder's alarms again after the device booted (alarms do not survive a
 * reboot): one per repeating weekday, or the single next one. Only while the reminder is switched
 * on ("keyReminderActive") and one is stored.
 */
public final class ReminderBootCompleteReceiver extends BroadcastReceiver {
    private static final String PREFS = " ir.privazo.readingtime.persistence.STORAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (!Intent.ACTION_BOOT_COMPLETED.equals(action) && !"android.intent.action.LOCKED_BOOT_COMPLETED".equals(action)) {
            return;
        }
        if (!context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("keyReminderActive", false)) {
            return;
        }
        int hour;
        int minute;
        int id;
        boolean repeating;
        List<Integer> days = new ArrayList<>();
        // The reminder row is read straight from the app's Realm (set up by the application at
        // start); a database that cannot be opened leaves the alarms unset.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            ReminderWrapper stored = realm.where(ReminderWrapper.class).equalTo(ReminderWrapper.COL_ID, 0).findFirst();
            if (stored == null) {
                return;
            }
            hour = stored.getHour();
            minute = stored.getMinute();
            id = stored.getId();
            repeating = stored.hasRepeating();
            if (stored.getRepeatingDays() != null) {
                days.addAll(stored.getRepeatingDays());
            }
        } catch (Exception e) {
            return;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        if (repeating && !days.isEmpty()) {
            for (Integer day : days) {
                long triggerMillis = ReminderAlarmService.Companion.computeNextTriggerMillis(day, hour, minute);
                ReminderAlarmService.Companion.scheduleReminderAlarmAt(context, day, triggerMillis);
            }
        } else {
            ReminderAlarmService.Companion.scheduleReminderAlarm(context, id, hour, minute);
        }
    }
}

package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import javax.inject.Inject;

import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;

import unnamed.AlarmUtils;
import unnamed.DigitUtils;
import unnamed.AnimationEntry;
import unnamed.AppUtils;
import unnamed.ReminderTextUtils;

/**
 * Restores the stored reminder's alarms after the device boots and reports them in a toast.
 */
public final class ReminderBootCompleteReceiver extends Hilt_ReminderBootCompleteReceiver {

    @Inject
    public DbRepository dbRepository;
    // cut: dagger-android's injector field and e() (qt2/pt2 exist nowhere): Hilt injects this receiver through Hilt_ReminderBootCompleteReceiver

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because dbRepository is only set by injection.
        super.onReceive(context, intent);
        ReminderWrapper reminder = dbRepository.getReminder();
        // A null intent yields a null action and skips all work.
        String action = intent != null ? intent.getAction() : null;
        // Runs only for boot completion, and only when the app may schedule alarms.
        if ("android.intent.action.BOOT_COMPLETED".equals(action) && AlarmUtils.canScheduleAlarms(context)) {
            // Re-register the reminder alarm after the device restarted
            if (reminder.hasRepeating()) {
                for (Integer day : reminder.getRepeatingDays()) {
                    // The weekday is the alarm's id, as where the reminder sheet sets them.
                    context.startService(AnimationEntry.buildAlarmIntent(context, "ActionSetRepeatingAlarm",
                                    day, reminder.getHour(), reminder.getMinute()));
                }
            } else {
                // Id 8, as where the one-off reminder is set (ReadingReportViewModel.updateDefaultAlarm): the
                // fire receiver switches it off after it rings, and switching it off cancels id 8.
                context.startService(AnimationEntry.buildAlarmIntent(context, "ActionSetAlarm",
                                8, reminder.getHour(), reminder.getMinute()));
            }
            String message;
            if (reminder.hasRepeating()) {
                // The repeating days are passed as a fresh ArrayList copy.
                String days = AppUtils.getDaysSummary(context, new ArrayList<>(reminder.getRepeatingDays()));
                // Two-digit padding: hour 7 and minute 5 give "07:05", which is then converted to
                // locale digits.
                String time = String.format("%02d:%02d", reminder.getHour(), reminder.getMinute());
                String localizedTime = DigitUtils.toLocaleDigits(time);
                message = context.getResources().getString(2131952761, days, localizedTime);
            } else {
                message = ReminderTextUtils.getReminderText(context, reminder);
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}

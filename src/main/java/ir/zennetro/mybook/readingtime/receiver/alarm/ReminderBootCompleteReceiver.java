package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import dagger.android.DispatchingAndroidInjector;

import ir.zennetro.mybook.readingtime.service.ReminderAlarmService;

import java.util.ArrayList;

import unnamed.AlarmUtils;
import unnamed.DigitUtils;
import unnamed.Injection;
import unnamed.Reminder;
import unnamed.ReminderRepository;
import unnamed.ReminderTextUtils;
import unnamed.pt2;
import unnamed.qt2;

/**
 * Restores the stored reminder's alarms after the device boots and reports them in a toast.
 */
public final class ReminderBootCompleteReceiver extends BroadcastReceiver implements qt2 {

    public ReminderRepository dbRepository;
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Hands the injected dispatcher out through qt2's e().
     */
    @Override
    public pt2<Object> e() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because dbRepository is only set by injection.
        Injection.inject(this, context);
        Reminder reminder = dbRepository.getReminder();
        // A null intent yields a null action and skips all work.
        String action = intent != null ? intent.getAction() : null;
        // Runs only for boot completion, and only when the app may schedule alarms.
        if ("android.intent.action.BOOT_COMPLETED".equals(action) && AlarmUtils.canScheduleAlarms(context)) {
            // Re-register the reminder alarm after the device restarted
            if (reminder.hasRepeating()) {
                for (Integer day : reminder.getRepeatingDays()) {
                    ReminderAlarmService.Companion.schedule(context,
                            ReminderAlarmService.Companion.createIntent(context, "ActionSetRepeatingAlarm",
                                    reminder.getId(), reminder.getHour(), reminder.getMinute()));
                }
            } else {
                ReminderAlarmService.Companion.schedule(context,
                        ReminderAlarmService.Companion.createIntent(context, "ActionSetAlarm",
                                reminder.getId(), reminder.getHour(), reminder.getMinute()));
            }
            String message;
            if (reminder.hasRepeating()) {
                // The repeating days are passed as a fresh ArrayList copy.
                String days = ReminderTextUtils.formatDays(context, new ArrayList<>(reminder.getRepeatingDays()));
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

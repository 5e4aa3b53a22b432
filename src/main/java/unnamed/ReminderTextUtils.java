package unnamed;

import android.content.Context;

import java.util.Calendar;

import ir.privazo.dataprovider.data.ReminderWrapper;
import ir.zennetro.mybook.R;

/** Texts of the reading reminder. */
public final class ReminderTextUtils {
    private ReminderTextUtils() {
    }

    /**
     * The message for a one-off reminder: how long until it rings (today's time, or tomorrow's once
     * it has passed), as the reminder card words it.
     */
    public static String getReminderText(Context context, ReminderWrapper reminder) {
        int hour = reminder.getHour();
        int minute = reminder.getMinute();
        Calendar now = Calendar.getInstance();
        int reminderSeconds = minute * 60 + hour * 3600;
        int nowSeconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        int minutesLeft = (!AppUtils.isTimePassed(hour, minute)
                ? Math.abs(reminderSeconds - nowSeconds)
                : 86400 - Math.abs(reminderSeconds - nowSeconds)) / 60;
        int hoursLeft = minutesLeft / 60;
        return context.getResources().getString(R.string.activate_reminder_message,
                AppUtils.formatDuration(hoursLeft / 24, hoursLeft, minutesLeft % 60));
    }
}

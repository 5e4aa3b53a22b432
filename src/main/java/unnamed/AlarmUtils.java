package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

/** Alarm checks of the reading reminder. */
public final class AlarmUtils {
    private AlarmUtils() {
    }

    /**
     * Whether the app may set the reminder's exact alarms: always below API 34, from API 34 only
     * once the user allowed exact alarms (the same rule as the reminder card's permission check; the
     * reminder service falls back to an inexact alarm by it).
     */
    public static boolean canScheduleAlarms(Context context) {
        return Build.VERSION.SDK_INT < 34
                || ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms();
    }
}

/*
 * Static wrappers, kept out of line by DoNotInline, that build an AlarmClockInfo and pass one to
 * AlarmManager.setAlarmClock.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;

import androidx.annotation.DoNotInline;

public abstract class AlarmClockHelper {
   @DoNotInline
   public static AlarmManager.AlarmClockInfo newAlarmClockInfo(long triggerTime, PendingIntent showIntent) {
      return new AlarmManager.AlarmClockInfo(triggerTime, showIntent);
   }

   @DoNotInline
   public static void setAlarmClock(AlarmManager manager, Object info, PendingIntent operation) {
      manager.setAlarmClock((AlarmManager.AlarmClockInfo)info, operation);
   }
}
